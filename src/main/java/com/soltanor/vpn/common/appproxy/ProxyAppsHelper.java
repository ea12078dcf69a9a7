/*
 * Stores the per-app proxy selection as one newline-separated string of package names under
 * selectedAppsKey through WeakProtectVertically_2, next to a global-mode flag.
 * getSelectedAppsString reads it, buildAppInfoList turns it into app-info entries, and
 * resolveAppLists splits the installed-app list from TreeJumpedRectangular_2.DalbeVel into
 * selected and other apps on a background executor. getProxyAppsConfig writes the selection as a
 * text config. updateProxyAppsFromConfig parses that config, adjusts it and saves it through
 * saveProxyApps, then reports through ProxyAppsCallback.
 */
package com.soltanor.vpn.common.appproxy;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.bribeza.base.util.NikeCosmicCollapsed_2;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProxyAppsHelper {

  /**
   * Result callback for updateProxyAppsFromConfig; each run calls exactly one of its methods when
   * a callback is given.
   */
  public interface ProxyAppsCallback {

    void onSuccess();

    void onFailure();
  }

  /**
   * selectedAppsKey holds the newline-separated package list; disallowAppsKey in the prefsFileName
   * file is only read as a fallback by getSelectedAppsString.
   */
  private static String selectedAppsKey = "sp_key_common_select_option_proxy_apps_pkg_str";
  public static String byPassAppsKey = "sp_key_common_is_by_pass_apps";
  public static String globalProxyModeKey = "sp_key_common_is_global_proxy_mode";
  private static String disallowAppsKey = "key_disallow_proxy_apps_pkg_names";
  private static String prefsFileName = "go_free_vpn_android";
  private static final String TAG = "EastCommonInfinity";

  public static int totalAppCount;
  public static int remainingAppCount;

  /**
   * Defaults to false when nothing is stored; saveProxyApps always writes false.
   */
  public static boolean isGlobalProxyMode() {
    return WeakProtectVertically_2.MostMagentaInherently(globalProxyModeKey, false);
  }

  /**
   * Splits the stored string on "\n" and deduplicates it, which drops the stored order. It then
   * skips empty entries, one fixed package name and names for which EastCommonInfinity returns
   * null. An empty stored string splits to [""] and yields an empty list.
   */
  @WorkerThread
  private static List<FilmResolveBleeding.BloodCountryCervical_2> buildAppInfoList(Context context) {
    List<FilmResolveBleeding.BloodCountryCervical_2> appInfoList = new ArrayList<>();
    List<String> selectedPkgNameList = new ArrayList<>();
    selectedPkgNameList.addAll(Arrays.asList(getSelectedAppsString(context).split("\n")));
    try {
      Set<String> set = new HashSet<>(selectedPkgNameList);
      selectedPkgNameList.clear();
      selectedPkgNameList.addAll(set);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }

    FilmResolveBleeding.BloodCountryCervical_2 appInfo;

    for (String pkgName : selectedPkgNameList) {
      if (TextUtils.isEmpty(pkgName)) {
        continue;
      }
      if (TextUtils.equals(pkgName, "com.atschoolfree.unlimited.earth.vpn")) {
        continue;
      }
      appInfo = TreeJumpedRectangular_2.EastCommonInfinity(pkgName, context);
      if (appInfo == null) {
        continue;
      }
      // Each kept entry has AliveWindowsConditioned reset to false before the list is passed to
      // RalbeZo.
      appInfo.AliveWindowsConditioned = false;
      appInfoList.add(appInfo);
    }

    TreeJumpedRectangular_2.RalbeZo(appInfoList);

    return appInfoList;
  }

  /**
   * Returns null when no app list is available or it is empty; otherwise all package names with
   * every occurrence of an excluded name removed. excludePkgList must be non-null, since
   * ArrayList.removeAll throws on null.
   */
  public static List<String> getAppPackagesExcluding(Context context, List<String> excludePkgList) {
    List<FilmResolveBleeding.BloodCountryCervical_2> allAppInfoList = TreeJumpedRectangular_2.DalbeVel(context);
    if (allAppInfoList == null || allAppInfoList.size() == 0) {
      return null;
    }

    List<String> selectedAppsInfoList = new ArrayList<>();
    for (FilmResolveBleeding.BloodCountryCervical_2 appInfo : allAppInfoList) {
      selectedAppsInfoList.add(appInfo.MinOutlineAdvances);
    }

    selectedAppsInfoList.removeAll(excludePkgList);
    return selectedAppsInfoList;
  }

  public static String getProxyAppsConfig(Context context) {
    String proxyAppsConfig;
    // For a stored "a\nb" the result is "true\na\nb".
    String selectedAppsString = getSelectedAppsString(context);

    // The flag is always written as true, so the listed apps are read back as the selection. An
    // empty selection is written as "null", which updateProxyAppsFromConfig reads back as no
    // selection.
    proxyAppsConfig = "true" + "\n" + (selectedAppsString.equals("") ? "null" : selectedAppsString);

    return proxyAppsConfig;
  }

  // Config format: first line is the global-mode flag ("true"/"false"), the rest are package names or "null"
  public static void updateProxyAppsFromConfig(
      final Context context, final String config, final ProxyAppsCallback callback) {
    // Parsing runs on the executor from NikeCosmicCollapsed_2.TelleRix(), so this method returns
    // at once; the callback may be null and is called from inside the Runnable.
    NikeCosmicCollapsed_2.TelleRix().execute(new Runnable() {
      @Override
      public void run() {
        if (TextUtils.isEmpty(config)) {
          if (callback != null) {
            callback.onFailure();
          }
          return;
        }

        List<String> tempList = new ArrayList<>(
            Arrays.asList(config.split("\\n")));
        // A config of "\n" splits to no elements, because split drops trailing empty strings, and
        // so reports failure.
        if (tempList.size() == 0) {
          if (callback != null) {
            callback.onFailure();
          }
          return;
        }
        if (tempList.get(0).equals("true") || tempList.get(0).equals("false")) {
          boolean isGlobalProxyMode = Boolean.parseBoolean(tempList.get(0));
          tempList.remove(0);

          // Only the line right after the flag is checked for "null"; if there is no further line
          // or that line is "null", an empty selection is saved and success reported.
          if (tempList.size() != 0 && !tempList.get(0).equals("null")) {

            List<FilmResolveBleeding.BloodCountryCervical_2> allAppInfoList =
                TreeJumpedRectangular_2.DalbeVel(context);
            // With no app list the stored selection is left as it is, and failure is reported.
            if (allAppInfoList == null) {
              if (callback != null) {
                callback.onFailure();
              }
              return;
            }
            FilmResolveBleeding.BloodCountryCervical_2 tempInfo;
            // The loop walks a copy so tempList can change inside it; for each listed package that
            // is installed, the names from NodeSensorTransformed(info, true) are removed and
            // re-added, so they sit once at the end.
            for (String tempPkgName : new CopyOnWriteArrayList<>(tempList)) {
              for (FilmResolveBleeding.BloodCountryCervical_2 info : allAppInfoList) {
                if (TextUtils.equals(info.MinOutlineAdvances, tempPkgName)) {
                  tempInfo = info;
                  List<String> vipPkgList =
                      TreeJumpedRectangular_2.NodeSensorTransformed(tempInfo, true);
                  if (vipPkgList.size() > 0) {
                    tempList.removeAll(vipPkgList);
                    tempList.addAll(vipPkgList);
                  }
                  break;
                }
              }
            }

            List<String> pkgNameList = new ArrayList<>();
            // With flag false the saved list is the complement: installed [a, b, c] and config
            // "false\na" save [b, c], while "true\na" saves [a].
            if (!isGlobalProxyMode && allAppInfoList != null) {
              List<String> allAppPkgNameList = new ArrayList<>();
              for (FilmResolveBleeding.BloodCountryCervical_2 appInfo : allAppInfoList) {
                allAppPkgNameList.add(appInfo.MinOutlineAdvances);
              }
              allAppPkgNameList.removeAll(tempList);
              pkgNameList.addAll(allAppPkgNameList);
            } else {
              pkgNameList.addAll(tempList);
            }
            saveProxyApps(pkgNameList);
            if (callback != null) {
              callback.onSuccess();
            }
          } else {
            saveProxyApps(new ArrayList<String>());
            if (callback != null) {
              callback.onSuccess();
            }
          }
        } else {
          if (callback != null) {
            callback.onFailure();
          }
        }
      }
    });
  }

  /**
   * Deduplicates the caller's list in place, so the list must be mutable and loses its order. It
   * then joins the names with "\n": [a, b, a] gives "a\nb" or "b\na", and an empty list stores "".
   * The global-mode flag is always stored as false.
   */
  public static void saveProxyApps(List<String> proxyApps) {
    Set<String> set = new HashSet<>(proxyApps);
    proxyApps.clear();
    proxyApps.addAll(set);
    StringBuilder packageNames = new StringBuilder();
    if (proxyApps.size() != 0) {
      for (Object packageName : proxyApps.toArray()) {
        if (packageName instanceof String) {
          if (packageNames.toString().equals("")) {
            packageNames.append(packageName);
          } else {
            packageNames.append("\n").append(packageName);
          }
        }
      }
    }

    WeakProtectVertically_2.PinchObservePlayback(selectedAppsKey, packageNames.toString());
    WeakProtectVertically_2.PinchObservePlayback(globalProxyModeKey, Boolean.FALSE);
  }

  /**
   * Never returns null; when the stored value is empty, the value under disallowAppsKey in the
   * prefsFileName file is read and written under selectedAppsKey, and "" is returned if that is
   * also missing.
   */
  @NonNull
  public static String getSelectedAppsString(Context context) {
    String selectedApps = WeakProtectVertically_2.NikeCosmicCollapsed(selectedAppsKey, "");

    if (TextUtils.isEmpty(selectedApps)) {
      SharedPrefsHelper helper = new SharedPrefsHelper(context, prefsFileName);
      selectedApps = helper.getString(disallowAppsKey);
      WeakProtectVertically_2.PinchObservePlayback(selectedAppsKey, selectedApps);
    }
    return selectedApps != null ? selectedApps : "";
  }

  /**
   * Runs on the same executor, and the callback must be non-null; it gets (null, null) when no app
   * list is available, otherwise the selected entries and the DalbeVel list with selected packages
   * removed from it in place.
   */
  public static void resolveAppLists(final Context context, final ResolveCallback callback) {
    NikeCosmicCollapsed_2.TelleRix().execute(new Runnable() {
      @Override
      public void run() {
        List<FilmResolveBleeding.BloodCountryCervical_2> allAppsInfoList =
            TreeJumpedRectangular_2.DalbeVel(context);
        List<FilmResolveBleeding.BloodCountryCervical_2> selectedAppsInfoList =
            buildAppInfoList(context);
        // Set before the empty check, so it changes even when (null, null) is reported; for
        // example 40 total and 3 selected gives 37.
        remainingAppCount = totalAppCount - selectedAppsInfoList.size();

        if (allAppsInfoList == null || allAppsInfoList.size() == 0) {
          callback.onResolved(null, null);
          return;
        }

        // Leave only the apps that are not selected in the full list
        for (FilmResolveBleeding.BloodCountryCervical_2 selectedAppInfo : selectedAppsInfoList) {
          for (FilmResolveBleeding.BloodCountryCervical_2 allAppsInfo : allAppsInfoList) {
            if (TextUtils.equals(allAppsInfo.MinOutlineAdvances, selectedAppInfo.MinOutlineAdvances)) {
              // The break right after the removal keeps the for-each from advancing over the
              // changed list; only the first entry with that package name is removed.
              allAppsInfoList.remove(allAppsInfo);
              break;
            }
          }
        }

        callback.onResolved(selectedAppsInfoList, allAppsInfoList);
      }
    });
  }

  /**
   * Both lists are null together when no installed-app list was available.
   */
  public interface ResolveCallback {

    void onResolved(List<FilmResolveBleeding.BloodCountryCervical_2> selectedAppsInfoList,
        List<FilmResolveBleeding.BloodCountryCervical_2> otherAppsInfoList);
  }
}
