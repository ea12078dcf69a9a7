/*
 * Creates an EventBatcher over a SnapViewStore with a batch size of 10. It starts the batcher, so
 * saved events are reloaded and the batcher registers with the lifecycle flusher, then returns it
 * as a Sink. If flusher is not an ActivityLifecycleFlusher, the cast throws.
 */
package com.belrorix.corekit.PinchBinaryApplicable;

import java.util.concurrent.ScheduledExecutorService;

public abstract class DecompressBatcherFactory implements dagger.internal.GamutPanningComposer_2 {
   public static Sink create(SnapViewStore store, ScheduledExecutorService executor, Object flusher) {
      ActivityLifecycleFlusher lifecycleFlusher = (ActivityLifecycleFlusher) flusher;
      int ignored = com.belrorix.corekit.internal.WiOlympusLaunched.BloodCountryCervical;
      EventBatcher batcher = new EventBatcher(store, executor, lifecycleFlusher, 10);
      batcher.start();
      return dagger.internal.MostMagentaInherently_2.DalbeVel(batcher);
   }
}
