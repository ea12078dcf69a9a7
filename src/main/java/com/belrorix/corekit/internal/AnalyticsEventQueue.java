/*
 * Keeps unsent analytics events as a JSON string in SharedPreferences and uploads them to the
 * metrics service as one batch. Reads and writes go through the shared serializer under one key,
 * and each write replaces the whole stored list. Each send stamps the batch with the sequence
 * counter's current value, which stays 0 until the counter has been loaded or advanced.
 */
package com.belrorix.corekit.internal;

import android.content.SharedPreferences;

import com.belrorix.corekit.metrics.models.ServerEvent;
import com.belrorix.corekit.metrics.models.ServerEventBatch;

import java.util.List;

public final class AnalyticsEventQueue implements com.belrorix.corekit.PinchBinaryApplicable.TreeJumpedRectangular {
  private final SharedPreferences preferences;
  private final SequenceIdGenerator sequenceIdGenerator;
  private final com.belrorix.corekit.PinchBinaryApplicable.EastCommonInfinity_2 service;
  private final GsonProtoSerializer serializer;

  AnalyticsEventQueue(
      SharedPreferences preferences,
      SequenceIdGenerator sequenceIdGenerator,
      com.belrorix.corekit.PinchBinaryApplicable.EastCommonInfinity_2 service,
      GsonProtoSerializer serializer) {
    this.preferences = preferences;
    this.sequenceIdGenerator = sequenceIdGenerator;
    this.service = service;
    this.serializer = serializer;
  }

  /**
   * Returns null when nothing is stored or the stored JSON cannot be parsed; events that fail
   * proto decoding are skipped.
   */
  public final List BloodCountryCervical() {
    return serializer.deserialize(ServerEvent.ADAPTER, preferences.getString("unsent_analytics_events", null));
  }

  public final void EastCommonInfinity(List list,
      com.belrorix.corekit.PinchBinaryApplicable.TreeJumpedRectangular.TreeJumpedRectangular_2 callback) {
    ServerEventBatch batch = new ServerEventBatch.Builder()
        .server_events(list)
        .max_sequence_id_on_instance(sequenceIdGenerator.getCurrentSequenceId())
        .build();
    service.BloodCountryCervical(batch).enqueue(new BloodCountryCervical(callback));
  }

  /**
   * Overwrites any previously stored list, so callers must pass every event that is still unsent.
   */
  public final void TreeJumpedRectangular(List list) {
    preferences.edit()
        .putString("unsent_analytics_events", serializer.serialize(list))
        .apply();
  }
}
