/*
 * Logs ud_in_app_review with one integer action parameter, which report passes through as given
 * without checking it against the three constants.
 */
package com.soltanor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import com.telsavio.telsavio.ad.report.AnalyticsEventLogger;

public class InAppReviewReporter {
    public static final int ACTION_THIRD = 0;
    public static final int ACTION_FIRST = 1;
    public static final int ACTION_SECOND = 2;

    public static void report(@NonNull final Context context, final int action) {
        final Bundle bundle = new Bundle();
        bundle.putInt("action", action);

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_in_app_review", bundle);
    }
}
