/*
 * Builds and starts a MetricsBatcher over a PrefsMetricsStore with a batch size of ten.
 */
package com.belrorix.corekit.metrics;

import java.util.concurrent.ScheduledExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PrefsMetricsConsumerFactory implements Factory {
  public static MetricsConsumer provideConsumer(
      PrefsMetricsStore store, ScheduledExecutorService executor, Object lifecycleObject) {
    // The lifecycle arrives as Object; any other type throws ClassCastException here.
    MetricsLifecycle lifecycle = (MetricsLifecycle) lifecycleObject;
    MetricsBatcher batcher = new MetricsBatcher(store, executor, lifecycle, 10);
    batcher.start();
    return Preconditions.checkNotNullFromProvides(batcher);
  }
}
