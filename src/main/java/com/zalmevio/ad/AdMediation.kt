/*
 * Lists the ad mediation choices, each with an integer code, where IDLE is -1.
 */
package com.zalmevio.ad

enum class AdMediation(val value: Int) {
    IDLE(-1),
    MOPUB(0),
    MAX(1),
    HISAVANA(2),
    COMBO(3);
}
