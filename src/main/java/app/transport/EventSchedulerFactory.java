/*
 * Dependency factory that produces EventScheduler instances from five providers: an executor, a
 * backend registry, an event store, an uploader and a runner. get() takes one value from each
 * provider on every call and passes them to newInstance, so every get() builds a new scheduler.
 * create mirrors the constructor as a static method. newInstance needs no providers and suits
 * callers that already hold the dependencies.
 */
package app.transport;

import app.scheduling.EventStore;

import app.upload.Uploader;

import app.execution.Runner;

import app.inject.Provider;

import java.util.concurrent.Executor;

import app.backends.BackendRegistry;

import app.factory.Factory;

public final class EventSchedulerFactory implements Factory<EventScheduler> {
  private final Provider<Executor> executorProvider;

  private final Provider<BackendRegistry> backendsProvider;

  private final Provider<EventStore> eventStoreProvider;

  private final Provider<Uploader> uploaderProvider;

  private final Provider<Runner> runnerProvider;

  public EventSchedulerFactory(
      Provider<Executor> executorProvider,
      Provider<BackendRegistry> backendsProvider,
      Provider<EventStore> eventStoreProvider,
      Provider<Uploader> uploaderProvider,
      Provider<Runner> runnerProvider) {
    this.executorProvider = executorProvider;
    this.backendsProvider = backendsProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.uploaderProvider = uploaderProvider;
    this.runnerProvider = runnerProvider;
  }

  @Override
  public EventScheduler get() {
    // The argument order here must match newInstance and the EventScheduler constructor, because
    // two swapped providers of the same type would compile silently.
    return newInstance(
        executorProvider.get(),
        backendsProvider.get(),
        eventStoreProvider.get(),
        uploaderProvider.get(),
        runnerProvider.get());
  }

  public static EventSchedulerFactory create(
      Provider<Executor> executorProvider,
      Provider<BackendRegistry> backendsProvider,
      Provider<EventStore> eventStoreProvider,
      Provider<Uploader> uploaderProvider,
      Provider<Runner> runnerProvider) {
    return new EventSchedulerFactory(
        executorProvider, backendsProvider, eventStoreProvider, uploaderProvider, runnerProvider);
  }

  /**
   * Performs no null checks, unlike the provide methods of the other modules; any null argument
   * goes straight into the scheduler.
   */
  public static EventScheduler newInstance(
      Executor executor,
      BackendRegistry backends,
      EventStore eventStore,
      Uploader uploader,
      Runner runner) {
    return new EventScheduler(executor, backends, eventStore, uploader, runner);
  }
}
