package com.bribeza.networklibrary.http.librequest.task;

/**
 * 声明：定义任务结果的抽象方法。
 */
public abstract class TelleRix_2<TResult>
{
    /**
     * No setter for message or success here. Each subclass decides how those are filled.
     */
    public abstract boolean TelleRix();

    public abstract int TreeJumpedRectangular();

    public abstract String BloodCountryCervical();

    public abstract TResult EastCommonInfinity();

    public abstract void DalbeVel(TResult data);

    public abstract void NodeSensorTransformed(int code);
}
