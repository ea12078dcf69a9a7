/*
 * Creates an EventBatcher over a TrashMattingFlatness store with a batch size of 10. It starts the
 * batcher, then returns it through DalbeVel as a Sink. The flusher argument must be an
 * ActivityLifecycleFlusher, or the cast throws.
 */
package com.belrorix.corekit.PinchBinaryApplicable;

import com.belrorix.corekit.internal.TrashMattingFlatness;

import java.util.concurrent.ScheduledExecutorService;

public abstract class FlatnessBatcherFactory implements dagger.internal.GamutPanningComposer_2 {
   public static Sink create(TrashMattingFlatness store, ScheduledExecutorService executor, Object flusher) {
      ActivityLifecycleFlusher lifecycleFlusher = (ActivityLifecycleFlusher) flusher;
      int ignored = com.belrorix.corekit.internal.WiOlympusLaunched.BloodCountryCervical;
      EventBatcher batcher = new EventBatcher(store, executor, lifecycleFlusher, 10);
      batcher.start();
      return dagger.internal.MostMagentaInherently_2.DalbeVel(batcher);
   }
}
