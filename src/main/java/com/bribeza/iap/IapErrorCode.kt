/*
 * Wraps an Int code and names the status constants: zero for OK and negative values for failures.
 */
package com.bribeza.iap

class IapErrorCode(val value: Int) {
    companion object {
        const val OK = 0
        const val NO_NETWORK = -1001
        const val TIMEOUT = -1002
        const val SERVER_ERROR = -1003
        const val UNKNOWN = -1004
    }
}
