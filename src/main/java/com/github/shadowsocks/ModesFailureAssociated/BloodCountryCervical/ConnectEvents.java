/*
 * Builds analytics bundles for the three stages of a connect attempt (the user tap, success and
 * failure) and sends each one as the e_vpn_core_action event through AnalyticsLogger. The tap
 * event takes its category from the caller. Success and failure derive the category from the
 * stored server type and the best server's group id through buildCategory. The nested classes hold
 * the string values placed in the bundles.
 */
package com.github.shadowsocks.ModesFailureAssociated.BloodCountryCervical;

import android.content.Context;
import android.os.Bundle;

import com.github.shadowsocks.ModesFailureAssociated.AnalyticsLogger;
import com.github.shadowsocks.preference.MMKVStore;

public class ConnectEvents {

    private static final String ENTRANCE_KEY = "e_entrance";
    private static final String ACTION_KEY = "e_action";
    private static final String CATEGORY_KEY = "e_category";
    private static final String LABEL_KEY = "e_label";

    /**
     * The VIP flag becomes the label, "VIP" or "normal", and clickEntrance is stored as given, so
     * a null entrance is sent as a null string.
     */
    public static void logConnect(Context context, String category, boolean vip, String clickEntrance) {
        String userType = vip ? UserType.VIP : UserType.NORMAL;

        Bundle bundle = new Bundle();
        bundle.putString(ENTRANCE_KEY, clickEntrance);
        bundle.putString(ACTION_KEY, Action.CONNECT);
        bundle.putString(CATEGORY_KEY, category);
        bundle.putString(LABEL_KEY, userType);

        AnalyticsLogger.logEvent(context, "e_vpn_core_action", bundle);
    }

    public static void logConnectSuccess(Context context, boolean vip) {
        String userType = vip ? UserType.VIP : UserType.NORMAL;
        // Reads the best server when success is reported, so the category describes the server the
        // store holds at that moment.
        String groupId = MMKVStore.INSTANCE.getBestServer().getGroupId();
        String category = buildCategory(MMKVStore.INSTANCE.getSelectServerType(), groupId);

        Bundle bundle = new Bundle();
        bundle.putString(ACTION_KEY, Action.CONNECT_SUCCESS);
        bundle.putString(CATEGORY_KEY, category);
        bundle.putString(LABEL_KEY, userType);

        AnalyticsLogger.logEvent(context, "e_vpn_core_action", bundle);
    }

    /**
     * Same as logConnectSuccess except for the action value, and like it sends no entrance key.
     */
    public static void logConnectFail(Context context, boolean vip) {
        String userType = vip ? UserType.VIP : UserType.NORMAL;
        String groupId = MMKVStore.INSTANCE.getBestServer().getGroupId();
        String category = buildCategory(MMKVStore.INSTANCE.getSelectServerType(), groupId);

        Bundle bundle = new Bundle();
        bundle.putString(ACTION_KEY, Action.CONNECT_FAIL);
        bundle.putString(CATEGORY_KEY, category);
        bundle.putString(LABEL_KEY, userType);

        AnalyticsLogger.logEvent(context, "e_vpn_core_action", bundle);
    }

    public static class ClickSource {
        public static final String HOME_CONNECT = "home_connect";
        public static final String REGION_NORMAL_BTN = "region_normal_btn";
        public static final String REGION_VIP_BTN = "region_vip_btn";
        public static final String HOME_RELOAD = "home_reload";
    }

    public static class Action {
        public static final String CONNECT = "connect";
        public static final String CONNECT_SUCCESS = "connect_success";
        public static final String CONNECT_FAIL = "connect_fail";
    }

    public static class GroupType {
        public static final String SMART = "smart";
        public static final String SMART_SUFFIX = "_smart";
        public static final String SINGLE_SUFFIX = "_single";
    }

    public static class UserType {
        public static final String VIP = "VIP";
        public static final String NORMAL = "normal";
    }

    /**
     * Maps the stored server type to a category. For group id "g1", "group-smart" gives
     * "g1_smart", "single-server" gives "g1_single", and any other type gives plain "smart" with
     * the id dropped. groupType must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    public static String buildCategory(String groupType, String groupId) {
        String category;
        switch (groupType) {
            case "group-smart":
                category = groupId + GroupType.SMART_SUFFIX;
                break;
            case "single-server":
                category = groupId + GroupType.SINGLE_SUFFIX;
                break;
            default:
                category = GroupType.SMART;
                break;
        }
        return category;
    }
}
