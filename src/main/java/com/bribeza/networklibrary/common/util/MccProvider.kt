/*
 * Supplies an MCC string; MccCountryMap uses a non-empty result before its own fallback.
 */
package com.bribeza.networklibrary.common.util

interface MccProvider {
    fun create(): String
}
