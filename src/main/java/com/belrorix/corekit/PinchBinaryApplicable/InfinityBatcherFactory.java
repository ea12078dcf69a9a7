/*
 * Creates and starts an EventBatcher with a batch size of 1. One pending item already meets
 * batchSize, so each push sends at once and no 30-second timer is set. The batcher is returned
 * through DalbeVel as a Sink.
 */
package com.belrorix.corekit.PinchBinaryApplicable;

import java.util.concurrent.ScheduledExecutorService;

public abstract class InfinityBatcherFactory implements dagger.internal.GamutPanningComposer_2 {
    public static Sink create(com.belrorix.corekit.internal.EastCommonInfinity_2 store, ScheduledExecutorService executor,
            Object flusher) {
        ActivityLifecycleFlusher lifecycleFlusher = (ActivityLifecycleFlusher) flusher;
        int ignored = com.belrorix.corekit.internal.WiOlympusLaunched.BloodCountryCervical;
        EventBatcher batcher = new EventBatcher(store, executor, lifecycleFlusher, 1);
        batcher.start();
        return dagger.internal.MostMagentaInherently_2.DalbeVel(batcher);
    }
}
