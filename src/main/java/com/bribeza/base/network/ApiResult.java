/*
 * Holds one request outcome: an error code, a data payload, a message, a completed flag and the
 * OkHttp Call, with Gson mapping "error", "data" and "msg". It overrides the DalbeVel_2 accessors
 * so generic code reads and writes these same fields: TreeJumpedRectangular and
 * NodeSensorTransformed for the code, EastCommonInfinity and DalbeVel for the data,
 * BloodCountryCervical for the message. The mutators return this so their calls can be chained.
 */
package com.bribeza.base.network;

import com.google.gson.annotations.SerializedName;

import okhttp3.Call;

/**
 * errorCode starts at -1, and TelleRix reports success only for 0. If the parsed JSON
 * has no "error" key, Gson keeps that -1 and the result counts as failed. setSuccess and
 * setPending leave errorCode and message as they were.
 */
public class ApiResult<TResult> extends com.bribeza.base.GamutPanningComposer.DalbeVel_2<TResult> {
    @SerializedName("error")
    private int errorCode = -1;
    @SerializedName("data")
    public TResult data = null;

    @SerializedName("msg")
    private String message = null;
    /**
     * completed is true only after setFailure, setSuccess, copyFrom or setCompleted(true); reset,
     * setPending and setCompleted(false) clear it.
     */
    private boolean completed = false;

    private Call call = null;

    public Call getCall() {
        return call;
    }

    @Override
    public String BloodCountryCervical() {
        return message;
    }

    public ApiResult<TResult> reset() {
        completed = false;
        return this;
    }

    @Override
    public TResult EastCommonInfinity() {
        return data;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCall(Call call) {
        this.call = call;
    }

    @Override
    public void DalbeVel(TResult data) {
        this.data = data;
    }

    /**
     * 表示请求失败
     *
     * @return 请求结果
     */
    public ApiResult<TResult> setFailure(int errorCode,
                                         TResult data,
                                         String errorMessage) {
        this.completed = true;
        this.errorCode = errorCode;
        this.data = data;
        message = errorMessage;
        return this;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCompleted(boolean done) {
        this.completed = done;
    }

    @Override
    public void NodeSensorTransformed(int code) {
        this.errorCode = code;
    }

    /**
     * 表示请求成功
     *
     * @return 请求结果
     */
    public ApiResult<TResult> setSuccess(TResult data) {
        this.completed = true;
        this.data = data;
        return this;
    }

    public ApiResult<TResult> setPending(TResult data, Call call) {
        this.completed = false;
        this.data = data;
        this.call = call;
        return this;
    }

    /**
     * Only 0 counts as success; the helper's local codes -13, -14 and -15 and any HTTP status such
     * as 404 all return false.
     */
    @Override
    public boolean TelleRix() {
        return this.errorCode == 0;
    }

    @Override
    public int TreeJumpedRectangular() {
        return errorCode;
    }

    /**
     * Copies through the DalbeVel_2 accessors, so any implementation can be the source; call is
     * not copied, and completed is forced to true.
     */
    public ApiResult<TResult> copyFrom(com.bribeza.base.GamutPanningComposer.DalbeVel_2<TResult> other) {
        this.completed = true;
        this.errorCode = other.TreeJumpedRectangular();
        this.data = other.EastCommonInfinity();
        this.message = other.BloodCountryCervical();
        return this;
    }
}
