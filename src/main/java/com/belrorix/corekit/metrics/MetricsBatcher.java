/*
 * Collects events in memory, mirrors them to a MetricsStore and sends them in batches. Work runs
 * as tasks on one ScheduledExecutorService: PushEventTask adds events, LoadPendingTask restores
 * saved ones, and flush moves pending events into inFlight before handing them to the store. The
 * send outcome tasks move events out of inFlight, and saveState persists pending plus inFlight.
 */
package com.belrorix.corekit.metrics;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class MetricsBatcher implements MetricsConsumer {
  final MetricsStore store;

  /**
   * Insertion-ordered sets keep push order and drop a RetryableEvent equal to one already held.
   */
  final LinkedHashSet pending = new LinkedHashSet();
  final LinkedHashSet inFlight = new LinkedHashSet();
  final ScheduledExecutorService executor;
  /**
   * Holds the Future of the next scheduled flush, or null when none is scheduled.
   */
  final AtomicReference scheduledFlush = new AtomicReference();
  final int maxBatchSize;
  final Runnable flushTask = new FlushTask(this);

  MetricsBatcher(
      MetricsStore store,
      ScheduledExecutorService executor,
      MetricsLifecycle lifecycle,
      int maxBatchSize) {
    this.store = store;
    this.executor = executor;
    this.maxBatchSize = maxBatchSize;
    this.lifecycle = lifecycle;
  }

  /**
   * Saving in-flight events too keeps a batch in storage until its send succeeds and a later save
   * drops it.
   */
  static void saveState(MetricsBatcher batcher) {
    List events = new ArrayList(batcher.pending);
    events.addAll(batcher.inFlight);
    batcher.store.saveUnsent(events);
  }

  final Runnable getFlushTask() {
    return flushTask;
  }

  final void flush() {
    // Cancelling the scheduled flush avoids a second send of the same events; false lets a flush
    // already running finish.
    Future future = (Future) scheduledFlush.getAndSet(null);
    if (future != null) {
      future.cancel(false);
    }

    if (pending.isEmpty()) {
      return;
    }

    // Every pending event goes into this batch; maxBatchSize only decides when a flush is
    // triggered.
    final List retryables = new ArrayList(pending);
    pending.clear();
    inFlight.addAll(retryables);

    // The store gets the bare events; the retry wrappers stay with the callback.
    List events = new ArrayList(retryables.size());
    for (RetryableEvent retryable : (List<RetryableEvent>) retryables) {
      events.add(retryable.getEvent());
    }
    store.sendUnsent(events, new BatchSendCallback(this, retryables));
  }

  public final void start() {
    // Loading is queued on the executor, so it does not run on the caller's thread.
    executor.execute(new LoadPendingTask(this));
    lifecycle.track(this);
  }

  @Override
  public final void push(final Object event) {
    executor.execute(new PushEventTask(this, event));
  }

  private final MetricsLifecycle lifecycle;
}
