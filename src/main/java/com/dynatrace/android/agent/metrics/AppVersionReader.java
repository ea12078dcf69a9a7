/*
 * Reads the running app's version code and name from the Android PackageManager and wraps them in
 * an AppVersion. It returns null when the package info is null, when the code is below 1, or when
 * the lookup throws NameNotFoundException. The value from sdkInfo.TreeJumpedRectangular() is
 * compared with 33 and 28, the API levels that introduced PackageInfoFlags and getLongVersionCode.
 */
package com.dynatrace.android.agent.metrics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dynatrace.android.agent.PinchObservePlayback_2;

public class AppVersionReader {
    private static final String LOG_TAG = (PinchObservePlayback_2.MostMagentaInherently + "AppVersionTracker");
    private final Context context;
    private final SwipeInputsSelected.TreeJumpedRectangular_2 sdkInfo;

    public AppVersionReader(Context context, SwipeInputsSelected.TreeJumpedRectangular_2 sdkInfo) {
        this.context = context;
        this.sdkInfo = sdkInfo;
    }

    @SuppressLint({"NewApi"})
    public AppVersion read() {
        long versionCode;
        try {
            // PackageInfoFlags.of(0) and the int 0 both request no extra package details. The
            // flags overload exists only from API 33.
            PackageInfo packageInfo = this.sdkInfo.TreeJumpedRectangular() >= 33 ? this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.PackageInfoFlags.of(0)) : this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            if (packageInfo == null) {
                return null;
            }
            // getLongVersionCode also carries the major version in its upper 32 bits. Below 28,
            // the int versionCode is used, widened to long.
            if (this.sdkInfo.TreeJumpedRectangular() >= 28) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
            return AppVersion.create(versionCode, packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is logged only when PinchObservePlayback_2.NeedTransitSelection is true,
            // and null is returned either way.
            if (PinchObservePlayback_2.NeedTransitSelection) {
                SwipeInputsSelected.EastCommonInfinity.MemFactoryDecompress(LOG_TAG, "Failed to determine app version from PackageInfo", e);
                return null;
            }
            return null;
        }
    }
}
