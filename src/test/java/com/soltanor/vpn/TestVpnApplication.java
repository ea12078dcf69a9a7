package com.soltanor.vpn;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

/**
 * Robolectric runs this in place of VpnApplication (its Test* naming rule). It does the one part of the
 * phone that Robolectric leaves out: installing the manifest's content providers (androidx.startup,
 * utilcodex) between attachBaseContext and onCreate.
 */
public class TestVpnApplication extends VpnApplication {

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        // -Dreferrer=utm_source=...: the Play Store hands this referrer over (StartApp plays a campaign install)
        if (System.getProperty("referrer") != null) {
            com.bribeza.base.InstallReferrerFlowTest.playStoreAnswers(this, System.getProperty("referrer"));
        }
        try {
            for (ProviderInfo info : getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
