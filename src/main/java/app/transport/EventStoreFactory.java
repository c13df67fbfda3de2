package app.transport;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.Configuration;
import app.scheduling.EventStore;
import app.scheduling.SchedulerConfig;
import app.upload.Uploader;

final class EventStoreFactory {
  /** Keeps the totals, one int per backend name. */
  static final String PREFERENCES_NAME = "event_store";

  /**
   * Returns a new store that keeps its totals in the Context's preferences, so stores made from
   * the same Context share them; null when there is no Context.
   */
  static EventStore createEventStore(
      Context context, Uploader uploader, SchedulerConfig config, Configuration source) {
    if (context == null) {
      return null;
    }
    SharedPreferences preferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    return (transportContext, count) -> {
      String backendName = transportContext.getBackendName();
      synchronized (preferences) {
        preferences.edit().putInt(backendName, preferences.getInt(backendName, 0) + count).commit();
      }
    };
  }
}
