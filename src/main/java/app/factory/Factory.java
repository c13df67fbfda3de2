/*
 * A Provider subtype that adds no methods beyond get.
 */
package app.factory;

import app.inject.Provider;

public interface Factory<T> extends Provider<T> {
}
