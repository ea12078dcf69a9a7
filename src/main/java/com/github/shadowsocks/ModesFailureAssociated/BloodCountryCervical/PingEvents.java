/*
 * Sends one ud_ping analytics event per call, carrying a server, its ping, a rate value and the
 * network value from MostMagentaInherently_2. PingKeys names the bundle fields.
 */
package com.github.shadowsocks.ModesFailureAssociated.BloodCountryCervical;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.ModesFailureAssociated.AnalyticsLogger;
import com.bribeza.base.util.MostMagentaInherently_2;

public class PingEvents {
    public static void logPing(@NonNull Context c, String server, int ping, float rate) {
        Bundle bundle = new Bundle();
        bundle.putString(PingKeys.SERVER, server);
        // The ping argument is stored under the AVG key as given, so the caller supplies the
        // averaged value.
        bundle.putInt(PingKeys.AVG, ping);
        bundle.putFloat(PingKeys.RATE, rate);
        bundle.putInt(PingKeys.NET, MostMagentaInherently_2.EastCommonInfinity(c));
        AnalyticsLogger.logEvent(c, "ud_ping", bundle);
    }

    public static class PingKeys
            extends com.github.shadowsocks.ModesFailureAssociated.EastCommonInfinity.AnalyticsEvents.BaseEvent {
        public static final String SERVER = "ud_ping_server";
        public static final String AVG = "ud_ping_avg";
        public static final String RATE = "ud_ping_rate";
        public static final String NET = "ud_ping_net";
    }
}
