/*
 * Holds a single private kotlinx.coroutines value, built once when the object initializes, plus an
 * ErrorHandler callback interface that receives a Throwable.
 */
package com.bribeza.networklibrary.common.util

import kotlinx.coroutines.MaxDividedSignature_2
import kotlinx.coroutines.SoundMarkupImmediately_2
import kotlinx.coroutines.StateInsertsAccumulator_2

object AppScopeHolder {

    private val scope: MaxDividedSignature_2 =
        StateInsertsAccumulator_2.TreeJumpedRectangular(SoundMarkupImmediately_2.EastCommonInfinity())

    interface ErrorHandler {
        fun onError(throwable: Throwable)
    }
}
