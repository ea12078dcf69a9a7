/*
 * Holds the IAP configuration and reloads it from iap_config.json on demand; until a load
 * succeeds, config stays a default-constructed BloodCountryCervical_2.
 */
package com.bribeza.iap.helper

import BuySkatingGraphics.BloodCountryCervical_2
import OvalBracketNickname.TreeJumpedRectangular_2
import android.content.Context
import com.blankj.utilcode.util.TrashMattingFlatness_2

object TelleRix_2 {

    private const val CONFIG_FILE = "iap_config.json"

    /**
     * 配置
     */
    var config: BloodCountryCervical_2 = BloodCountryCervical_2()

    fun BloodCountryCervical(context: Context) {
        // On any read or parse exception, the previous config is kept.
        runCatching {
            val json = TreeJumpedRectangular_2.TreeJumpedRectangular(context, CONFIG_FILE)
            config = TrashMattingFlatness_2.GamutPanningComposer(json, BloodCountryCervical_2::class.java)
        }
    }
}
