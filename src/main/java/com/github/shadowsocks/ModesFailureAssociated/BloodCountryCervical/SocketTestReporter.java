/*
 * Logs the SOCKET_TEST analytics event with one long duration under the key ud_test_duration. The
 * nested key holder extends BaseEvent, so it also inherits the Firebase parameter names.
 */
package com.github.shadowsocks.ModesFailureAssociated.BloodCountryCervical;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.ModesFailureAssociated.EastCommonInfinity.AnalyticsEvents;
import com.github.shadowsocks.ModesFailureAssociated.AnalyticsLogger;

public class SocketTestReporter  {

    public static void reportSocketTest(@NonNull Context context, long duration) {

        final Bundle bundle = new Bundle();
        // The duration is stored as given, with no unit conversion or range check.
        bundle.putLong(TestDurationKeys.TEST_DURATION_KEY, duration);

        AnalyticsLogger.logEvent(context, AnalyticsEvents.Events.SOCKET_TEST, bundle);
    }

    public static class TestDurationKeys extends AnalyticsEvents.BaseEvent {
        public static final String TEST_DURATION_KEY = "ud_test_duration";
    }
}
