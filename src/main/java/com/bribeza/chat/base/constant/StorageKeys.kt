/*
 * Builds storage key strings by joining a private prefix to a suffix, with one prefix per group:
 * main page and setup, in-app purchase, chat file and common. Since the prefixes are private const
 * values, every key is fixed at compile time and callers see only the full string;
 * MAIN_SETUP_NAME, for example, becomes sp_key_main_setup_name.
 */
package com.bribeza.chat.base.constant

object StorageKeys {
    /**
     * This prefix keeps the keys of this group apart from the others. Changing it renames every
     * key below, so values saved under the old names would no longer be found.
     */
    private const val MAIN_PREFIX = "sp_key_main_"//home page，sp file
    const val MAIN_V1_PRE_CHAT_ROLES_RESPONSE = MAIN_PREFIX + "v1_pre_chat_roles_response"//home_v1
    const val MAIN_V1_ROLE_ITEM_LIST = MAIN_PREFIX + "v1_role_item_list"                  //home_v1
    const val MAIN_V1_LAST_CHAT_ROLE_ITEM = MAIN_PREFIX + "v1_last_chat_role_item"        //home_v1
    const val MAIN_SETUP_NAME = MAIN_PREFIX + "setup_name"                                //setup
    const val MAIN_SETUP_ROLE_ID = MAIN_PREFIX + "setup_role_id"                          //setup
    const val MAIN_SETUP_PRONOUN = MAIN_PREFIX + "setup_pronoun"                          //setup
    const val MAIN_SETUP_INTEREST = MAIN_PREFIX + "setup_interest"                        //setup
    const val MAIN_USER_HAS_SETUP = MAIN_PREFIX + "user_has_setup"                        //setup
    const val MAIN_MAIN_INSPIRATION = MAIN_PREFIX + "main_inspiration"                    //home
    const val MAIN_USER_ROLE_LIST = MAIN_PREFIX + "user_role_list"                        //home
    const val MAIN_CHAT_USER_LIST = MAIN_PREFIX + "chat_user_list"                        //home
    const val MAIN_PURCHASE_RESOURCE_CONFIG = MAIN_PREFIX + "purchase_resource_config"
    const val MAIN_IS_SHOW_GUIDE = MAIN_PREFIX + "is_show_guide"                          //home
    const val MAIN_RATE_IS_SECOND_DAY = MAIN_PREFIX + "rate_is_second_day"                          //home
    const val MAIN_ROLE_CONFIG = MAIN_PREFIX + "role_config"                              //home
    const val MAIN_VIDEO_MODEL_SWITCH = MAIN_PREFIX + "video_model_switch"

    // 内购共用的基础信息
    private const val IAP_PREFIX = "sp_key_iap_"
    const val IAP_PURCHASE_TYPE = IAP_PREFIX + "purchase_type"
    const val IAP_IS_VIP = IAP_PREFIX + "is_vip"
    const val IAP_FIRST_NEW_USER_SHOW_TIME = IAP_PREFIX + "first_new_user_show_time"
    /**
     * The suffix starts with an underscore, so the full key is sp_key_iap__ai_art_guide_display,
     * with two underscores after iap.
     */
    const val IAP_AI_ART_GUIDE_DISPLAY = IAP_PREFIX + "_ai_art_guide_display"

    const val IAP_FIRST_SHOW_NEW_USER_DISCOUNT = IAP_PREFIX + "first_show_new_user_discount"

    // other_file，chat
    private const val CHAT_FILE_PREFIX = "file_key_chat_"//other_file
    const val CHAT_COPY_COUNT = CHAT_FILE_PREFIX + "copy_count"
    /**
     * CHAT_REMAIN_COUNT and CHAT_REMAIN_TIMES are different keys, so each one reads and writes its
     * own value.
     */
    const val CHAT_REMAIN_COUNT = CHAT_FILE_PREFIX + "remain_count"
    const val CHAT_REMAIN_TIMES = CHAT_FILE_PREFIX + "remain_times"
    const val CHAT_SHOW_USER_LIST_DIALOG = CHAT_FILE_PREFIX + "show_user_list_dialog"
    const val CHAT_SHOW_IN_APP_REVIEW = CHAT_FILE_PREFIX + "show_in_app_review"         //chat
    const val CHAT_ROLE_INSPIRATION = CHAT_FILE_PREFIX + "role_inspiration"              //chat

    // 公共
    private const val COMMON_PREFIX = "sp_key_common_"
    /**
     * Resolves to sp_key_common_selected_voice.
     */
    const val COMMON_SELECTED_VOICE = COMMON_PREFIX + "selected_voice"

}
