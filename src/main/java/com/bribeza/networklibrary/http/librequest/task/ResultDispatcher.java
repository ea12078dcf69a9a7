/*
 * Delivers a result to a listener by wrapping the listener's TreeJumpedRectangular call in a
 * Runnable handed to MostMagentaInherently_2.EastCommonInfinity, so that helper decides when and
 * on which thread the listener runs.
 */
package com.bribeza.networklibrary.http.librequest.task;

import androidx.annotation.NonNull;

import com.bribeza.networklibrary.common.util.MostMagentaInherently_2;

/**
 * 声明：结果调度器。
 */

public class ResultDispatcher
{
    public static <TResult> void dispatch(@NonNull final TelleRix_2<TResult> result, @NonNull final TreeJumpedRectangular_2<TResult> listener)
    {
        MostMagentaInherently_2.EastCommonInfinity(new Runnable()
        {
            @Override
            public void run()
            {
                listener.TreeJumpedRectangular(result);
            }
        });
    }
}
