/*
 * Checks five ad-call arguments for null using Kotlin's runtime intrinsic, so a null value throws
 * with the name given beside it.
 */
package com.zalmevio.ad

import kotlin.jvm.internal.Intrinsics

object AdParamChecks {
    // Each value is checked against null and reported under the name passed after it
    @JvmStatic
    fun checkNotNullParameters(
        first: String?,
        firstName: String?,
        adType: AdType?,
        adTypeName: String?,
        adPlatform: AdPlatform?,
        adPlatformName: String?,
        second: String?,
        secondName: String?,
        third: String?,
        thirdName: String?
    ) {
        // The checks run in argument order, so when several values are null only the first one is
        // reported.
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(adType, adTypeName)
        Intrinsics.checkNotNullParameter(adPlatform, adPlatformName)
        Intrinsics.checkNotNullParameter(second, secondName)
        Intrinsics.checkNotNullParameter(third, thirdName)
    }
}
