/*
 * Holds string constants used as keys and names for the invite feature. Twelve values start with
 * the prefix sp_key_invite_, spelled out in full in each literal rather than built from a shared
 * constant. The last three carry no prefix. A value stored under one of these strings is found
 * only by the exact same string, so editing a literal loses access to anything saved under the old
 * text.
 */
package com.soltanor.vpn.common.ModesFailureAssociated;

public class InviteKeys {
    public static final String CURRENT_CONFIG_RESPONSE_KEY = "sp_key_invite_current_config_response";
    public static final String CURRENT_INFO_RESPONSE_KEY = "sp_key_invite_current_info_response";
    public static final String CURRENT_COUNT_USERS_KEY = "sp_key_invite_current_count_users";
    public static final String CURRENT_COUNT_CREDITS_KEY = "sp_key_invite_current_count_credits";
    /**
     * The doubled invite_invite_ in this value and the next is part of the literal key text.
     */
    public static final String INVITE_REMAIN_LAST_SHOW_TS_KEY = "sp_key_invite_invite_remain_last_show_ts";
    public static final String INSTALL_BY_INVITE_CODE_KEY = "sp_key_invite_install_by_invite_code";
    public static final String INSTALL_REWARD_INVITED_FINISH_KEY = "sp_key_invite_install_reward_invited_finish";
    public static final String INVITE_PAGE_LAST_SHOW_TS_KEY = "sp_key_invite_invite_page_last_show_ts";
    public static final String LAST_REQUEST_CONFIG_TS_KEY = "sp_key_invite_last_request_config_ts";
    public static final String INVITE_10_FRIENDS_KEY = "sp_key_invite_invite_10_friends";
    public static final String INVITE_5_FRIENDS_KEY = "sp_key_invite_invite_5_friends";
    public static final String INVITE_3_FRIENDS_KEY = "sp_key_invite_invite_3_friends";
    /**
     * Each unprefixed value equals its _KEY partner with sp_key_invite_ removed, e.g.
     * sp_key_invite_ + invite_10_friends gives INVITE_10_FRIENDS_KEY, so the two forms are not
     * interchangeable.
     */
    public static final String INVITE_10_FRIENDS = "invite_10_friends";
    public static final String INVITE_5_FRIENDS = "invite_5_friends";
    public static final String INVITE_3_FRIENDS = "invite_3_friends";
}
