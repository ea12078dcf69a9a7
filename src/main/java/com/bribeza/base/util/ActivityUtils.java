package com.bribeza.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts activities from an Activity or from any other Context.
 */
public class ActivityUtils {

    /**
     * A Context that is not an Activity has no task to start into, so the intent gets
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, Class<? extends Activity> activityClass) {
        startActivity(context, new Intent(context, activityClass));
    }
}
