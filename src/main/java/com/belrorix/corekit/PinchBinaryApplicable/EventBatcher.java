/*
 * Buffers pushed items and uploads them in batches through its store. push, the timers and the
 * upload callbacks all submit their work to the executor. Items wait in pendingEvents until their
 * count reaches batchSize or a delayed send fires. send then moves them into inFlightEvents and
 * hands them to the store, and the callback either removes them or requeues them. start must run
 * first, so that events saved by an earlier run are reloaded and lifecycle flushes are wired up.
 */
package com.belrorix.corekit.PinchBinaryApplicable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class EventBatcher implements Sink {
   final int batchSize;
   final TreeJumpedRectangular store;
   private final ActivityLifecycleFlusher lifecycleFlusher;
   /**
    * Events waiting for the next send. Insertion order is kept, and entries that are equal under
    * PendingEvent.equals collapse into one.
    */
   final LinkedHashSet pendingEvents = new LinkedHashSet();
   final LinkedHashSet inFlightEvents = new LinkedHashSet();
   final ScheduledExecutorService executor;
   /**
    * Holds the delayed send scheduled by a push or a restore, or null. send clears it, so at most
    * one timer is tracked at a time.
    */
   final AtomicReference scheduledFuture = new AtomicReference();
   final Runnable sendTask;

   EventBatcher(TreeJumpedRectangular store, ScheduledExecutorService executor, ActivityLifecycleFlusher lifecycleFlusher, int batchSize) {
      this.sendTask = new SendRunnable(this);
      this.store = store;
      this.executor = executor;
      this.batchSize = batchSize;
      this.lifecycleFlusher = lifecycleFlusher;
   }

   // Persists both pending and in-flight events so nothing is lost if the process dies.
   static void saveSnapshot(EventBatcher batcher) {
      ArrayList snapshot = new ArrayList(batcher.pendingEvents);
      snapshot.addAll(batcher.inFlightEvents);
      batcher.store.TreeJumpedRectangular(snapshot);
   }

   final Runnable getSendTask() {
      return this.sendTask;
   }

   final void send() {
      Future future = (Future)this.scheduledFuture.getAndSet(null);
      if (future != null) {
         future.cancel(false);
      }

      if (!this.pendingEvents.isEmpty()) {
         ArrayList batch = new ArrayList(this.pendingEvents);
         this.pendingEvents.clear();
         this.inFlightEvents.addAll(batch);
         TreeJumpedRectangular store = this.store;
         ArrayList events = new ArrayList(batch.size());

         // Only the wrapped events are uploaded. The PendingEvent objects stay in batch, so retry
         // counts survive for the callback.
         for (PendingEvent pendingEvent : (ArrayList<PendingEvent>) batch) {
            events.add(pendingEvent.getEvent());
         }

         TreeJumpedRectangular.TreeJumpedRectangular_2 callback = new BatchUploadCallback(this, batch);
         store.EastCommonInfinity(events, callback);
      }

   }

   public final void start() {
      this.executor.execute(new RestoreRunnable(this));
      this.lifecycleFlusher.register(this);
   }

   public final void push(Object item) {
      Runnable task = new PushRunnable(this, item);
      this.executor.execute(task);
   }
}
