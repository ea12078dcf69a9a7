/*
 * Shows a banner into a container. A null container ends the call at once, and prepare runs only
 * while no view is held. The call goes on only once a view exists, and then the application
 * context is passed on.
 */
package com.telsavio.telsavio.ad.platform.is.banner;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class BannerDisplayer {

    private boolean visible;
    private Object view;

    public void show(@NonNull Activity activity, @NonNull ViewGroup container, Object payload, String placementId) {
        if (container == null) {
            return;
        }

        Object resolvedView = view != null ? view : null;
        if (resolvedView == null) {
            prepare(activity, container, payload);
        }
        // Checked again after prepare, since prepare is the step that would supply the view;
        // without a view nothing further happens.
        if (view == null) {
            return;
        }

        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        // The application context is handed on rather than the activity itself.
        Context context = activity.getApplicationContext();
        ReplyPrivateDownload.TreeJumpedRectangular_2.TreeJumpedRectangular(context);
    }

    private void prepare(@NonNull Activity activity, @NonNull ViewGroup container, Object payload) {
    }

    private static Object placeholder(int width) {
        return null;
    }
}
