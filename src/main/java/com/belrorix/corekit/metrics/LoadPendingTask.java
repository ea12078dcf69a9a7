/*
 * Runs on the batcher's executor at start and moves events saved by the store back into the
 * pending set.
 */
package com.belrorix.corekit.metrics;

import java.util.List;
import java.util.concurrent.TimeUnit;

final class LoadPendingTask implements Runnable {
  final MetricsBatcher batcher;

  LoadPendingTask(MetricsBatcher batcher) {
    this.batcher = batcher;
  }

  @Override
  public final void run() {
    List unsent = batcher.store.loadUnsent();
    // When nothing was saved, no flush is scheduled here.
    if (unsent != null && !unsent.isEmpty()) {
      batcher.pending.addAll(unsent);
      // Restored events are flushed after one second.
      batcher.scheduledFlush.set(batcher.executor.schedule(
          batcher.flushTask, 1000L, TimeUnit.MILLISECONDS));
    }
  }
}
