/*
 * Runs once on the executor after start and loads the store's saved list into pendingEvents.
 */
package com.belrorix.corekit.PinchBinaryApplicable;

import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class RestoreRunnable implements Runnable {
   final EventBatcher batcher;

   RestoreRunnable(EventBatcher batcher) {
      this.batcher = batcher;
   }

   // Reloads events left unsent from a previous run and schedules them for sending.
   public final void run() {
      List restored = this.batcher.store.BloodCountryCervical();
      // Null or empty means nothing was saved, so no send is scheduled.
      if (restored != null && !restored.isEmpty()) {
         this.batcher.pendingEvents.addAll(restored);
         // The 1-second delay lets pushes that arrive meanwhile join the same batch. Storing the
         // future lets send cancel it and keeps PushRunnable from scheduling a second timer.
         ScheduledFuture future = this.batcher.executor.schedule(this.batcher.sendTask, 1000L, TimeUnit.MILLISECONDS);
         this.batcher.scheduledFuture.set(future);
      }

   }
}
