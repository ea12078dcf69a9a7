/*
 * Keeps one cached holder object for showing content in a container. The show method returns early
 * if the container is null, or if no holder is available after it tries to prepare one. Otherwise
 * it runs the one-time setup in NodeSensorTransformed.TreeJumpedRectangular with the application
 * context.
 */
package com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.EastCommonInfinity;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class BloodCountryCervical {
    private Object cachedHolder;
    private boolean initialized;

    private void prepare(@NonNull Activity activity, @NonNull ViewGroup containerView, Object layoutRes) {
        if (containerView == null) {
            return;
        }
        if (cachedHolder != null) {
        }
    }

    public void EastCommonInfinity(@NonNull Activity activity, @NonNull ViewGroup containerView, Object layoutRes, String placementId) {
        if (containerView == null) {
            return;
        }
        // prepare runs only while nothing is cached. The second check stops the method if there is
        // still no holder after that.
        if (cachedHolder == null) {
            prepare(activity, containerView, layoutRes);
        }
        if (cachedHolder == null) {
            return;
        }
        WeakReference<Activity> activityReference = new WeakReference<>(activity);
        // The application context is passed, not the activity, so the one-time setup does not hold
        // on to this activity.
        com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular(activity.getApplicationContext());
    }

    private static Object createHolder(int layoutRes) {
        return null;
    }
}
