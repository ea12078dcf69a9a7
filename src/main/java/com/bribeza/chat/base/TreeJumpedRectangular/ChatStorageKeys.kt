/*
 * Local storage key names, each built at compile time by joining a private prefix to a suffix
 * through string templates. For example, COMMON_SELECTED_VOICE becomes
 * "sp_key_common_selected_voice". The prefixes group keys as common, main, iap and file_key_chat_,
 * but a key's group is set by the prefix it uses, not by where it sits in the object.
 */
package com.bribeza.chat.base.TreeJumpedRectangular

/**
 * 本地存储Key
 */
object ChatStorageKeys {
    //普通SP
    private const val SP_COMMON_PREFIX = "sp_key_common_"

    /**
     * 用户选择的语音
     */
    const val COMMON_SELECTED_VOICE = "${SP_COMMON_PREFIX}selected_voice"

    //Main模块SP
    private const val SP_MAIN_PREFIX = "sp_key_main_"

    /**
     * 预加聊天配置数据
     */
    const val MAIN_PRE_CHAT_ROLES_RESPONSE = "${SP_MAIN_PREFIX}v1_pre_chat_roles_response"

    /**
     * The "v1_" segment is part of the stored name, so changing it makes a new key and any value
     * saved under the old name is no longer read through this constant.
     */
    const val ROLE_ITEM_LIST = "${SP_MAIN_PREFIX}v1_role_item_list"

    const val LAST_CHAT_ROLE_ITEM = "${SP_MAIN_PREFIX}v1_last_chat_role_item"

    /**
     * 是否是第二天
     */
    const val RATE_IS_SECOND_DAY = "${SP_MAIN_PREFIX}rate_is_second_day"

    /**
     * 视频模型切换开关
     */
    const val VIDEO_MODEL_SWITCH = "${SP_MAIN_PREFIX}video_model_switch"

    /**
     * 主灵感
     */
    const val MAIN_INSPIRATION = "${SP_MAIN_PREFIX}main_inspiration"

    //Pay模块SP
    private const val SP_IAP_PREFIX = "sp_key_iap_"

    /**
     * 会员购买类型
     */
    const val IAP_PURCHASE_TYPE = "${SP_IAP_PREFIX}purchase_type"

    /**
     * 用户是否为会员
     */
    const val IAP_IS_VIP = "${SP_IAP_PREFIX}is_vip"

    /**
     * iap新用户首次展示时间
     */
    const val IAP_FIRST_NEW_USER_SHOW_TIME = "${SP_IAP_PREFIX}first_new_user_show_time"

    //Chat模块文件存储
    private const val FILE_CHAT_PREFIX = "file_key_chat_"

    /**
     * iap是否首次展示新人折扣
     */
    const val IAP_FIRST_SHOW_NEW_USER_DISCOUNT =
        "${SP_IAP_PREFIX}first_show_new_user_discount"

    /**
     * 剩余聊天次数
     */
    const val CHAT_REMAIN_TIMES = "${FILE_CHAT_PREFIX}remain_times"

    /**
     * 点击copy次数
     */
    const val CHAT_COPY_COUNT = "${FILE_CHAT_PREFIX}copy_count"

    /**
     * Distinct from CHAT_REMAIN_TIMES: this resolves to "file_key_chat_remain_count" and the other
     * to "file_key_chat_remain_times".
     */
    const val CHAT_REMAIN_COUNT = "${FILE_CHAT_PREFIX}remain_count"

    /**
     * 应用内评分弹窗
     */
    const val CHAT_SHOW_IN_APP_REVIEW = "${FILE_CHAT_PREFIX}show_in_app_review"

    /**
     * 导览页是否展示过
     */
    const val IS_SHOW_GUIDE = "${SP_MAIN_PREFIX}is_show_guide"

    /**
     * 称谓
     */
    const val SETUP_PRONOUN = "${SP_MAIN_PREFIX}setup_pronoun"

    /**
     * 爱好
     */
    const val SETUP_INTEREST = "${SP_MAIN_PREFIX}setup_interest"

    /**
     * 名字
     */
    const val SETUP_NAME = "${SP_MAIN_PREFIX}setup_name"
    /**
     * These keys use the main prefix, for example "sp_key_main_role_config".
     */
    const val ROLE_CONFIG = "${SP_MAIN_PREFIX}role_config"
    const val USER_HAS_SETUP = "${SP_MAIN_PREFIX}user_has_setup"
    const val SETUP_ROLE_ID = "${SP_MAIN_PREFIX}setup_role_id"
    const val USER_ROLE_LIST = "${SP_MAIN_PREFIX}user_role_list"
    const val CHAT_USER_LIST = "${SP_MAIN_PREFIX}chat_user_list"
    const val PURCHASE_RESOURCE_CONFIG = "${SP_MAIN_PREFIX}purchase_resource_config"
}
