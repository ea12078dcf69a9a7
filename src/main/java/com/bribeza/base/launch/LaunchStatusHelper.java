package com.bribeza.base.launch;

import com.bribeza.base.install.InstallTracker;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

/**
 * The launch state that first-launch guides ask for.
 */
public class LaunchStatusHelper {

    /**
     * The first launch of the app, before any connect was counted (the home helper's connect count).
     */
    public static boolean isFirstLaunchAndNoConn() {
        return InstallTracker.isFirstInstall()
                && WeakProtectVertically_2.BytesMotionEvaluation("sp_key_app_user_connect_count", 0) == 0;
    }
}
