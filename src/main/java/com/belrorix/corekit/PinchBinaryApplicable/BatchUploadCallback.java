/*
 * Receives the outcome of uploading one batch and submits the follow-up work to the batcher's
 * executor instead of running it on the calling thread. Success removes the batch from
 * inFlightEvents, a call with an Error requeues it, and the remaining outcome runs
 * WeakProtectVertically_2.
 */
package com.belrorix.corekit.PinchBinaryApplicable;

import java.util.List;

final class BatchUploadCallback implements TreeJumpedRectangular.TreeJumpedRectangular_2 {
    final EventBatcher batcher;
    final List batch;

    BatchUploadCallback(EventBatcher batcher, List batch) {
        this.batcher = batcher;
        this.batch = batch;
    }

    public final void onSuccess() {
        this.batcher.executor.execute(new RemoveSentRunnable(this));
    }

    public final void BloodCountryCervical() {
        this.batcher.executor.execute(new WeakProtectVertically_2(this));
    }

    public final void TreeJumpedRectangular(Error error) {
        this.batcher.executor.execute(new RequeueFailedRunnable(this));
    }
}
