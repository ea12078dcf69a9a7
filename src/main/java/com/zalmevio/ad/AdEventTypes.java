/*
 * Defines four ad event type strings twice: once as interface constants and once as static fields
 * of the nested Constants class, which is also reachable through CONSTANTS. Both sets hold the
 * same values.
 */
package com.zalmevio.ad;

import org.jetbrains.annotations.NotNull;

/**
 * Android开发 对广告事件类型的处理
 */
public interface AdEventTypes {
    /**
     * Holds a single shared INSTANCE; its fields repeat the interface constants.
     */
    final class Constants {
        public static final Constants INSTANCE =
                new Constants();
        @NotNull
        public static final String CLICK = "by_click";

        @NotNull
        public static final String REWARDED = "by_rewarded";

        @NotNull
        public static final String IMPRESSION = "by_impression";

        @NotNull
        public static final String LEFT_APP = "by_left_app";
    }

    @NotNull
    Constants CONSTANTS = Constants.INSTANCE;

    @NotNull
    String CLICK = "by_click";

    @NotNull
    String REWARDED = "by_rewarded";

    @NotNull
    String IMPRESSION = "by_impression";

    @NotNull
    String LEFT_APP = "by_left_app";
}
