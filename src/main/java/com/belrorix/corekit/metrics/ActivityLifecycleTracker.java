/*
 * Tracks the most recently started activity through a weak reference. When that same activity
 * stops, it submits the Runnable returned by each registered DidPassiveAcceptable_2 to the shared
 * executor. No callback arrives until register is called. addAcceptable appends to a plain list
 * without a duplicate check, so adding one instance twice submits its task twice per stop.
 */
package com.belrorix.corekit.metrics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private final ArrayList acceptables;
    private final ScheduledExecutorService executor;
    /**
     * Weak so that a finished activity can still be garbage-collected; get() may return null.
     */
    private WeakReference currentActivity;

    ActivityLifecycleTracker(ScheduledExecutorService executor) {
        this.executor = executor;
        this.acceptables = new ArrayList();
    }

    final void addAcceptable(DidPassiveAcceptable_2 acceptable) {
        this.acceptables.add(acceptable);
    }

    public final void register(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Clears the reference only when the destroyed activity is the tracked one, so destroying an
     * older activity keeps a newer one tracked.
     */
    public void onActivityDestroyed(Activity activity) {
        if (this.currentActivity != null) {
            if (activity == currentActivity.get()) {
                this.currentActivity = null;
            }
        }
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityStarted(Activity activity) {
        this.currentActivity = new WeakReference(activity);
    }

    /**
     * Stopping any activity other than the last started one does nothing: with A started, then B
     * started, stopping A triggers no submissions.
     */
    public void onActivityStopped(Activity activity) {
        if (currentActivity != null) {
            if (activity == currentActivity.get()) {
                for (DidPassiveAcceptable_2 acceptable : (ArrayList<DidPassiveAcceptable_2>) acceptables) {
                    this.executor.execute(acceptable.BloodCountryCervical());
                }
            }
        }
    }
}
