/*
 * Lets a backend replace each event before it is persisted.
 */
package app.backends;

import app.runtime.EventInternal;

/**
 * decorate gives the event to persist in place of the given one.
 */
public interface TransportBackend {
  EventInternal decorate(EventInternal event);
}
