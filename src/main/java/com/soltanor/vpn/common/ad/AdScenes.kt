/*
 * Constant string keys naming ad scenes, in two nested groups: eight in Primary and two in
 * Secondary. Each value is the scene name with the prefix ad_scenes_.
 */
package com.soltanor.vpn.common.ad

object AdScenes {

    object Primary {

        const val getVideo: String = "ad_scenes_get_video"

        const val clodEnter: String = "ad_scenes_cold_enter"

        const val connect: String = "ad_scenes_connect"

        const val unFinish: String = "ad_scenes_un_finish"

        const val getFree: String = "ad_scenes_get_free"

        const val hotSplash: String = "ad_scenes_hot_splash"

        const val regionBack: String = "ad_scenes_region_back"

        const val disconnect: String = "ad_scenes_disconnect"

    }

    object Secondary {

        const val unblockVipServer: String = "ad_scenes_unblock_vip_server"

        const val getMoreTime: String = "ad_scenes_get_more_time"

    }
}
