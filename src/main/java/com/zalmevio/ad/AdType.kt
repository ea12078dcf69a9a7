/*
 * Lists the ad formats, each with an integer code, where IDLE is -1.
 */
package com.zalmevio.ad

enum class AdType(val value: Int) {
    IDLE(-1),
    BANNER(0),
    INTERSTITIAL(1),
    NATIVE(2),
    REWARDED(3),
    REWARDED_INTERSTITIAL(4),
    APP_OPEN(5),
    MREC(6);
}
