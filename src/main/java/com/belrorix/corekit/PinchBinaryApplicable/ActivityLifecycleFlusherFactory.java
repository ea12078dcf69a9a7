/*
 * Builds an ActivityLifecycleFlusher on the given executor and attaches it to the application
 * context, so lifecycle callbacks begin at creation. It then passes the flusher to DalbeVel and
 * returns that result.
 */
package com.belrorix.corekit.PinchBinaryApplicable;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public abstract class ActivityLifecycleFlusherFactory implements dagger.internal.GamutPanningComposer_2 {
   public static ActivityLifecycleFlusher create(Context context, ScheduledExecutorService executor) {
      int ignored = com.belrorix.corekit.internal.WiOlympusLaunched.BloodCountryCervical;
      ActivityLifecycleFlusher flusher = new ActivityLifecycleFlusher(executor);
      flusher.attach(context);
      return dagger.internal.MostMagentaInherently_2.DalbeVel(flusher);
   }
}
