/*
 * Groups the string and integer constants that ad code uses for platforms, ad formats, event
 * names, event parameter keys and storage keys. Producers and readers of ad events use these
 * constants so they spell each value the same way. The class holds no logic; each nested class is
 * a namespace of public static fields that callers read by value. Several strings repeat across
 * groups, such as IRONSOURCE, TELSAVIO and the key_ad_* keys in SplashKeys and AdKeys. Equal
 * values from different groups compare equal, so once a value is stored nobody can tell which
 * group it came from.
 */
package com.telsavio.telsavio.DalbeVel;

/**
 * Only nested classes and constants live here, with no instance state, so an instance of this
 * outer class has nothing to offer.
 */
public class AdEventNames {
    // ══════════════════════════════════════════════════════════════════════════
    // ── 广告平台名称
    // ══════════════════════════════════════════════════════════════════════════

    public static class ThirdPartySdks {
        /**
         * Third-party SDK identifiers. IRONSOURCE and TELSAVIO repeat the same strings as in
         * AdPlatforms, so the two classes compare equal.
         */
        public static final String MOPUB     = "mopub";
        /**
         * Compare these with equals, not ==, when the other string comes from parsed or built
         * data; literals are interned, but strings made at runtime are not.
         */
        public static final String TELSAVIO     = "telsavio";
        public static final String IRONSOURCE     = "ironsource";
    }

    /**
     * Lowercase platform names; equals checks against them are case-sensitive, so "AdMob" would
     * not match ADMOB.
     */
    public static class AdPlatforms {
        public static final String PANGLE     = "pangle";          // 穿山甲 Pangle
        public static final String FACEBOOK     = "facebook"; // Facebook
        public static final String ADMOB          = "admob";     // AdMob
        public static final String IRONSOURCE     = "ironsource";      // IronSource
        public static final String ADX          = "adx";  //  AdX
        /**
         * TELSAVIO and IRONSOURCE equal their ThirdPartySdks counterparts, so code that switches
         * on platform strings sees a single case for each pair.
         */
        public static final String TELSAVIO         = "telsavio";       // 自营
    }

    // ══════════════════════════════════════════════════════════════════════════
    // ── 广告类型（ad_format）
    // ══════════════════════════════════════════════════════════════════════════
    public static class AdFormats {
        /**
         * Values for the ad_format parameter (AdEventParams.AD_FORMAT); a switch over them must
         * use these exact spellings.
         */
        public static final String INTERSTITIAL          = "interstitial";
        public static final String REWARDED              = "rewarded";
        public static final String REWARDED_INTERSTITIAL = "rewarded_interstitial";
        public static final String NATIVE                = "native";
        /**
         * NATIVE_ALT holds the same string as NATIVE, so the two are interchangeable, and one
         * switch statement cannot list both as separate case labels.
         */
        public static final String NATIVE_ALT            = "native";
        public static final String INTERNAL_AD               = "internal_ad";
        public static final String APP_OPEN           = "app_open";
        public static final String BANNER                = "banner";
    }


    // ══════════════════════════════════════════════════════════════════════════
    // ── 事件码定义
    // ══════════════════════════════════════════════════════════════════════════
    public static class EventCodes {
        /**
         * Each integer event code is named by its own number, e.g. CODE_25 is 25, so changing a
         * value would leave its name saying something else.
         */
        public static final int CODE_60 = 60;
        public static final int CODE_61 = 61;
        public static final int CODE_62 = 62;

        /**
         * These are compile-time constants, so other classes get the values inlined, and changing
         * one means recompiling every user.
         */
        public static final int CODE_10 = 10;
        public static final int CODE_11 = 11;
        public static final int CODE_12 = 12;
        public static final int CODE_13 = 13;
        public static final int CODE_25 = 25;
        public static final int CODE_26 = 26;
        public static final int CODE_27 = 27;
        public static final int CODE_28 = 28;

        /**
         * The codes are not contiguous (gaps between 13 and 25, 35 and 41, 41 and 51), so
         * enumerating them by looping over a numeric range would produce values that are not
         * defined here.
         */
        public static final int CODE_29 = 29;
        public static final int CODE_30 = 30;
        public static final int CODE_31 = 31;
        public static final int CODE_32 = 32;
        public static final int CODE_33 = 33;
        public static final int CODE_34 = 34;
        public static final int CODE_35 = 35;
        public static final int CODE_41 = 41;
        public static final int CODE_51 = 51;
    }

    // ══════════════════════════════════════════════════════════════════════════
    // ── 点击区域来源（key_ad_click_zone）
    // ══════════════════════════════════════════════════════════════════════════
    public static class ClickZoneKeys {
        /**
         * KEY_AD_CLICK_ZONE is the key name; ZONE_0 to ZONE_2 are the int values stored under it.
         */
        public static final String KEY_AD_CLICK_ZONE = "key_ad_click_zone";
        public static final int ZONE_0                   = 0;
        public static final int ZONE_1                   = 1;
        public static final int ZONE_2                   = 2;
    }

    /**
     * Event names for the request and impression actions; they share the ud_ prefix with the UD_*
     * parameter keys below.
     */
    public static final String AD_ACTION_REQUEST = "ud_ad_action_request";      // 请求事件
    public static final String AD_ACTION_IMPRESSION = "ud_ad_action_impression";     // 展示事件

    /**
     * 广告数据字段
     */
    public static class AdEventParams {
        // ── 核心数据维度 ──────────────────────────────────────────────────────────
        /**
         * 广告单元 ID
         */
        public static final String AD_UNIT_ID = "ad_unit_id";

        /* 广告单元名称 */
        public static final String AD_UNIT_NAME = "ad_unit_name";
        /**
         * 广告格式
         */
        public static final String AD_FORMAT = "ad_format";

        /**
         * 渠道名称
         */
        public static final String CNL = "cnl";

        /**
         * 展示场景
         */
        public static final String AD_SCENES = "ad_scenes";

        /**
         * 广告平台
         */
        public static final String AD_PLATFORM = "ad_platform";

        /**
         * 广告适配器
         */
        public static final String AD_ADAPTER = "ad_adapter";

        /**
         * 广告来源
         */
        public static final String AD_SOURCE = "ad_source";

        /**
         * 广告国家
         */
        public static final String AD_COUNTRY = "ad_country";

        // ── UTM 归因字段 ──────────────────────────────────────────────────
        public static final String USER_MEDIA_SOURCE = "user_media_source";
        /**
         * Most UTM attribution keys carry a user_ prefix, but UTM_CONTENT and UTM_COUNTRY do not,
         * so look each one up by its exact spelling rather than deriving it.
         */
        public static final String USER_UTM_SOURCE   = "user_utm_source";
        public static final String USER_UTM_MEDIUM   = "user_utm_medium";
        public static final String USER_UTM_CAMPAIGN = "user_utm_campaign";
        public static final String USER_UTM_CAMPAIGN_NAME = "user_utm_campaign_name";
        public static final String USER_UTM_CREATIVE_ID = "user_utm_creative_id";
        public static final String USER_UTM_CREATIVE_NAME = "user_utm_creative_name";
        public static final String USER_UTM_MEDIUM_NAME = "user_utm_medium_name";
        public static final String UTM_CONTENT = "utm_content";
        public static final String UTM_COUNTRY = "utm_country";

        // ── 结果/收益字段 ────────────────────────────────────────────────────────
        /**
         * 广告 ID
         */
        public static final String AD_ID = "ad_id";

        /**
         * 收益值
         */
        public static final String VALUE      = "value";

        /**
         * 收益精度
         */
        public static final String PRECISION = "precision";

        /**
         * 货币类型
         */
        public static final String CURRENCY   = "currency";

        // ── 时间字段 ─────────────────────────────────────────────────────────────
        /**
         * 缓存时间
         */
        public static final String AD_CACHE_TIME = "ad_cache_time";

        /**
         * 展示时间
         */
        public static final String AD_SHOW_TIME  = "ad_show_time";

        /**
         * 广告响应时长（毫秒）
         */
        public static final String AD_RESPONSE_TIME_MS = "ad_response_time_ms";

        // ── 错误字段 ────────────────────────────────────────────────
        /**
         * 错误码
         */
        public static final String AD_ERROR_CODE    = "ad_error_code";
        /**
         * 错误信息
         */
        public static final String AD_ERROR_MSG     = "ad_error_msg";

        // ── 自定义/扩展字段 ──────────────────────────────────────────────────────
        /**
         * 自定义错误码
         */
        public static final String UD_ERROR_CODE = "ud_error_code";

        /**
         * 自定义错误信息
         */
        public static final String UD_ERROR_MSG  = "ud_error_msg";

        /**
         * 广告行为
         */
        public static final String AD_ACTION     = "ad_action";

        /**
         * 自定义广告错误
         */
        public static final String UD_AD_ERROR  = "ud_ad_error";

    }

    /**
     * Splash-ad storage keys; the five KEY_* strings here reappear with equal values in AdKeys, so
     * data written under one group can be read with the other.
     */
    public static class SplashKeys {
        /**
         * INDEX_1 to INDEX_5 are simply the ints 1 to 5; AdKeys repeats the pattern up to 7.
         */
        public static final int INDEX_1              = 1;
        public static final int INDEX_2              = 2;
        public static final int INDEX_3              = 3;
        public static final int INDEX_4              = 4;
        public static final int INDEX_5              = 5;
        public static final String KEY_AD_SKIP_TIME  = "key_ad_skip_time";
        public static final String KEY_PLATFORM_ID   = "key_platform_id";
        public static final String KEY_PLATFORM_TYPE = "key_platform_type";
        public static final String KEY_AD_REWARD     = "key_ad_reward";
        public static final String KEY_AD_ACTION     = "key_ad_action";
        /**
         * The event keys differ between the groups: this one and AdKeys.EVENT_AD_TELSAVIO_UNIT are
         * distinct strings.
         */
        public static final String EVENT_AD_SPLASH_UNIT = "event_ad_splash_unit";
    }


    /**
     * Unlike the other groups, these fields are not final. Any runtime assignment changes the key
     * every later reader sees, and the values are not inlined into callers.
     */
    public static class SessionKeys {
        public static  String IP        = "ss_ip";
        public static  String CITY   = "ss_city";
        public static  String ISP   = "ss_isp";
        public static  String CONN_TYPE = "ss_conn_type";
        public static  String PORT = "ss_port";
        public static  String REGION   = "ss_region";
        public static  String WEIGHT   = "ss_weight";
    }

    /**
     * Holds the keys shared with SplashKeys plus KEY_AD_ID and KEY_AD_SHOW_TIME, and indexes up to
     * 7.
     */
    public static class AdKeys {
        public static final int INDEX_1                  = 1;
        public static final int INDEX_2                  = 2;
        public static final int INDEX_3                  = 3;
        public static final int INDEX_4                  = 4;
        public static final int INDEX_5                  = 5;
        public static final int INDEX_6                  = 6;
        public static final int INDEX_7                  = 7;
        /**
         * KEY_AD_SHOW_TIME ("key_ad_show_time") is a different string from
         * AdEventParams.AD_SHOW_TIME ("ad_show_time"); the two are not interchangeable.
         */
        public static final String KEY_AD_ID             = "key_ad_id";
        public static final String KEY_AD_SHOW_TIME      = "key_ad_show_time";
        public static final String KEY_AD_SKIP_TIME      = "key_ad_skip_time";

        public static final String KEY_AD_REWARD         = "key_ad_reward";
        public static final String KEY_PLATFORM_ID       = "key_platform_id";
        public static final String KEY_PLATFORM_TYPE     = "key_platform_type";
        public static final String KEY_AD_ACTION         = "key_ad_action";
        public static final String EVENT_AD_TELSAVIO_UNIT   = "event_ad_telsavio_unit";
    }

}
