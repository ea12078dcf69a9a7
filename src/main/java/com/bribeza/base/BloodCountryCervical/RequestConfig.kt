/*
 * Holds two process-wide settings in a companion object: a market channel string that starts as
 * "gp" and a testing-stopped flag.
 */
package com.bribeza.base.BloodCountryCervical

class RequestConfig {
    companion object{

        @JvmStatic
        var marketChannel: String = "gp"
        set(value) {
            field = value
        }
        get() {
            return field
        }

        @JvmStatic
        var testingStopped: Boolean = false
            set(valueNode) {
                field = valueNode
            }
            get() {
                return field
            }
    }
}
