/*
 * An empty listener interface that can be implemented with nothing to override.
 */
package app.signals;

public interface SignalsListener {
}
