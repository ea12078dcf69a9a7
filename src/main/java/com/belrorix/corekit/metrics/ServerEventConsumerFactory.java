/*
 * Builds and starts a MetricsBatcher over the server event store with a batch size of ten,
 * returning the concrete type.
 */
package com.belrorix.corekit.metrics;

import com.belrorix.corekit.internal.ServerEventStore;

import java.util.concurrent.ScheduledExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ServerEventConsumerFactory implements Factory {
  public static MetricsBatcher provideConsumer(
      ServerEventStore store, ScheduledExecutorService executor, Object lifecycleObject) {
    // The lifecycle arrives as Object; any other type throws ClassCastException here.
    MetricsLifecycle lifecycle = (MetricsLifecycle) lifecycleObject;
    MetricsBatcher batcher = new MetricsBatcher(store, executor, lifecycle, 10);
    batcher.start();
    return Preconditions.checkNotNullFromProvides(batcher);
  }
}
