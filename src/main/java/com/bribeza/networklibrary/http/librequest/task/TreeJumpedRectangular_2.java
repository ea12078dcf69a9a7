package com.bribeza.networklibrary.http.librequest.task;

import androidx.annotation.NonNull;

/**
 * 声明：结果回调
 */

public interface TreeJumpedRectangular_2<TResult>
{
    /**
     * Receives the finished result, never null. Check the success flag before relying on the data.
     */
    void TreeJumpedRectangular(@NonNull TelleRix_2<TResult> result);
}
