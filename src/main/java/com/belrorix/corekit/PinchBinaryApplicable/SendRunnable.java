/*
 * Executor task that calls send, shared by the lifecycle flusher and the delayed timers.
 */
package com.belrorix.corekit.PinchBinaryApplicable;

final class SendRunnable implements Runnable {
   final EventBatcher batcher;

   SendRunnable(EventBatcher batcher) {
      this.batcher = batcher;
   }

   public final void run() {
      this.batcher.send();
   }
}
