/*
 * Persists operational metrics (OpMetric) as one encoded string in SharedPreferences and sends
 * them to the operational endpoint. Sending splits the events by which metric field is set and
 * posts all three lists in one Metrics payload. The outcome reaches the caller's SendCallback
 * through OperationalMetricsSendCallback.
 */
package com.belrorix.corekit.internal;

import android.content.SharedPreferences;

import com.belrorix.corekit.metrics.MetricsApi;
import com.belrorix.corekit.metrics.MetricsStore;
import com.belrorix.corekit.metrics.models.CounterMetric;
import com.belrorix.corekit.metrics.models.LevelMetric;
import com.belrorix.corekit.metrics.models.Metrics;
import com.belrorix.corekit.metrics.models.OpMetric;
import com.belrorix.corekit.metrics.models.TimerMetric;

import java.util.ArrayList;
import java.util.List;

public final class OperationalMetricsStore implements MetricsStore {
  /**
   * Each save replaces the whole list stored under this key.
   */
  private static final String OPERATIONAL_PREFS_KEY = "unsent_operational_metrics";

  private final SharedPreferences preferences;
  private final MetricsApi api;
  private final EventListSerializer serializer;

  OperationalMetricsStore(
      SharedPreferences preferences, MetricsApi api, EventListSerializer serializer) {
    this.preferences = preferences;
    this.api = api;
    this.serializer = serializer;
  }

  @Override
  public List loadUnsent() {
    // A missing key passes null to the serializer.
    return serializer.decode(
        OpMetric.ADAPTER, preferences.getString(OPERATIONAL_PREFS_KEY, null));
  }

  @Override
  public void sendUnsent(List events, SendCallback callback) {
    List<CounterMetric> counters = new ArrayList<>();
    List<TimerMetric> timers = new ArrayList<>();
    List<LevelMetric> levels = new ArrayList<>();

    for (Object eventObj : events) {
      OpMetric opMetric = (OpMetric) eventObj;
      // Only the first non-null field counts: an event with both counter and timer set goes to
      // counters only, and one with none set is dropped. For example, counter, timer and empty
      // events give one counter, one timer and no level.
      if (opMetric.counter_metric != null) {
        counters.add(opMetric.counter_metric);
      } else if (opMetric.timer_metric != null) {
        timers.add(opMetric.timer_metric);
      } else if (opMetric.level_metric != null) {
        levels.add(opMetric.level_metric);
      }
    }

    Metrics metrics =
        new Metrics.Builder().counters(counters).timers(timers).levels(levels).build();

    // The request is enqueued asynchronously, so this returns before the result is known.
    api.postOperational(metrics).enqueue(new OperationalMetricsSendCallback(callback));
  }

  @Override
  public void saveUnsent(List events) {
    // apply updates the in-memory preferences at once and writes to disk in the background.
    preferences
        .edit()
        .putString(OPERATIONAL_PREFS_KEY, serializer.encode(events))
        .apply();
  }
}
