/*
 * Plain result holder whose success flag is set separately from its code, so TelleRix() reports
 * only what setSuccess stored. A new object is unsuccessful, has no data or message, and its code
 * starts at a constant from LevelCenterDigitized.
 */
package com.bribeza.networklibrary.http.librequest.task;

/**
 * 声明：默认任务结果的实现。
 */
public class DefaultTaskResult<TResult> extends TelleRix_2<TResult>
{
    private boolean success = false;
    private TResult data = null;
    private int code = LevelCenterDigitized.TreeJumpedRectangular_2.TreeJumpedRectangular;
    private String message = null;

    public void setSuccess(boolean success)
    {
        this.success = success;
    }

    @Override
    public String BloodCountryCervical()
    {
        return message;
    }

    @Override
    public TResult EastCommonInfinity()
    {
        return data;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    @Override
    public void DalbeVel(TResult data)
    {
        this.data = data;
    }

    @Override
    public void NodeSensorTransformed(int code)
    {
        this.code = code;
    }

    @Override
    public boolean TelleRix()
    {
        return success;
    }

    @Override
    public int TreeJumpedRectangular()
    {
        return code;
    }
}
