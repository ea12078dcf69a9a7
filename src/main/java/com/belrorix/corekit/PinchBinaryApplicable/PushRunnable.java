/*
 * Runs on the executor for each pushed item. It adds the item with zero retries and saves a
 * snapshot, then sends once pendingEvents reaches batchSize. With a batch size of 10, the tenth
 * pending item triggers send, while the earlier items only start the 30-second timer.
 */
package com.belrorix.corekit.PinchBinaryApplicable;

import java.util.concurrent.TimeUnit;

final class PushRunnable implements Runnable {
   final EventBatcher batcher;
   final Object item;

   PushRunnable(EventBatcher batcher, Object item) {
      this.batcher = batcher;
      this.item = item;
   }

   public final void run() {
      this.batcher.pendingEvents.add(new PendingEvent(this.item, 0));
      EventBatcher.saveSnapshot(this.batcher);
      if (this.batcher.pendingEvents.size() >= this.batcher.batchSize) {
         this.batcher.send();
      } else if (this.batcher.scheduledFuture.get() == null) {
         // Batch not full yet: flush it after 30 seconds unless a send is already scheduled.
         this.batcher.scheduledFuture.set(this.batcher.executor.schedule(this.batcher.sendTask,
               30000L, TimeUnit.MILLISECONDS));
      }
   }
}
