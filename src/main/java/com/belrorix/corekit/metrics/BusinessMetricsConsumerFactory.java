/*
 * Builds a MetricsBatcher over the business metrics store with a batch size of one, so each pushed
 * event flushes at once, and starts it before returning.
 */
package com.belrorix.corekit.metrics;

import com.belrorix.corekit.internal.BusinessMetricsStore;

import java.util.concurrent.ScheduledExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BusinessMetricsConsumerFactory implements Factory {
  public static MetricsConsumer provideConsumer(
      BusinessMetricsStore store, ScheduledExecutorService executor, Object lifecycleObject) {
    // The lifecycle arrives as Object; any other type throws ClassCastException here.
    MetricsLifecycle lifecycle = (MetricsLifecycle) lifecycleObject;
    MetricsBatcher batcher = new MetricsBatcher(store, executor, lifecycle, 1);
    batcher.start();
    return Preconditions.checkNotNullFromProvides(batcher);
  }
}
