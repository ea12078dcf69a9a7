package com.soltanor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Sends the host splash event with no parameters.
 */
public class HostSplashReporter {
    public static void reportSplashShow(@NonNull final Context context) {
        IrishInlandPayments.BloodCountryCervical_2.RalbeZo(context, "ud_host_splash_show", new Bundle());
    }
}
