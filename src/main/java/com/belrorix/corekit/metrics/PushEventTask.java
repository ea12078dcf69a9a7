/*
 * Adds one pushed event on the executor thread and decides whether to flush now or later.
 */
package com.belrorix.corekit.metrics;

import java.util.concurrent.TimeUnit;

final class PushEventTask implements Runnable {
  final MetricsBatcher batcher;
  final Object event;

  PushEventTask(MetricsBatcher batcher, Object event) {
    this.batcher = batcher;
    this.event = event;
  }

  @Override
  public final void run() {
    // New events start with zero retries and are saved at once, before any send, so they survive a
    // restart.
    batcher.pending.add(new RetryableEvent(event, 0));
    MetricsBatcher.saveState(batcher);
    // A full batch is sent at once; otherwise a flush is scheduled in 30 seconds.
    if (batcher.pending.size() >= batcher.maxBatchSize) {
      batcher.flush();
    } else if (batcher.scheduledFlush.get() == null) {
      batcher.scheduledFlush.set(
          batcher.executor.schedule(
              batcher.flushTask,
              30000L,
              TimeUnit.MILLISECONDS));
    }
  }
}
