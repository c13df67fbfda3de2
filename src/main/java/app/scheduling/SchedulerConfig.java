/*
 * An immutable wrapper that keeps the Configuration it was built from and returns it unchanged
 * from getSource.
 */
package app.scheduling;

import app.config.Configuration;

/**
 * Scheduler settings, built from a Configuration.
 */
public final class SchedulerConfig {
  private final Configuration source;

  public SchedulerConfig(Configuration source) {
    this.source = source;
  }

  public Configuration getSource() {
    return source;
  }
}
