/*
 * Accepts an event for a context's backend and reports success or failure through the callback,
 * not by throwing.
 */
package app.transport;

import app.callback.TransportCallback;
import app.runtime.EventInternal;
import app.runtime.TransportContext;

/**
 * Accepts events for a transport context and reports the outcome to the callback.
 */
public interface EventSink {
  void send(TransportContext transportContext, EventInternal event, TransportCallback callback);
}
