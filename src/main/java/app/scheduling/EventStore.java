package app.scheduling;

import app.runtime.TransportContext;

/**
 * recordFailure adds count to the total kept for the context's backend.
 */
public interface EventStore {
  void recordFailure(TransportContext transportContext, int count);
}
