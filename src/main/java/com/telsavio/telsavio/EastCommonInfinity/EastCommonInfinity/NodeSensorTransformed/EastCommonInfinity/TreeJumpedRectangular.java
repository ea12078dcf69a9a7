/*
 * Maps each container view to a holder object. A container is registered once, together with a
 * detach listener that removes the container from the map. BloodCountryCervical creates the map
 * lazily, then either replaces the holder of a known container or adds a new entry with its
 * listener. EastCommonInfinity registers the container only if it is not in the map yet, then runs
 * the one-time setup with the application context.
 */
package com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.EastCommonInfinity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class TreeJumpedRectangular {
    private Map<ViewGroup, Object> holders;
    private boolean registered;

    public void BloodCountryCervical(@NonNull Activity activity, @NonNull ViewGroup containerView, Object holder) {
        if (containerView == null) {
            return;
        }
        if (holders == null) {
            holders = new HashMap<>();
        }
        // Re-registering a container clears its old entry first and stores the new holder; its detach listener is already in place.
        if (holders.containsKey(containerView)) {
            holders.remove(containerView);
            holders.put(containerView, holder);
            return;
        }
        holders.put(containerView, holder);
        // Drop the container from the map once it leaves the window.
        containerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The lambda captures containerView, which is the same view v that this listener
                // was added to, so the right entry is removed.
                holders.remove(containerView);
                // The listener removes itself. After a detach the container is gone from the map,
                // so registering it again takes the new-entry path and adds exactly one fresh
                // listener.
                v.removeOnAttachStateChangeListener(this);
            }
        });
    }

    public void EastCommonInfinity(@NonNull Activity activity, @NonNull ViewGroup containerView, Object holder) {
        if (containerView == null) {
            return;
        }
        // Unlike BloodCountryCervical, this keeps the old holder of a container that is already
        // registered, so the holder passed in is ignored in that case.
        if (holders == null || !holders.containsKey(containerView)) {
            BloodCountryCervical(activity, containerView, holder);
        }
        com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular(activity.getApplicationContext());
    }
}
