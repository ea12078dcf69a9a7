/*
 * Forwards app visibility changes to two static methods of NikeCosmicCollapsed_2, one for entering
 * the foreground and one for going to the background.
 */
package com.dynatrace.android.agent;

import com.dynatrace.android.lifecycle.appstate.TreeJumpedRectangular_2;

public class AppStateObserver implements TreeJumpedRectangular_2{

    @Override
    public void onForeground() {
        NikeCosmicCollapsed_2.EndsNumbersRational();
    }

    @Override
    public void onBackground() {
        NikeCosmicCollapsed_2.NikeCosmicCollapsed();
    }
}
