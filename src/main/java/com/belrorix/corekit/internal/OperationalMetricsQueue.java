/*
 * Keeps unsent operational metrics as a serialized string in SharedPreferences, under a key
 * separate from analytics events, and uploads them as one Metrics message. Sending sorts each
 * metric by kind into counters, timers and levels before the message is built. The outcome goes to
 * the caller's callback.
 */
package com.belrorix.corekit.internal;

import android.content.SharedPreferences;

import com.belrorix.corekit.metrics.models.Metrics;
import com.belrorix.corekit.metrics.models.OpMetric;

import java.util.ArrayList;
import java.util.List;

public final class OperationalMetricsQueue implements com.belrorix.corekit.PinchBinaryApplicable.TreeJumpedRectangular {
  private final SharedPreferences preferences;
  private final com.belrorix.corekit.PinchBinaryApplicable.EastCommonInfinity_2 metricsService;
  private final GsonProtoSerializer serializer;

  OperationalMetricsQueue(
      SharedPreferences preferences,
      com.belrorix.corekit.PinchBinaryApplicable.EastCommonInfinity_2 metricsService,
      GsonProtoSerializer serializer) {
    this.preferences = preferences;
    this.metricsService = metricsService;
    this.serializer = serializer;
  }

  public final List BloodCountryCervical() {
    return serializer.deserialize(OpMetric.ADAPTER, preferences.getString("unsent_operational_metrics", null));
  }

  public final void EastCommonInfinity(List list,
      com.belrorix.corekit.PinchBinaryApplicable.TreeJumpedRectangular.TreeJumpedRectangular_2 callback) {
    List counterMetrics = new ArrayList();
    List timerMetrics = new ArrayList();
    List levelMetrics = new ArrayList();
    // Assumes every element is an OpMetric; a metric with none of the three fields set is left out
    // of the upload without error.
    for (OpMetric metric : (List<OpMetric>) list) {
      // The checks run in order, so a metric with several fields set is sent only under the first
      // non-null one: counter, then timer, then level.
      if (metric.counter_metric != null) {
        counterMetrics.add(metric.counter_metric);
      } else if (metric.timer_metric != null) {
        timerMetrics.add(metric.timer_metric);
      } else if (metric.level_metric != null) {
        levelMetrics.add(metric.level_metric);
      }
    }
    Metrics metrics = new Metrics.Builder()
        .counters(counterMetrics)
        .timers(timerMetrics)
        .levels(levelMetrics)
        .build();
    // enqueue runs the request asynchronously and delivers the result to the wrapper around the
    // caller's callback.
    metricsService.TreeJumpedRectangular(metrics).enqueue(new AdoptAscentDownloaded(callback));
  }

  /**
   * Replaces the whole stored string, so callers must pass the complete remaining list.
   */
  public final void TreeJumpedRectangular(List list) {
    preferences.edit()
        .putString("unsent_operational_metrics", serializer.serialize(list))
        .apply();
  }
}
