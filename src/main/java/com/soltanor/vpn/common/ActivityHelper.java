package com.soltanor.vpn.common;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class ActivityHelper {

    /**
     * Runs before super.onCreate: the page takes the whole screen, without a title.
     */
    public static void onPreCreate(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
