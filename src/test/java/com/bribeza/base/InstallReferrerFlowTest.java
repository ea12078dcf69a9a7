package com.bribeza.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.bribeza.base.installl.InstallListener;
import com.bribeza.base.installl.TreeJumpedRectangular_2;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.soltanor.vpn.TestVpnApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.NodeSensorTransformed_2;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(application = InstallReferrerFlowTest.PlayStoreApp.class)
// the referrer flow starts once per process: the AppsFlyer-first case runs after the whole flow
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class InstallReferrerFlowTest {
    private static final String PLAY = "com.android.vending";

    /** The app on a phone whose Play Store hands over a push campaign's referrer (AppsFlyer off). */
    public static class PlayStoreApp extends TestVpnApplication {
        @Override
        public void onCreate() {
            AppsFlyerLib.getInstance().stop(true, this);
            playStoreAnswers(this, "utm_source=telsavio_push&utm_medium=cpc&utm_campaign=c1");
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    /** Plays the Play Store's install-referrer service, answering with the given referrer. */
    public static void playStoreAnswers(Application app, String referrer) {
        PackageInfo play = new PackageInfo();
        play.packageName = PLAY;
        play.setLongVersionCode(90000000);
        shadowOf(app.getPackageManager()).installPackage(play);
        ComponentName service = new ComponentName(PLAY, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service), service,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle in) {
                        Bundle out = new Bundle();
                        out.putString("install_referrer", referrer);
                        return out;
                    }
                });
    }

    @Test
    public void referrerProviderStartsTheFlowThatParsesSavesReportsAndTellsListeners() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<InstallInfoBean> result = new AtomicReference<>();
        TreeJumpedRectangular_2.RugbyVisitsDistributing(new InstallListener() {
            public void onResult(boolean fromGoogle, InstallInfoBean info) { result.set(info); }
            public void onFinish() { }
            public void onError() { }
        });

        for (int i = 0; i < 200 && !Backend.LOG.toString().contains("/install_call"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals("telsavio_push", result.get().getUtmSource());
        assertEquals("telsavio_push", TreeJumpedRectangular_2.FinDisposeVolatile());
        assertTrue(TreeJumpedRectangular_2.PinchObservePlayback());
        assertEquals("c1", FirebaseAnalytics.getInstance(app).userProperties.get("utm_campaign"));
        assertTrue(Backend.LOG.toString(), Backend.LOG.toString().contains("\"utm_source\":\"telsavio_push\""));
    }

    @Test
    public void whenAppsFlyerAnswersOrganicBeforeThePlayStoreItsAnswerIsReported() throws Exception {
        java.util.List<InstallInfoBean> results = new java.util.concurrent.CopyOnWriteArrayList<>();
        TreeJumpedRectangular_2.RugbyVisitsDistributing(new InstallListener() {
            public void onResult(boolean fromGoogle, InstallInfoBean info) { results.add(info); }
            public void onFinish() { }
            public void onError() { }
        });
        // a fresh install whose Play Store referrer has not come yet (the flow above ran in this process)
        WeakProtectVertically_2.PairLinkingKilobytes(NodeSensorTransformed_2.DalbeVel_4);
        java.lang.reflect.Field playAnswer = TreeJumpedRectangular_2.class.getDeclaredField("referrerInstallInfo");
        playAnswer.setAccessible(true);
        playAnswer.set(null, null);
        // AppsFlyer's SDK cannot start here (no MIUI referrer API), so its answer goes to the listener the flow hands it
        java.lang.reflect.Constructor<?> make = Class.forName(TreeJumpedRectangular_2.class.getName() + "$2").getDeclaredConstructor(android.content.Context.class);
        make.setAccessible(true);
        ((AppsFlyerConversionListener) make.newInstance(RuntimeEnvironment.getApplication()))
                .onConversionDataSuccess(new java.util.HashMap<>(java.util.Map.of("af_status", "Organic")));

        assertTrue(results.stream().anyMatch(i -> "Organic".equals(i.getUtmSource()) && "af_status=Organic&".equals(i.getAfReferrer())));
    }
}
