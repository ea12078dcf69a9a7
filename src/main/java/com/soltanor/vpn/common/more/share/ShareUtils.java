package com.soltanor.vpn.common.more.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public class ShareUtils {

    /**
     * Query activities which can show share or send intent.
     *
     * @return A list of ResolveInfo of the specified intent.
     */
    public static List<ResolveInfo> queryShareActivities(Context context,
                                                         final Intent intent,
                                                         int flag) {
        final PackageManager pm = context.getPackageManager();
        List<ResolveInfo> shareActivities = null;
        try {
            shareActivities = pm.queryIntentActivities(intent, flag);
        } catch (RuntimeException e) {
            shareActivities = new ArrayList<>();
        }

        return shareActivities;
    }

    /**
     * Swallows every failure, such as no matching activity; returns true only if startActivity
     * returned normally.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        boolean started = false;
        try {
            context.startActivity(intent);
            started = true;
        } catch (Throwable tr) {
        }
        return started;
    }

    public static void shareWithResolveInfo(Context context, Intent shareIntent, ResolveInfo target) {
        Intent targetIntent = buildTargetIntent(shareIntent, target);
        startActivitySafely(context, targetIntent);
    }

    /**
     * Copies the share intent so the caller's intent is left unchanged; with a null target no
     * component is set and the system picks the receiver.
     */
    public static Intent buildTargetIntent(Intent shareIntent, ResolveInfo target) {
        Intent targetIntent = new Intent(shareIntent);
        if (target != null) {
            ActivityInfo activityInfo = target.activityInfo;
            targetIntent.setComponent(new ComponentName(
                    activityInfo.applicationInfo.packageName,
                    activityInfo.name));
        }
        // Passes any pending result on to the started activity and treats the caller as the top of
        // the stack.
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);

        return targetIntent;
    }
}
