/*
 * Narrows the return types of ApiResult's chainable mutators to ApiTask, so chains keep the
 * subclass type, and keeps its own completion state beside the inherited one.
 */
package com.bribeza.base.network;

/**
 * isCompleted reads this class's own completed flag, which copyFrom, setFailure, setSuccess,
 * setPending, reset and setCompleted here change. The overrides use the inherited setters because
 * ApiResult keeps its fields private.
 */
public class ApiTask<TResult> extends ApiResult<TResult> {
    private boolean completed = false;

    @Override
    public ApiTask<TResult> copyFrom(com.bribeza.base.GamutPanningComposer.DalbeVel_2<TResult> other) {
        this.completed = true;
        this.NodeSensorTransformed(other.TreeJumpedRectangular());
        this.DalbeVel(other.EastCommonInfinity());
        this.setMessage(other.BloodCountryCervical());
        return this;
    }

    @Override
    public ApiTask<TResult> reset() {
        this.completed = false;
        return this;
    }

    @Override
    public ApiTask<TResult> setFailure(int errorCode,
                                       TResult data,
                                       String errorMessage) {
        this.completed = true;
        // Goes through the inherited setters because the parent fields are private; the stored
        // call is left as it was.
        this.NodeSensorTransformed(errorCode);
        this.DalbeVel(data);
        this.setMessage(errorMessage);
        return this;
    }

    @Override
    public ApiTask<TResult> setSuccess(TResult data) {
        // super.setSuccess sets the inherited flag, and this line sets the one isCompleted reads,
        // so both steps are needed.
        super.setSuccess(data);
        this.completed = true;
        return this;
    }

    @Override
    public ApiTask<TResult> setPending(TResult data, okhttp3.Call call) {
        // super.setPending stores data and call; the inherited flag it clears is not the one
        // isCompleted returns.
        super.setPending(data, call);
        this.completed = false;
        return this;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }


    @Override
    public void setCompleted(boolean done) {
        this.completed = done;
    }
}
