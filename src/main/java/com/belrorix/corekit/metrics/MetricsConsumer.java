/*
 * Accepts events of type T; implementations must allow push from any thread.
 */
package com.belrorix.corekit.metrics;

import androidx.annotation.AnyThread;

public interface MetricsConsumer<T> {
  @AnyThread
  void push(T event);
}
