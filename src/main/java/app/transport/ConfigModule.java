/*
 * Factory that turns the Configuration from its provider into a SchedulerConfig through
 * SchedulerConfigHelper.build, sending the result through Preconditions.checkNotNull. get() reads
 * the provider on every call, while provideConfig can be called without any provider.
 */
package app.transport;

import app.scheduling.SchedulerConfig;

import app.config.Configuration;

import app.inject.Provider;

import app.factory.Factory;
import app.factory.Preconditions;

public final class ConfigModule implements Factory<SchedulerConfig> {
  private final Provider<Configuration> sourceProvider;

  public ConfigModule(Provider<Configuration> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SchedulerConfig get() {
    return provideConfig(sourceProvider.get());
  }

  public static ConfigModule create(Provider<Configuration> sourceProvider) {
    return new ConfigModule(sourceProvider);
  }

  public static SchedulerConfig provideConfig(Configuration source) {
    return Preconditions.checkNotNull(
        SchedulerConfigHelper.build(source),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
