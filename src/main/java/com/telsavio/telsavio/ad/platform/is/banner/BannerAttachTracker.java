package com.telsavio.telsavio.ad.platform.is.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one map entry per container and drops it when that container leaves its window.
 */
public class BannerAttachTracker {

    private Map<ViewGroup, Object> attachedGroups;
    private boolean tracking;

    public void track(@NonNull Activity activity, @NonNull ViewGroup container, Object payload) {
        if (container == null) {
            return;
        }

        if (attachedGroups == null) {
            attachedGroups = new HashMap<>();
        }

        // An earlier entry for the same container is cleared before a new listener is added.
        if (attachedGroups.containsKey(container)) {
            attachedGroups.remove(container);
        }

        // Each call adds one more listener to the container; earlier listeners stay registered.
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // no-op
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Detaching from the window removes the container's entry.
                attachedGroups.remove(container);
            }
        });
    }

    public void ensureTracked(@NonNull Activity activity, @NonNull ViewGroup container, Object payload) {
        if (container == null) {
            return;
        }
        // track() runs when the map is missing or has no entry for the container.
        if (attachedGroups == null || !attachedGroups.containsKey(container)) {
            track(activity, container, payload);
        }
        // The application context is passed on, not the activity.
        Context context = activity.getApplicationContext();
        ReplyPrivateDownload.TreeJumpedRectangular_2.TreeJumpedRectangular(context);
    }
}
