/*
 * Supplies a MetricsLifecycle that shares the metrics executor and is initialised with the Context
 * before it is returned; MetricsBatcher.start registers each batcher with it.
 */
package com.belrorix.corekit.metrics;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MetricsLifecycleModule implements Factory {
  public static MetricsLifecycle provideLifecycle(
      Context context, ScheduledExecutorService executor) {
    MetricsLifecycle lifecycle = new MetricsLifecycle(executor);
    lifecycle.init(context);
    return Preconditions.checkNotNullFromProvides(lifecycle);
  }
}
