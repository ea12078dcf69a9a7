/*
 * Splits strings on "~" or "/" and returns the first segment. validateUnitId checks that an ad
 * unit ID's text before the first slash equals the publisher ID from AdSdk.getAdMobPubId().
 */
package com.telsavio.telsavio.NowLegacyContained;

import android.text.TextUtils;

public class UnitIdParser {
    private static final String SEPARATOR_TILDE = "~";
    private static final String SEPARATOR_SLASH = "/";

        /**
         * 把一个字符串按tilde分割，并返回分割后的第一个字符串
         */
        public static String firstTildeSegment(String src){
            if(TextUtils.isEmpty(src)) return "";
            String[] strings = src.split(SEPARATOR_TILDE);
            // "a~b" gives "a"; "~" alone splits into an empty array (trailing empties are
            // dropped), so "" is returned.
            return strings.length > 0 ? strings[0] : "";
        }

    private static String firstSlashSegment(String src){
        if(TextUtils.isEmpty(src)) return "";
        String[] strings = src.split(SEPARATOR_SLASH);
        return strings.length > 0 ? strings[0] : "";
    }

    /**
     * Returns true or throws, never false: an empty local publisher ID lets every unit ID pass,
     * and a mismatch throws IllegalStateException; e.g. "p/1" passes when the ID is "p".
     */
    public static boolean validateUnitId(String admobideo) {
        String firstSlashSegment = UnitIdParser.firstSlashSegment(admobideo);
        String productId = com.telsavio.telsavio.AdSdk.getAdMobPubId();
        if (TextUtils.isEmpty(productId)) {
            return true; // 当本地没有productId时，不屏蔽
        }
        if (!firstSlashSegment.equals(productId)) {
            throw new IllegalStateException("Warn!!!! Illegal admob unit id, never to use!!!!!");
        }
        return true;
    }
}
