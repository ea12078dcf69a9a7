/*
 * Ad timing constants: two durations in milliseconds and two count limits.
 */
package com.soltanor.vpn.common.ad

object AdTimes {

    const val cacheDurationMillis = 10 * 60 * 1000L

    const val retryDurationMillis = 5 * 60 * 1000L

    const val maxCountPrimary = 15 * 60

    const val maxCountSecondary = 10 * 60

}
