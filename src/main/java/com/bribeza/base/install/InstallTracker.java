/*
 * Derives per-process install and version state from two integer counters read and written through
 * WeakProtectVertically_2. initInstallCount increments the stored launch count and caches it in
 * installCount, which isFirstInstall and reportInstall compare against 1. initInstallCount must
 * therefore run first, or installCount stays 0 and reportInstall does nothing. checkVersion
 * compares the stored version code with the given one, records the result for isVersionUpgraded,
 * and then stores the given code.
 */
package com.bribeza.base.install;

import android.content.Context;

import com.bribeza.base.report.AnalyticsReporter;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.NodeSensorTransformed_2;

/**
 * Install and version counters kept through WeakProtectVertically_2. Each init method does its
 * work once per process.
 */
public class InstallTracker {
    private static boolean versionChecked;
    private static boolean versionUpgraded;
    /**
     * Public and mutable; isFirstInstall reads this field directly, so any outside write changes
     * its answer.
     */
    public static int installCount = 0;
    private static boolean installCountInitialized;

    public static void reportInstall(Context context) {
        if (isFirstInstall()) {
            AnalyticsReporter.setDeviceProperties(context);
        }
    }

    /**
     * 只能调用一次，多次无效
     */
    public static void checkVersion(int versionCode) {
        if (versionChecked) { return; }
        versionChecked = true;
        String key = NodeSensorTransformed_2.MostMagentaInherently;
        int before = WeakProtectVertically_2.BytesMotionEvaluation(key, 0);
        // A stored value of 0 or less means no earlier version was recorded, so a fresh install is
        // not an upgrade; e.g. stored 5 and given 6 gives true, while given 5 gives false.
        if (before <= 0 || versionCode <= before) {
            versionUpgraded = false;
        } else {
            versionUpgraded = true;
        }
        // Written even when unchanged, so the next process compares against this code.
        WeakProtectVertically_2.PinchObservePlayback(key, versionCode);
    }

    /**
     * 判断版本是否更新
     */
    public static boolean isVersionUpgraded() {
        return versionUpgraded;
    }

    public static boolean isFirstInstall() {
        return installCount == 1;
    }

    /**
     * 只能调用一次，多次无效
     */
    public static void initInstallCount() {
        if (installCountInitialized) { return; }
        installCountInitialized = true;
        // Stored count plus one: the first run reads the default 0 and yields 1, the value
        // isFirstInstall tests for.
        installCount = WeakProtectVertically_2.BytesMotionEvaluation(NodeSensorTransformed_2.NeedTransitSelection, 0) + 1;
        WeakProtectVertically_2.PinchObservePlayback(NodeSensorTransformed_2.NeedTransitSelection, installCount);
    }
}
