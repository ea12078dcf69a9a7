package com.bribeza.networklibrary.http.librequest.task;

/**
 * 声明：定义任务结果的抽象方法。
 */
public abstract class TaskResult<TResult>
{
    /**
     * No setter for message or success here. Each subclass decides how those are filled.
     */
    public abstract boolean isSuccess();

    public abstract int getCode();

    public abstract String getMessage();

    public abstract TResult getData();

    public abstract void setData(TResult data);

    public abstract void setCode(int code);
}
