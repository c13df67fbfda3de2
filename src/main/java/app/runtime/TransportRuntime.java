/*
 * An empty final class with no state or behaviour of its own.
 */
package app.runtime;

public final class TransportRuntime {
}
