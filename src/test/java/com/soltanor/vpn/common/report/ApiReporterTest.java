package com.soltanor.vpn.common.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.soltanor.vpn.common.report.biz.ApiReporter;
import com.telsavio.telsavio.ad.report.AnalyticsEventLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiReporterTest {

    @Test
    public void apiEventCarriesTheConnectedServersRegionIpAndPort() {
        Application app = RuntimeEnvironment.getApplication();
        Core.INSTANCE.init(app, Activity.class);
        Profile profile = new Profile();
        profile.setHost("10.0.0.7");
        profile.setRemotePort(8388);
        profile.setIsoCode("JP");
        MMKVStore.INSTANCE.setBestServer(profile);
        AnalyticsEventLogger.firebaseEnabled = true;

        ApiReporter.reportApiResult(app, "/cfg/olduser", 120, 0, "");

        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(app);
        assertEquals("ud_2s_api", firebase.events.get(firebase.events.size() - 1));
        Bundle bundle = firebase.eventParams.get(firebase.eventParams.size() - 1);
        assertEquals("JP", bundle.getString(ApiReporter.EventKeys.CONNECT_REGION));
        assertEquals("10.0.0.7", bundle.getString(ApiReporter.EventKeys.CONNECT_IP));
        assertEquals(8388, bundle.getInt(ApiReporter.EventKeys.CONNECT_PORT));
        assertEquals(120, bundle.getLong(ApiReporter.EventKeys.CALL_TIME));
        assertFalse(bundle.getBoolean(ApiReporter.EventKeys.CONNECT_STATE));
    }
}
