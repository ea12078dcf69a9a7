/*
 * Holds the server base addresses and the request URLs built from them. BASE_URL comes from
 * HttpConfigManager when the class is initialised, and each endpoint field appends a fixed path to
 * it. getHostUrls returns the business host together with three fixed fallback hosts.
 */
package com.soltanor.vpn.common.NodeSensorTransformed;

import com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager;

import java.util.Arrays;
import java.util.List;

public class ApiEndpoints {
    public static String YOLOBASE_API_URL="https://api.service-hub.example";
    public static String CDN_URL="http://cdn.mirror-one.example";
    public static String CLOUDFRONT_URL="http://cdn.mirror-two.example";
    /**
     * The business host of the request settings (http_yolo_config.json).
     */
    public static String BASE_URL=HttpConfigManager.INSTANCE.businessHostUrl();

    /**
     * These concatenations run once during static initialisation, after BASE_URL because it is
     * declared first. With BASE_URL as X, VIP_STATUS_URL becomes X + /vip/status. Reassigning the
     * non-final BASE_URL later does not change any of these strings.
     */
    public static final String OLD_USER_CONFIG_URL=BASE_URL+"/cfg/olduser";
    public static final String NEW_USER_CONFIG_URL=BASE_URL+"/cfg/newuser";
    public static String LOW_USER_CONFIG_URL=BASE_URL+"/cfg/lowuser";
    public static String VIP_CONFIG_URL=BASE_URL+"/cfg/vip";
    public static String AD_CONFIG_URL=BASE_URL+"/cfg/ad";
    public static String TELSAVIO_CONFIG_URL=BASE_URL+"/cfg/telsavio";
    public static String BUSINESS_CONFIG_URL=BASE_URL+"/cfg/business";
    public static String VIP_STATUS_URL=BASE_URL+"/vip/status";
    public static String WANT_URL=BASE_URL+"/want";
    public static String USAGE_USER_URL=BASE_URL+"/usage/user";
    public static String CONNECT_USER_URL=BASE_URL+"/connect/user";
    public static String INSTALL_CALL_URL=BASE_URL+"/install_call";
    public static String POINT_REWARD_VIDEO_URL=BASE_URL+"/point/rewardvideo";
    public static String POINT_BOX_ADD_URL=BASE_URL+"/point/box_add";
    public static String VIP_SUBSCRIPTION_LIST_URL=BASE_URL+"/vip/subscription_list";
    public static final String CHAT_UTM_SOURCE_URL=BASE_URL+"/chat/utm_source";

    /**
     * Reads the four fields at call time, so it reflects any later reassignment. Arrays.asList
     * gives a fixed-size list in the order BASE_URL, YOLOBASE_API_URL, CDN_URL, CLOUDFRONT_URL;
     * set works but add or remove throws UnsupportedOperationException.
     */
    public static List<String> getHostUrls() {
        return Arrays.asList(BASE_URL, YOLOBASE_API_URL, CDN_URL, CLOUDFRONT_URL);
    }
}
