package com.belrorix.corekit.PinchBinaryApplicable;

import java.util.List;

final class RequeueFailedRunnable implements Runnable {
   final BatchUploadCallback callback;

   RequeueFailedRunnable(BatchUploadCallback callback) {
      this.callback = callback;
   }

   public final void run() {
      // Must run before incrementRetryCount, because the increment changes equality and removal
      // would then miss the event.
      this.callback.batcher.inFlightEvents.removeAll(this.callback.batch);

      // Each event is retried at most once; events that already failed a retry are dropped.
      for (PendingEvent event : (List<PendingEvent>) this.callback.batch) {
         // A count of 0 is retried once; a count of 1 means the event is dropped.
         if (event.getRetryCount() < 1) {
            event.incrementRetryCount();
            this.callback.batcher.pendingEvents.add(event);
         }
      }

      EventBatcher.saveSnapshot(this.callback.batcher);
   }
}
