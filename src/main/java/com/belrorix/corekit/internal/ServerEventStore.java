/*
 * Persists unsent ServerEvent records in SharedPreferences and sends them as one ServerEventBatch
 * to the business endpoint, with the outcome reported through ServerEventSendCallback. It has the
 * same load, send and save shape as OperationalMetricsStore but its own preferences key.
 */
package com.belrorix.corekit.internal;

import android.content.SharedPreferences;

import com.belrorix.corekit.metrics.MetricsApi;
import com.belrorix.corekit.metrics.MetricsStore;
import com.belrorix.corekit.metrics.models.ServerEvent;
import com.belrorix.corekit.metrics.models.ServerEventBatch;

import java.util.List;

public final class ServerEventStore implements MetricsStore {
  /**
   * Differs from the operational key, so the two stores do not overwrite each other if they share
   * one preferences file.
   */
  private static final String SERVER_PREFS_KEY = "unsent_analytics_events";

  private final SharedPreferences preferences;
  private final SequenceIdSource sequenceIdSource;
  private final MetricsApi api;
  private final EventListSerializer serializer;

  ServerEventStore(
      SharedPreferences preferences,
      SequenceIdSource sequenceIdSource,
      MetricsApi api,
      EventListSerializer serializer) {
    this.preferences = preferences;
    this.sequenceIdSource = sequenceIdSource;
    this.api = api;
    this.serializer = serializer;
  }

  @Override
  public List loadUnsent() {
    return serializer.decode(ServerEvent.ADAPTER, preferences.getString(SERVER_PREFS_KEY, null));
  }

  @Override
  public void sendUnsent(List events, MetricsStore.SendCallback callback) {
    // The batch carries the events as given plus the source's current sequence id, read at send
    // time.
    ServerEventBatch batch =
        new ServerEventBatch.Builder()
            .server_events(events)
            .max_sequence_id_on_instance(sequenceIdSource.currentSequenceId())
            .build();
    api.postBusiness(batch).enqueue(new ServerEventSendCallback(callback));
  }

  @Override
  public void saveUnsent(List events) {
    // Saving replaces the stored list, so an empty list overwrites all earlier unsent events.
    preferences
        .edit()
        .putString(SERVER_PREFS_KEY, serializer.encode(events))
        .apply();
  }
}
