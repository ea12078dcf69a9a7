/*
 * Logs the BG_LAUNCH_HOME analytics event with an empty parameter bundle through AnalyticsLogger,
 * so only the event name is recorded; the single static method needs just a Context and keeps no
 * state.
 */
package com.github.shadowsocks.ModesFailureAssociated.BloodCountryCervical;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.ModesFailureAssociated.EastCommonInfinity.AnalyticsEvents;
import com.github.shadowsocks.ModesFailureAssociated.AnalyticsLogger;

/**
 * 用户将应用切换到后台
 *
 */
public class BackgroundLaunchReporter  {
    public static void reportBackgroundLaunch(@NonNull Context context) {

        final Bundle bundle = new Bundle();

        AnalyticsLogger.logEvent(context, AnalyticsEvents.Events.BG_LAUNCH_HOME, bundle);
    }
}
