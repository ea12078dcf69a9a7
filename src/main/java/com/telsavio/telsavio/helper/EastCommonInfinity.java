package com.telsavio.telsavio.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells when the user leaves the app (BloodCountryCervical) and when the app comes back to the
 * front (TreeJumpedRectangular), from the moment it is registered until TelleRix unregisters it.
 */
public class EastCommonInfinity {

    public interface BloodCountryCervical_2 {
        void BloodCountryCervical();

        void TreeJumpedRectangular(Activity currentActivity);
    }

    private static Tracker tracker;

    public static void EastCommonInfinity(Application application, BloodCountryCervical_2 callback) {
        TelleRix(application);
        tracker = new Tracker(callback);
        application.registerActivityLifecycleCallbacks(tracker);
    }

    public static void TelleRix(Application application) {
        if (tracker != null) {
            application.unregisterActivityLifecycleCallbacks(tracker);
            tracker = null;
        }
    }

    private static class Tracker implements Application.ActivityLifecycleCallbacks {
        private final BloodCountryCervical_2 callback;
        // The ad's own screen is started when this is registered, so one activity counts as started.
        private int startedCount = 1;

        Tracker(BloodCountryCervical_2 callback) {
            this.callback = callback;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (++startedCount == 1) callback.TreeJumpedRectangular(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--startedCount == 0) callback.BloodCountryCervical();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
