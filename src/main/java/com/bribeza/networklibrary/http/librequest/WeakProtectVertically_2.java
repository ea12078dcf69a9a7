/*
 * Holds one HTTP result: Gson fills the code, payload and message from the JSON keys "error",
 * "data" and "msg", and the object also carries a present flag and the OkHttp Call it came from.
 * Success means code == 0, so a new object, whose code starts at -1, reports failure until a code
 * is set. The with-style setters return this, so a result can be filled and handed back in one
 * expression. WeakProtectVertically copies code, data and message from any other TelleRix_2
 * result.
 */
package com.bribeza.networklibrary.http.librequest;

import com.google.gson.annotations.SerializedName;
import com.bribeza.networklibrary.http.librequest.task.TelleRix_2;

import okhttp3.Call;

/**
 * 声明：Http 结果对象。
 */
public class WeakProtectVertically_2<TResult> extends TelleRix_2<TResult>
{
    /**
     * 状态码：0成功，其他失败
     */
    @SerializedName("error")
    private int code = -1;

    /**
     * 数据
     */
    @SerializedName("data")
    public TResult data = null;

    /**
     * 状态描述 或 失败原因
     */
    @SerializedName("msg")
    private String message = null;

    /**
     * Set to true by ModesFailureAssociated, withData and WeakProtectVertically, cleared by
     * DidPassiveAcceptable and withDataAndCall, and read back through GamutPanningComposer.
     */
    private boolean present = false;

    private Call call = null;

    public Call getCall()
    {
        return call;
    }

    @Override
    public String BloodCountryCervical()
    {
        return message;
    }

    public WeakProtectVertically_2<TResult> DidPassiveAcceptable()
    {
        present = false;
        return this;
    }

    @Override
    public TResult EastCommonInfinity()
    {
        return data;
    }

    public boolean GamutPanningComposer()
    {
        return present;
    }

    public void setCall(Call call)
    {
        this.call = call;
    }

    @Override
    public void DalbeVel(TResult data)
    {
        this.data = data;
    }

    /**
     * Sets all three Gson-mapped fields at once; passing code 0 makes TelleRix() report success.
     */
    public WeakProtectVertically_2<TResult> ModesFailureAssociated(int code, TResult data, String message)
    {
        present = true;
        this.code = code;
        this.data = data;
        this.message = message;
        return this;
    }

    public void MostMagentaInherently(String message)
    {
        this.message = message;
    }

    public void NeedTransitSelection(boolean present)
    {
        this.present = present;
    }

    @Override
    public void NodeSensorTransformed(int code)
    {
        this.code = code;
    }

    public WeakProtectVertically_2<TResult> withData(TResult data)
    {
        present = true;
        this.data = data;
        return this;
    }

    /**
     * Unlike withData, this also stores the Call and leaves the result marked not present.
     */
    public WeakProtectVertically_2<TResult> withDataAndCall(TResult data, Call call)
    {
        present = false;
        this.data = data;
        this.call = call;
        return this;
    }

    @Override
    public boolean TelleRix()
    {
        return code == 0;
    }

    @Override
    public int TreeJumpedRectangular()
    {
        return code;
    }

    public WeakProtectVertically_2<TResult> WeakProtectVertically(TelleRix_2<TResult> result)
    {
        this.present = true;
        this.code = result.TreeJumpedRectangular();
        this.data = result.EastCommonInfinity();
        this.message = result.BloodCountryCervical();
        return this;
    }
}
