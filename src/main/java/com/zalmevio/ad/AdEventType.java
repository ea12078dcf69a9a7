/*
 * Names the ad event kinds as fixed strings. The interface constants copy the ones in the nested
 * Values holder, so AdEventType.CLICK and AdEventType.Values.CLICK both give "by_click". VALUES
 * exposes the holder's single shared instance.
 */
package com.zalmevio.ad;

import org.jetbrains.annotations.NotNull;

public interface AdEventType {
    @NotNull
    public static final String CLICK = Values.CLICK;

    @NotNull
    public static final String IMPRESSION = Values.IMPRESSION;

    @NotNull
    public static final String LEFT_APP = Values.LEFT_APP;

    @NotNull
    public static final String REWARDED = Values.REWARDED;

    @NotNull
    public static final Values VALUES = Values.INSTANCE;

    public static final class Values {

        public static final Values INSTANCE = new Values();

        @NotNull
        public static final String CLICK = "by_click";

        @NotNull
        public static final String IMPRESSION = "by_impression";

        @NotNull
        public static final String LEFT_APP = "by_left_app";

        @NotNull
        public static final String REWARDED = "by_rewarded";
    }
}
