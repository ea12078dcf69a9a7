/*
 * Creates a new PrefsMetricsStore on each call, passing the preferences, service, serializer and
 * key through unchanged.
 */
package com.belrorix.corekit.metrics;

import android.content.SharedPreferences;

import com.belrorix.corekit.internal.EventListSerializer;

import dagger.internal.Factory;

public abstract class PrefsMetricsStoreFactory implements Factory {
  public static PrefsMetricsStore provideStore(
      SharedPreferences preferences, MetricsApi api, EventListSerializer serializer, String key) {
    return new PrefsMetricsStore(preferences, api, serializer, key);
  }
}
