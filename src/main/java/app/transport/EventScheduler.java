/*
 * Accepts events and processes them through the executor: the task looks up the backend named by
 * the context and lets it decorate the event. It then has the runner invoke persistEvent, which
 * uploads the event and then stores it. The callback gets null once the runner returns normally,
 * or the exception otherwise, including an IllegalArgumentException when no backend is registered
 * under that name.
 */
package app.transport;

import app.scheduling.EventStore;

import app.upload.Uploader;

import app.execution.Runner;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.callback.TransportCallback;

import app.runtime.EventInternal;
import app.runtime.TransportContext;
import app.runtime.TransportRuntime;

import app.backends.BackendRegistry;
import app.backends.TransportBackend;

public class EventScheduler implements EventSink {

  /**
   * Logs under the TransportRuntime class name rather than this class's own.
   */
  private static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
  private final Executor executor;
  private final BackendRegistry backends;
  private final EventStore eventStore;
  private final Uploader uploader;
  private final Runner runner;

  public EventScheduler(
    Executor executor, BackendRegistry backends, EventStore eventStore, Uploader uploader, Runner runner) {
    this.executor = executor;
    this.backends = backends;
    this.eventStore = eventStore;
    this.uploader = uploader;
    this.runner = runner;
  }

  @Override
  public void send(
    TransportContext transportContext, EventInternal event, TransportCallback callback) {
    // send returns as soon as executor.execute does; the lookup, upload and storing run, and the
    // callback fires, on whatever thread the executor uses.
    executor.execute(
      () -> {
        scheduleEvent(transportContext, callback, event);
      });
  }

  private void scheduleEvent(
    TransportContext transportContext, TransportCallback callback, EventInternal event) {
    try {
      TransportBackend backend = backends.get(transportContext.getBackendName());
      if (backend == null) {
        String message = String.format("Transport backend '%s' is not registered",
          transportContext.getBackendName());
        logger.warning(message);
        callback.onComplete(new IllegalArgumentException(message));
        return;
      }
      EventInternal decoratedEvent = backend.decorate(event);
      // Exceptions from decorate, the runner, upload or persist land in the catch below and reach
      // the callback instead of escaping onto the executor's thread.
      runner.run(
        () -> {
          return persistEvent(transportContext, decoratedEvent);
        });
      callback.onComplete(null);
    } catch (Exception e) {
      logger.warning("Error scheduling event " + e.getMessage());
      callback.onComplete(e);
    }
  }

  /**
   * Uploads first, then persists the event for the context. Returns null only because the task
   * given to runner.run must produce a value.
   */
  private Object persistEvent(TransportContext transportContext, EventInternal event) {
    uploader.upload(transportContext, event);
    eventStore.persist(transportContext, event);
    return null;
  }


}
