/*
 * Static hooks for ad events: paid impressions with their AdValue and ResponseInfo, clicks and
 * loads. Each hook identifies the ad unit by a string resource id, keeps no state and returns
 * nothing.
 */
package com.soltanor.vpn.common.ad;

import android.content.Context;

import androidx.annotation.StringRes;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

public class AdEventLogger {

    public static void logPaidEvent(Context context, @StringRes int adUnitIdRes, AdValue adValue,
            ResponseInfo responseInfo) {
    }

    public static void logPaidEventWithInfo(Context context, @StringRes int adUnitIdRes,
            AdValue adValue, ResponseInfo responseInfo) {
    }

    public static void logAdClicked(Context context, @StringRes int adUnitIdRes) {
    }

    public static void logAdLoaded(Context context, @StringRes int adUnitIdRes) {
    }
}
