package com.soltanor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Sends the all-servers-timeout event with an empty parameter bundle.
 */
public class AllServersTimeoutReporter {
    /**
     * Reports that every server timed out.
     */
    public static void report(@NonNull final Context context) {
        IrishInlandPayments.BloodCountryCervical_2.RalbeZo(context, "ud_all_servers_time_out", new Bundle());
    }
}
