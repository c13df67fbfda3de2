/*
 * A null-tolerant builder that wraps a Configuration in a fresh SchedulerConfig on every call.
 */
package app.transport;

import app.config.Configuration;
import app.scheduling.SchedulerConfig;

final class SchedulerConfigHelper {
  /**
   * Builds a new SchedulerConfig from the source at each call; null when there is no source.
   */
  static SchedulerConfig build(Configuration source) {
    return source == null ? null : new SchedulerConfig(source);
  }
}
