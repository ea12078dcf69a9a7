/*
 * Reads installed applications from PackageManager into AppInfo records and keeps them in the
 * static cachedApps list, which later calls reuse. getInstalledApps fills the cache on first use,
 * and getAppInfo resolves one package directly, falling back to the cache. The uid methods mark
 * every cached entry that shares a uid. clearCachedApps empties the cache after a delay.
 */
package com.soltanor.vpn.common.appproxy;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import com.soltanor.vpn.common.bean.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class InstalledAppLoader {

    /**
     * An empty cache makes the next getInstalledApps call rebuild it from PackageManager.
     */
    public static ArrayList<AppInfo> cachedApps = new ArrayList<>();

    public static void sortApps(final List<AppInfo> appInfoList) {
        Collections.sort(appInfoList, new Comparator<AppInfo>() {
            @Override
            public int compare(AppInfo lhs, AppInfo rhs) {
                return lhs.compareTo(rhs);
            }
        });
    }

    /**
     * Returns null when the label or package name is empty, when no icon loads, or when an
     * OutOfMemoryError occurs inside the try. appType is filled with the uid.
     */
    public static AppInfo createAppInfo(ApplicationInfo appInfo, PackageManager packageManager) {
        try {
            AppInfo info = new AppInfo();
            // The label may be any CharSequence, so it is converted to a String.
            info.appName = appInfo.loadLabel(packageManager).toString();
            info.appType = appInfo.uid;
            info.appIcon = appInfo.loadIcon(packageManager);
            info.appPackageName = appInfo.packageName;
            if (TextUtils.isEmpty(info.appName)
                    || info.appIcon == null
                    || TextUtils.isEmpty(info.appPackageName)) {
                return null;
            }
            return info;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * Builds a fresh record marked selected=true. If the package is not found, it returns the
     * cached record with that name, or null when there is none, so a removed app still resolves
     * while the cache holds it.
     */
    public static AppInfo getAppInfo(String pkg, Context context) {
        try {
            final PackageManager packageManager = context.getApplicationContext()
                    .getPackageManager();
            final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkg, 0);
            final PackageInfo packageInfo = packageManager.getPackageInfo(pkg, 0);
            if (applicationInfo == null || packageInfo == null) {
                return null;
            }
            final AppInfo appInfo = new AppInfo();
            appInfo.appIcon = (applicationInfo.loadIcon(packageManager));
            appInfo.appType = applicationInfo.uid;
            appInfo.appPackageName = (pkg);
            appInfo.appName = (applicationInfo.loadLabel(packageManager).toString());
            appInfo.selected = true;
            return appInfo;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            if (cachedApps == null) {
                return null;
            }
            for (AppInfo cachedApp : cachedApps) {
                if (cachedApp.appPackageName.equals(pkg)) {
                    return cachedApp;
                }
            }
            return null;
        }

    }

    /**
     * A non-empty cache is marked all selected and returned as the cache list itself, whereas a
     * fresh build returns a copy. Changes a caller makes to the result reach the cache only in the
     * first case.
     */
    public static List<AppInfo> getInstalledApps(Context context) {
        if (cachedApps != null && cachedApps.size() > 0) {
            for (AppInfo appInfo : cachedApps) {
                appInfo.selected = true;
            }
            return cachedApps;
        }

        // The cache is reset before PackageManager is checked, so a null manager or a failing
        // query leaves it empty and the method returns null.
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
            final AppInfo info = createAppInfo(appInfo, packageManager);
            // Skips records createAppInfo rejected and one hard-coded package name.
            if (info == null ||
                    TextUtils.equals(info.appPackageName, "com.atschoolfree.unlimited.earth.vpn")
                    || TextUtils.isEmpty(info.appPackageName) // 有些可能为空
            ) {
                continue;
            }
            info.selected = true;
            cachedApps.add(info);
        }
        sortApps(cachedApps);
        List<AppInfo> installedApps1 = new ArrayList<>();
        installedApps1.addAll(cachedApps);
        // This counts only the apps kept after filtering, not everything PackageManager listed.
        AppProxyManager.installedAppCount = installedApps1.size();
        return installedApps1;
    }

    /**
     * Marks every cached app whose appType (uid) equals appInfo's and returns their package names
     * in cache order. The list is empty when cachedApps is null. parseAndSaveProxyConfig uses this
     * to keep packages that share a uid together.
     */
    public static List<String> setProxyEnabledForUidNames(
            AppInfo appInfo, boolean enabled) {
        List<String> pkgs = new ArrayList<>();// 结果列表
        if (cachedApps == null) {
            return pkgs;
        }
        Iterator<AppInfo> iterator = cachedApps.iterator();
        while (iterator.hasNext()) {
            AppInfo i = iterator.next();
            // 找出同一UID下所有应用
            if (appInfo.appType == i.appType) {
                i.selected = enabled;
                pkgs.add(i.appPackageName);
            }
        }
        return pkgs;
    }

    /**
     * Uses the same uid match but returns the cached records themselves, sorted.
     */
    public static List<AppInfo> setProxyEnabledForUid(
            AppInfo appInfo, boolean enabled) {
        List<AppInfo> apps = new ArrayList<>();// 结果列表
        if (cachedApps == null) {
            return apps;
        }
        Iterator<AppInfo> iterator = cachedApps.iterator();
        while (iterator.hasNext()) {
            AppInfo i = iterator.next();
            // 找出同一UID下所有应用
            if (appInfo.appType == i.appType) {
                i.selected = enabled;
                apps.add(i);
            }
        }
        sortApps(apps);
        return apps;
    }

    public static void clearCachedApps() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one. After one second the cache is cleared and replaced unless
        // EastCommonInfinity.EastCommonInfinity() returns true. clear() also empties any list a
        // caller got straight from the cache.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (com.bribeza.base.util.EastCommonInfinity.EastCommonInfinity()){
                    return;
                }
                if (cachedApps == null)
                    return;

                cachedApps.clear();
                cachedApps = new ArrayList<>();
            }
        }, 1000);
    }
}
