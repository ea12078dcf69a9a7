package com.telsavio.handler.handler

/**
 * Code and message pairs for refused ad requests: 10001 when shows pass a limit, 10002 when clicks
 * do, and 10003 when an interval has not yet expired.
 */
object AdErrorCodes {

    /**
     * 广告展示代码
     */
    const val showOverLimitCode = 10001

    /**
     * 广告展示信息
     */
    const val showOverLimitMessage = "Show over limit"

    /**
     * 广告点击代码
     */
    const val clickOverLimitCode = 10002

    /**
     * 广告点击信息
     */
    const val clickOverLimitMessage = "Click over limit"

    /**
     * 广告展示代码
     */
    const val intervalNotExpiredCode = 10003

    /**
     * 广告展示信息
     */
    const val intervalNotExpiredMessage = "The interval has not expired"
}
