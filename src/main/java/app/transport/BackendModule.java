package app.transport;

import android.content.Context;

import app.scheduling.EventStore;
import app.scheduling.SchedulerConfig;

import app.upload.Uploader;

import app.config.Configuration;

import app.inject.Provider;

import app.factory.Factory;
import app.factory.Preconditions;

public final class BackendModule implements Factory<EventStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Uploader> uploaderProvider;

  private final Provider<SchedulerConfig> configProvider;

  private final Provider<Configuration> sourceProvider;

  public BackendModule(
      Provider<Context> contextProvider,
      Provider<Uploader> uploaderProvider,
      Provider<SchedulerConfig> configProvider,
      Provider<Configuration> sourceProvider) {
    this.contextProvider = contextProvider;
    this.uploaderProvider = uploaderProvider;
    this.configProvider = configProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public EventStore get() {
    // Each call asks every provider anew, so whether stores or their inputs are shared between
    // calls depends entirely on those providers.
    return provideBackend(
        contextProvider.get(), uploaderProvider.get(), configProvider.get(), sourceProvider.get());
  }

  public static BackendModule create(
      Provider<Context> contextProvider,
      Provider<Uploader> uploaderProvider,
      Provider<SchedulerConfig> configProvider,
      Provider<Configuration> sourceProvider) {
    return new BackendModule(contextProvider, uploaderProvider, configProvider, sourceProvider);
  }

  public static EventStore provideBackend(
      Context applicationContext, Uploader uploader, SchedulerConfig config, Configuration source) {
    // A null store from EventStoreFactory goes through checkNotNull with this message rather than
    // being returned as is.
    return Preconditions.checkNotNull(
        EventStoreFactory.createEventStore(applicationContext, uploader, config, source),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
