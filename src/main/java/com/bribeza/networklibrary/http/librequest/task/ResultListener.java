package com.bribeza.networklibrary.http.librequest.task;

import androidx.annotation.NonNull;

/**
 * 声明：结果回调
 */

public interface ResultListener<TResult>
{
    /**
     * Receives the finished result, never null. Check isSuccess before relying on getData.
     */
    void onComplete(@NonNull TaskResult<TResult> result);
}
