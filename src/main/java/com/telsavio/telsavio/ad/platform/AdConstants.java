/*
 * Shared ad constants: two numeric factors, string keys, suffixes beginning with an underscore,
 * and small integer codes.
 */
package com.telsavio.telsavio.ad.platform;

/**
 * 广告常量
 */

public class AdConstants {
    public static final double RATE_ONE_PERCENT = 0.01;//百分之一
    public static final double MULTIPLIER_TWO = 2.0;//倍数两倍

    /**
     * Not final, so any code can reassign this shared key at runtime.
     */
    public static String KEY_PUSH_BEAN = "key_push_bean";//消息推送 bean
    public static final String SHOW_COUNT_SUFFIX = "_show_count";//展示次数
    public static final String CLICK_COUNT_SUFFIX = "_click_count";//点击次数
    public static final String LAST_SHOW_TIME_SUFFIX = "_last_show_time";//上次展示时间

    public static final String INTERSTITIAL_IMG_SUFFIX = "_interstitial_img"; //插屏广告图片
    public static final String INTERSTITIAL_BTN_SUFFIX = "_interstitial_btn"; // 插屏广告按钮
    public static final String SPLASH_SUFFIX = "_splash";//开屏广告
    public static final String NATIVE_SUFFIX = "_native";//原生广告

    /**
     * Unlike the SUFFIX values, this one has no leading underscore.
     */
    public static final String OBSERVE_PACKAGE_INSTALL_SUBFIX = "observe_package_install_subfix";//监视安装包名

    public static final int CODE_10000 = 10000;
    /**
     * The A and B constants of each number share one value, so a check against one also matches
     * the other.
     */
    public static final int CODE_1_A = 1;
    public static final int CODE_1_B = 1;
    public static final int CODE_2_A = 2;
    public static final int CODE_2_B = 2;
    public static final int CODE_3_A = 3;
    public static final int CODE_3_B = 3;
    public static final int CODE_4 = 4;
}
