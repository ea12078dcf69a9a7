/*
 * Holds shared ad error codes as integer constants and error messages as string constants, with no
 * behavior.
 */
package com.telsavio.handler.NodeSensorTransformed

/**
 * @Des 统一错误码和错误信息
 */
object AdErrorCodes {

    /**
     * Codes skip from 10005 to 10011, and nothing here pairs a code with a message, so each caller
     * picks the pairing.
     */
    const val ERROR_CODE_10001 = 10001
    const val ERROR_CODE_10002 = 10002
    const val ERROR_CODE_10003 = 10003
    const val ERROR_CODE_10004 = 10004
    const val ERROR_CODE_10005 = 10005
    const val ERROR_CODE_10011 = 10011
    const val ERROR_CODE_10012 = 10012
    const val ERROR_CODE_10013 = 10013

    /**
     * Text comparisons need the exact wording and case, e.g. AD_EXPIRED is lower-case.
     */
    const val NO_CACHE = "No cache"
    const val FULLSCREEN_ALREADY_SHOWING = "A fullscreen ad is already showing"
    const val SPECIAL_PAGES = "Special pages"
    const val CLICK_OVER_LIMIT = "Click over limit"
    const val AD_EXPIRED = "ad expired"
    const val INTERVAL_NOT_EXPIRED = "The interval has not expired"
    const val SHOW_OVER_LIMIT = "Show over limit"
    const val NO_CACHE_FIRST_OPEN = "No cache when opening the app for the first time"
}
