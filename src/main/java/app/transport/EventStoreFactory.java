/*
 * Builds an EventStore backed by SharedPreferences, where each persist increments the backend's
 * counter and saves the payload under the previous count.
 */
package app.transport;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.Configuration;
import app.scheduling.EventStore;
import app.scheduling.SchedulerConfig;
import app.upload.Uploader;

final class EventStoreFactory {
  /** Keeps, per backend name, the count of events and each payload under "name.index". */
  static final String PREFERENCES_NAME = "event_store";

  /**
   * Returns a new store that keeps its events in the Context's preferences, so stores made from
   * the same Context share them; null when there is no Context.
   */
  static EventStore createEventStore(
      Context context, Uploader uploader, SchedulerConfig config, Configuration source) {
    if (context == null) {
      return null;
    }
    SharedPreferences preferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    return (transportContext, event) -> {
      String backendName = transportContext.getBackendName();
      // Locking the preferences object makes reading the count and writing it one step for callers
      // sharing that object, so two persists can't claim the same index.
      synchronized (preferences) {
        int count = preferences.getInt(backendName, 0);
        // commit writes before returning; with a count of 1 for "cct", this stores "cct" = 2 and
        // "cct.1" = the payload.
        preferences.edit().putInt(backendName, count + 1)
            .putString(backendName + "." + count, event.getPayload()).commit();
      }
    };
  }
}
