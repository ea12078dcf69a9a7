package com.soltanor.vpn.common.appproxy;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class InstalledAppLoader {

    /**
     * Shared mutable cache used by the whole class; it is filled by getInstalledApps and emptied
     * by clearCachedApps.
     */
    public static ArrayList<BriefDecodePotential.BloodCountryCervical_2> cachedApps = new ArrayList<>();

    public static void sortApps(final List<BriefDecodePotential.BloodCountryCervical_2> appInfoList) {
        Collections.sort(appInfoList, new Comparator<BriefDecodePotential.BloodCountryCervical_2>() {
            @Override
            public int compare(BriefDecodePotential.BloodCountryCervical_2 lhs, BriefDecodePotential.BloodCountryCervical_2 rhs) {
                return lhs.compareTo(rhs);
            }
        });
    }

    public static BriefDecodePotential.BloodCountryCervical_2 createAppInfo(ApplicationInfo appInfo, PackageManager packageManager) {
        try {
            BriefDecodePotential.BloodCountryCervical_2 info = new BriefDecodePotential.BloodCountryCervical_2();
            // The cast to String throws ClassCastException if the label is another CharSequence,
            // since only OutOfMemoryError is caught.
            info.CsPolishInterpolated = (String) appInfo.loadLabel(packageManager);
            info.SoundMarkupImmediately = appInfo.uid;
            info.OrInvalidAccessible = appInfo.loadIcon(packageManager);
            info.AliveWindowsConditioned = appInfo.packageName;
            // Apps with no label, icon or package name are left out.
            if (TextUtils.isEmpty(info.CsPolishInterpolated)
                    || info.OrInvalidAccessible == null
                    || TextUtils.isEmpty(info.AliveWindowsConditioned)) {
                return null;
            }
            return info;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    public static BriefDecodePotential.BloodCountryCervical_2 getAppInfo(String pkg, Context context) {
        try {
            final PackageManager packageManager = context.getApplicationContext()
                    .getPackageManager();
            final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkg, 0);
            final PackageInfo packageInfo = packageManager.getPackageInfo(pkg, 0);
            if (applicationInfo == null || packageInfo == null) {
                return null;
            }
            final BriefDecodePotential.BloodCountryCervical_2 appInfo = new BriefDecodePotential.BloodCountryCervical_2();
            appInfo.OrInvalidAccessible = (applicationInfo.loadIcon(packageManager));
            appInfo.SoundMarkupImmediately = applicationInfo.uid;
            appInfo.AliveWindowsConditioned = (pkg);
            appInfo.CsPolishInterpolated = (applicationInfo.loadLabel(packageManager).toString());
            // Marks an app found directly as enabled; the cache fallback returns the cached object
            // unchanged.
            appInfo.BeenEpisodeExtensions = true;
            return appInfo;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            if (cachedApps == null) {
                return null;
            }
            for (BriefDecodePotential.BloodCountryCervical_2 cachedApp : cachedApps) {
                if (cachedApp.AliveWindowsConditioned.equals(pkg)) {
                    return cachedApp;
                }
            }
            return null;
        }

    }

    public static List<BriefDecodePotential.BloodCountryCervical_2> getInstalledApps(Context context) {
        // A non-empty cache is returned as the live list, with every flag set back to true.
        if (cachedApps != null && cachedApps.size() > 0) {
            for (BriefDecodePotential.BloodCountryCervical_2 appInfo : cachedApps) {
                appInfo.BeenEpisodeExtensions = true;
            }
            return cachedApps;
        }

        // The cache is reset before the scan, so a failed scan leaves it empty.
        cachedApps = new ArrayList<>();

        final PackageManager packageManager = context.getApplicationContext().getPackageManager();
        if (packageManager == null) {
            return null;
        }
        final List<ApplicationInfo> installedApps;
        try {
            installedApps = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (Exception e) {
            return null;
        }
        for (int i = 0; i < installedApps.size(); i++) {
            final ApplicationInfo appInfo = installedApps.get(i);
            if (appInfo == null) {
                continue;
            }
            final BriefDecodePotential.BloodCountryCervical_2 info = createAppInfo(appInfo, packageManager);
            // This package is never included in the installed list.
            if (info == null ||
                    TextUtils.equals(info.AliveWindowsConditioned, "com.atschoolfree.unlimited.earth.vpn")
                    || TextUtils.isEmpty(info.AliveWindowsConditioned) // 有些可能为空
            ) {
                continue;
            }
            info.BeenEpisodeExtensions = true;
            cachedApps.add(info);
        }
        sortApps(cachedApps);
        // A fresh scan returns a copy, unlike the cached path, which returns the cache itself.
        List<BriefDecodePotential.BloodCountryCervical_2> installedApps1 = new ArrayList<>();
        installedApps1.addAll(cachedApps);
        AppProxyManager.installedAppCount = installedApps1.size();
        return installedApps1;
    }

    /**
     * Sets the flag on every cached app sharing this app's UID and returns their package names;
     * the app itself is included if it is cached.
     */
    public static List<String> setProxyEnabledForUidNames(
            BriefDecodePotential.BloodCountryCervical_2 appInfo, boolean enabled) {
        List<String> pkgs = new ArrayList<>();// 结果列表
        if (cachedApps == null) {
            return pkgs;
        }
        Iterator<BriefDecodePotential.BloodCountryCervical_2> iterator = cachedApps.iterator();
        while (iterator.hasNext()) {
            BriefDecodePotential.BloodCountryCervical_2 i = iterator.next();
            // 找出同一UID下所有应用
            if (appInfo.SoundMarkupImmediately == i.SoundMarkupImmediately) {
                i.BeenEpisodeExtensions = enabled;
                pkgs.add(i.AliveWindowsConditioned);
            }
        }
        return pkgs;
    }

    /**
     * Same as setProxyEnabledForUidNames, but returns the sorted app objects.
     */
    public static List<BriefDecodePotential.BloodCountryCervical_2> setProxyEnabledForUid(
            BriefDecodePotential.BloodCountryCervical_2 appInfo, boolean enabled) {
        List<BriefDecodePotential.BloodCountryCervical_2> apps = new ArrayList<>();// 结果列表
        if (cachedApps == null) {
            return apps;
        }
        Iterator<BriefDecodePotential.BloodCountryCervical_2> iterator = cachedApps.iterator();
        while (iterator.hasNext()) {
            BriefDecodePotential.BloodCountryCervical_2 i = iterator.next();
            // 找出同一UID下所有应用
            if (appInfo.SoundMarkupImmediately == i.SoundMarkupImmediately) {
                i.BeenEpisodeExtensions = enabled;
                apps.add(i);
            }
        }
        sortApps(apps);
        return apps;
    }

    public static void clearCachedApps() {
        // Runs after 1000 ms on the calling thread's Looper, so it must be called from a thread
        // that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (com.bribeza.base.util.EastCommonInfinity.EastCommonInfinity()){
                    return;
                }
                if (cachedApps == null)
                    return;

                cachedApps.clear();
                // The cache is replaced with a new list, so lists handed out earlier keep their
                // current contents.
                cachedApps = new ArrayList<>();
            }
        }, 1000);
    }
}
