/*
 * Keeps the per-app proxy selection as one newline-separated string of package names, passed to
 * and obtained from WeakProtectVertically_2 under KEY_SELECTED_PROXY_APPS. An older
 * SharedPreferences file serves as the fallback source. getProxyConfigText exports that string
 * behind a mode line. parseAndSaveProxyConfig reads such text on a pool thread, widens each named
 * app to every cached package sharing its uid, and saves the result. loadProxyAppLists splits the
 * installed apps into saved and remaining lists on a pool thread, working with InstalledAppLoader,
 * which also sets the shared installedAppCount.
 */
package com.soltanor.vpn.common.appproxy;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.bribeza.networklibrary.common.util.ThreadPools;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import com.soltanor.vpn.common.bean.AppInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppProxyManager {

    /**
     * 是否是全局代理模式，或绕过应用模式。
     */
    public static String KEY_IS_GLOBAL_PROXY_MODE = "sp_key_common_is_global_proxy_mode";
    public static String KEY_IS_BY_PASS_APPS = "sp_key_common_is_by_pass_apps";

    /**
     * Key and file name of the older SharedPreferences copy of the selection, consulted only when
     * the current value is empty.
     */
    private static String KEY_DISALLOW_PROXY_APPS = "key_disallow_proxy_apps_pkg_names";
    private static String PREFS_FILE_NAME = "go_free_vpn_android";

    private static String KEY_SELECTED_PROXY_APPS = "sp_key_common_select_option_proxy_apps_pkg_str";

    public static interface ProxyResultCallback {
        public void onResult(List<AppInfo> selectedApps,
                List<AppInfo> remainApps);
    }

    public static interface ProxyCallback {
        public void onComplete();

        public void onFailed();
    }

    /**
     * installedAppCount is written by InstalledAppLoader.getInstalledApps only when it rebuilds
     * its cache. remainingAppCount is that count minus the saved selection size, set in
     * loadProxyAppLists.
     */
    public static int installedAppCount;
    public static int remainingAppCount;

    private static final String TAG = "EastCommonInfinity";

    /**
     * Passes false as the fallback argument, and saveSelectedApps passes Boolean.FALSE under this
     * same key on every save.
     */
    public static boolean isGlobalProxyMode() {
        return WeakProtectVertically_2.MostMagentaInherently(KEY_IS_GLOBAL_PROXY_MODE, false);
    }

    /**
     * 获取已保存的选中应用列表
     *
     * @return 选中应用列表
     */
    @WorkerThread
    private static List<AppInfo> loadProxyApps(Context context) {
        // Splits the saved string on newlines and drops duplicates through a HashSet, losing order
        // until sortApps runs at the end. It then skips blank entries and one hard-coded package,
        // and drops names getAppInfo cannot resolve. For example, "a\n\nb\na" yields a and b. Each
        // kept record is set to selected=false, overriding the true that getAppInfo sets.
        List<AppInfo> selectedApps = new ArrayList<>();
        List<String> selectedAppString = new ArrayList<>();
        selectedAppString.addAll(Arrays.asList(getSelectedAppsString(context).split("\n")));
        try {
            HashSet<String> removeSet = new HashSet<>(selectedAppString);
            selectedAppString.clear();
            selectedAppString.addAll(removeSet);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        for (String s : selectedAppString) {
            if (!TextUtils.isEmpty(s) && !TextUtils.equals(s,
                    "com.atschoolfree.unlimited.earth.vpn")) {
                AppInfo info = InstalledAppLoader.getAppInfo(s, context);
                if (info == null) {
                    continue;
                }
                info.selected = false;
                selectedApps.add(info);
            }
        }

        InstalledAppLoader.sortApps(selectedApps);
        return selectedApps;
    }

    /**
     * Returns null when no installed apps are available. excludePkgNames must not be null, because
     * ArrayList.removeAll throws on a null argument.
     */
    public static List<String> getInstalledPackageNamesExcluding(Context context,
            List<String> excludePkgNames) {
        List<AppInfo> installedApps = InstalledAppLoader.getInstalledApps(context);
        if (installedApps == null || installedApps.size() == 0) {
            return null;
        }

        List<String> installedPackageNames = new ArrayList<>();
        for (final AppInfo appInfo : installedApps) {
            installedPackageNames.add(appInfo.appPackageName);
        }

        installedPackageNames.removeAll(excludePkgNames);

        return installedPackageNames;
    }

    /**
     * 获取模式和包名列表
     */
    public static String getProxyConfigText(Context context) {
        String rawData = getSelectedAppsString(context);
        // The output starts with a "true" mode line, so the names are read back as they are; an
        // empty selection is written as the word "null", the form parseAndSaveProxyConfig reads back.
        return "true\n" + (rawData.equals("") ? "null" : rawData);
    }

    /**
     * 解析并保存解析到的模式和包名列表
     */
    public static void parseAndSaveProxyConfig(final Context context, final String retVal, final ProxyCallback callback) {
        // The callback runs on the pool thread; each return path calls exactly one of onFailed or
        // onComplete when a callback is given.
        ThreadPools.getNormalPool().execute(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(retVal)) {
                    if (callback != null) {
                        callback.onFailed();
                    }
                    return;
                }
                List<String> strings = new ArrayList<>(Arrays.asList(retVal.split("\\n")));
                // Text made only of newlines, such as "\n\n", reaches this branch, because split
                // drops trailing empty strings and returns an empty array.
                if (strings.size() == 0) {
                    if (callback != null)
                        callback.onFailed();
                    return;
                }
                boolean isGlobal;
                // The mode line must be exactly "true" or "false"; anything else, such as "True",
                // fails the whole import.
                if (strings.get(0).equals("true") || strings.get(0).equals("false")) {
                    isGlobal = Boolean.parseBoolean(strings.get(0));
                } else {

                    if (callback != null) {
                        callback.onFailed();
                    }
                    return;
                }
                strings.remove(0);
                // Only the first remaining line is compared with "null". Saving an empty list
                // stores an empty string as the selection.
                if (strings.size() == 0 || strings.get(0).equals("null")) {
                    saveSelectedApps(new ArrayList<String>());
                    if (callback != null)
                        callback.onComplete();
                    return;
                }
                List<AppInfo> installedApps = InstalledAppLoader.getInstalledApps(context);
                // When the app list can't be read, nothing is saved and onFailed is called.
                if (installedApps == null) {
                    if (callback != null)
                        callback.onFailed();
                    return;
                }

                // The loop walks a copy because strings is modified inside it. For each name that
                // matches an installed package, every cached package with the same uid is removed
                // from strings and re-added at the end. Names matching no installed package stay
                // as given. Example: if a and b share a uid and the text names only a, strings
                // ends as [a, b].
                for (String selectedAppName : new CopyOnWriteArrayList<>(strings)) {
                    for (AppInfo installedApp : installedApps) {
                        if (TextUtils.equals(installedApp.appPackageName, selectedAppName)) {
                            List<String> realChooseUidApps = InstalledAppLoader.setProxyEnabledForUidNames(installedApp, true);
                            if (realChooseUidApps.size() > 0) {
                                strings.removeAll(realChooseUidApps);
                                strings.addAll(realChooseUidApps);
                            }
                            break;
                        }
                    }
                }
                List<String> proxyApps = new ArrayList<>();// 最终保存的列表

                // With "true" the names are saved as given. With "false" the saved list is the
                // complement, every installed package not named. Example: installed a, b and c
                // with text "false\nb" saves a and c.
                if (isGlobal || installedApps == null) {
                    proxyApps.addAll(strings);
                } else {
                    List<String> installedPackageNames = new ArrayList<>();
                    for (final AppInfo appInfo : installedApps) {
                        installedPackageNames.add(appInfo.appPackageName);
                    }
                    installedPackageNames.removeAll(strings);
                    proxyApps.addAll(installedPackageNames);
                }
                saveSelectedApps(proxyApps);
                if (callback != null)
                    callback.onComplete();
            }
        });
    }

    /**
     * Deduplicates through a HashSet, which also reorders the names, then joins them with
     * newlines. The caller's list is cleared and refilled, so it must be mutable; for instance, a
     * list from Arrays.asList would throw. Every save also passes Boolean.FALSE under
     * KEY_IS_GLOBAL_PROXY_MODE.
     */
    public static void saveSelectedApps(List<String> selectedApps) {
        HashSet<String> removeSet = new HashSet<>(selectedApps);
        selectedApps.clear();
        selectedApps.addAll(removeSet);

        final StringBuilder sb = new StringBuilder();
        if (selectedApps.size() != 0) {
            for (Object selectedApp : selectedApps.toArray()) {
                if (selectedApp instanceof String) {
                    if (sb.toString().equals("")) {
                        sb.append(selectedApp);
                    } else {
                        sb.append("\n").append(selectedApp);
                    }
                }
            }
        }
        WeakProtectVertically_2.PinchObservePlayback(KEY_SELECTED_PROXY_APPS, sb.toString());
        WeakProtectVertically_2.PinchObservePlayback(KEY_IS_GLOBAL_PROXY_MODE, Boolean.FALSE);
    }

    @NonNull
    public static String getSelectedAppsString(Context context) {
        // An empty current value pulls the older value under KEY_DISALLOW_PROXY_APPS and passes it
        // back under KEY_SELECTED_PROXY_APPS. The method never returns null: a missing value
        // becomes "".
        String retVal = WeakProtectVertically_2.NikeCosmicCollapsed(KEY_SELECTED_PROXY_APPS, "");
        if (TextUtils.isEmpty(retVal)) {
            SharedPrefsWrapper pref = new SharedPrefsWrapper(context, PREFS_FILE_NAME);
            retVal = pref.getString(KEY_DISALLOW_PROXY_APPS);
            WeakProtectVertically_2.PinchObservePlayback(KEY_SELECTED_PROXY_APPS, retVal);
        }

        return retVal == null ? "" : retVal;
    }

    /**
     * 获取已选中应用和未选中应用列表（异步）
     */
    public static void loadProxyAppLists(final Context context, final ProxyResultCallback handler) {
        ThreadPools.getNormalPool().execute(new Runnable() {
            @Override
            public void run() {
                List<AppInfo> installedApps = InstalledAppLoader.getInstalledApps(context);
                List<AppInfo> selectedApps = loadProxyApps(context);

                // This is computed before the empty check, from whatever installedAppCount was
                // last set to.
                remainingAppCount = installedAppCount - selectedApps.size();

                if (installedApps == null || installedApps.size() == 0) {
                    handler.onResult(null, null);
                    return;
                }
                // 从已安装应用列表中移除已选中列表中的应用
                for (final AppInfo appInfo : selectedApps) {
                    for (final AppInfo appInfo1 : installedApps) {
                        if (TextUtils.equals(appInfo1.appPackageName, appInfo.appPackageName)) {
                            // The break ends the inner loop right after remove, before its
                            // iterator is used again, which would throw
                            // ConcurrentModificationException.
                            installedApps.remove(appInfo1);
                            break;
                        }
                    }
                }

                // 回调结果
                handler.onResult(selectedApps, installedApps);
            }
        });
    }
}
