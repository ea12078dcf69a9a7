/*
 * Ties event batcher flushing to the activity lifecycle. attach registers the instance with the
 * Application for lifecycle callbacks, batchers add themselves through register, and their send
 * tasks are submitted to the shared executor instead of running inside the callback. Starting an
 * activity replaces the tracked one. If activity A starts and then B starts, A's later stop is
 * ignored and only B's stop flushes.
 */
package com.belrorix.corekit.PinchBinaryApplicable;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;

public final class ActivityLifecycleFlusher implements Application.ActivityLifecycleCallbacks {
   /**
    * Weak so a stopped activity can still be garbage collected. It is null before the first start
    * and after the tracked activity is destroyed.
    */
   private WeakReference currentActivity;
   private final ArrayList batchers;
   private final ScheduledExecutorService executor;

   ActivityLifecycleFlusher(ScheduledExecutorService executor) {
      this.executor = executor;
      this.batchers = new ArrayList();
   }

   final void register(EventBatcher batcher) {
      this.batchers.add(batcher);
   }

   public final void attach(Context context) {
      ((Application)context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
   }

   public final void onActivityCreated(Activity activity, Bundle bundle) {
   }

   public final void onActivityStarted(Activity activity) {
      this.currentActivity = new WeakReference(activity);
   }

   public final void onActivityResumed(Activity activity) {
   }

   public final void onActivityPaused(Activity activity) {
   }

   // When the last started activity stops, flush every registered batcher.
   public final void onActivityStopped(Activity activity) {
      // Compared by identity. A stop that arrives after the tracked activity was collected or
      // destroyed flushes nothing.
      if (this.currentActivity != null && activity == this.currentActivity.get()) {
         Iterator iterator = this.batchers.iterator();

         while(iterator.hasNext()) {
            EventBatcher batcher = (EventBatcher)iterator.next();
            this.executor.execute(batcher.getSendTask());
         }
      }

   }

   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   public final void onActivityDestroyed(Activity activity) {
      if (this.currentActivity != null && activity == this.currentActivity.get()) {
         this.currentActivity = null;
      }

   }
}
