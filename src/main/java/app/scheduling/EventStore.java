/*
 * Stores one event per call, keyed by the backend named in the context.
 */
package app.scheduling;

import app.runtime.EventInternal;
import app.runtime.TransportContext;

/**
 * persist keeps the event under the context's backend.
 */
public interface EventStore {
  void persist(TransportContext transportContext, EventInternal event);
}
