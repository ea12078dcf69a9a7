/*
 * After a successful upload, drops the batch from inFlightEvents and saves a new snapshot, so the
 * sent events are not restored on the next start.
 */
package com.belrorix.corekit.PinchBinaryApplicable;

final class RemoveSentRunnable implements Runnable {
   final BatchUploadCallback callback;

   RemoveSentRunnable(BatchUploadCallback callback) {
      this.callback = callback;
   }

   public final void run() {
      this.callback.batcher.inFlightEvents.removeAll(this.callback.batch);
      EventBatcher.saveSnapshot(this.callback.batcher);
   }
}
