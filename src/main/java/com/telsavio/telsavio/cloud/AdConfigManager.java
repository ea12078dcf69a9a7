/*
 * Chooses the ad configuration the app runs with. Sources are a remote fetch, a stored copy of
 * that fetch, or bundled JSON, which is either an asset file or a built-in string. One shared
 * instance is reached through getInstance. refreshConfig sends the remote request unless one is in
 * flight or a successful fetch is under five minutes old, then stores the result and pushes it to
 * registered listeners. getAdConfig picks a source from the new-user check, the version-upgrade
 * check and two flags, and it reads assets through appContext, which only refreshConfig assigns.
 * Results are memoized in defaultConfig, cachedConfig and userState for the life of the process.
 */
package com.telsavio.telsavio.cloud;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.telsavio.telsavio.NowLegacyContained.GamutPanningComposer_2;
import com.telsavio.telsavio.TelleRix.RalbeZo_2;
import com.telsavio.telsavio.server.DidPassiveAcceptable.TelleRix_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdConfigManager {

    /**
     * 1000 × 60 × 60 × 24 = 86,400,000 ms; the product is computed in int and fits, since it is
     * below 2,147,483,647.
     */
    public static final long ONE_DAY_MILLIS = 1000 * 60 * 60 * 24;
    /**
     * Key under which refreshConfig saves the time of the last successful fetch; isCacheExpired
     * measures elapsed time against it.
     */
    private static final String UPDATE_TIME_KEY = "file_key_cloud_app_update_time";
    /**
     * 内置配置，开关打开时代替assets文件使用
     */
    private static final String DEFAULT_CONFIG_JSON = "{\"default_ad_config\":{\"ad_max_cache_count\":3,\"video_max_cache_count\":2,\"ad_native_max_cache_count\":1,\"ad_show_min_delay_time\":10,\"show_fb_loading_time\":1500,\"common_interstitial_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":100001,\"loadDelaySec\":0,\"name\":\"common_adb_i_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1033173712\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":100001,\"loadDelaySec\":0,\"name\":\"common_adb_i_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/8691691433\",\"weight\":2}],\"extra_interstitial_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":200001,\"loadDelaySec\":0,\"name\":\"extra_adb_i_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1033173712\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":200001,\"loadDelaySec\":0,\"name\":\"extra_adb_i_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/8691691433\",\"weight\":2}],\"common_native_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":400002,\"loadDelaySec\":0,\"name\":\"common_nat_ad_n_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/2247696110\",\"weight\":1}],\"extra_native_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":140001,\"loadDelaySec\":0,\"name\":\"extra_ad_n_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/2247696110\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":140001,\"loadDelaySec\":0,\"name\":\"extra_ad_n_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1044960115\",\"weight\":2}],\"common_reward_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":300001,\"loadDelaySec\":0,\"name\":\"common_reward_adb_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/5224354917\",\"weight\":1}],\"extra_reward_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":110001,\"loadDelaySec\":0,\"name\":\"extra_reward_adb_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/5224354917\",\"weight\":1}]}}";
    private static final int STATE_NEW_USER = 1;
    private static final int STATE_OLD_USER = 2;
    /**
     * Overwritten on every isAppUpdated call, so it only reflects the latest check.
     */
    private static boolean appUpdated;
    /**
     * Key for the stored copy of the last successful remote config, which getAdConfig reads back
     * on its non-upgrade path.
     */
    private static final String CONFIG_CACHE_KEY = "file_key_cloud_app_config";

    /**
     * New-user config parsed from new_ad_config.json; it is reloaded on each getAdConfig call
     * until its NodeSensorTransformed() is non-null.
     */
    private com.telsavio.telsavio.cloud.TelleRix.BloodCountryCervical defaultConfig;
    /**
     * Memo returned by getAdConfig once set; a successful fetch replaces it unless
     * TelleRix_2.TelleRix is set.
     */
    private com.telsavio.telsavio.cloud.TelleRix.BloodCountryCervical cachedConfig;
    /**
     * True from sending a request until its callback runs, so overlapping refreshConfig calls send
     * only one request.
     */
    private boolean requesting;
    /**
     * Application context saved by refreshConfig; every asset read in getAdConfig goes through it.
     */
    private Context appContext;
    /**
     * Created on the first addListener; null means nobody has registered, and notifyListeners then
     * does nothing.
     */
    private List<com.telsavio.telsavio.WeakProtectVertically.EastCommonInfinity_2<com.telsavio.telsavio.cloud.TelleRix.BloodCountryCervical>> listeners = null;
    /**
     * Set only by a successful fetch; together with isCacheExpired it decides whether
     * refreshConfig may skip the request.
     */
    private boolean configLoaded = false;
    /**
     * -1 means undecided; isNewUser sets STATE_NEW_USER or STATE_OLD_USER on first use and then
     * returns that value for the rest of the process.
     */
    private int userState = -1;


    @NonNull
    private com.telsavio.telsavio.cloud.TelleRix.BloodCountryCervical loadAdConfig(Context context) {
        return parseConfig(context, "ad_config.json");
    }

    /**
     * Compares the stored version code with TelleRix_2.EastCommonInfinity, using 0 as the fallback
     * when nothing is stored. For example, stored 5 and current 6 gives true, stored 6 and current
     * 6 gives false, and stored 0 gives false.
     */
    public static boolean isAppUpdated() {
        int appVersionCode = RalbeZo_2.GamutPanningComposer(
                "sp_key_common_img_cache_app_version_code", 0);
        int currentVersionCode = TelleRix_2.EastCommonInfinity;
        //第一次安装或者未升级不需要更新
        if (appVersionCode > 0 && currentVersionCode > appVersionCode){
            appUpdated = true;
        }else {
            appUpdated = false;
        }

        return appUpdated;
    }

    @NonNull
    private com.telsavio.telsavio.cloud.TelleRix.BloodCountryCervical parseConfig(Context context, String fileName) {
        // When TelleRix_2.TelleRix is set the built-in JSON is parsed and fileName is ignored.
        String adConfigJson = TelleRix_2.TelleRix
                ? DEFAULT_CONFIG_JSON : readAssetFile(context, fileName);

        com.telsavio.telsavio.cloud.TelleRix.BloodCountryCervical config = null;
        if (!TextUtils.isEmpty(adConfigJson)){
            try {
                com.telsavio.telsavio.cloud.TelleRix.EastCommonInfinity_2 configContract = new Gson().fromJson(adConfigJson, com.telsavio.telsavio.cloud.TelleRix.EastCommonInfinity_2.class);
                String uuid = GamutPanningComposer_2.ModesFailureAssociated(context);
                //是否配置了针对uuid的地区
                List<com.telsavio.telsavio.cloud.TelleRix.EastCommonInfinity_2.TreeJumpedRectangular> areas = configContract.BloodCountryCervical();
                if (areas != null){
                    for (com.telsavio.telsavio.cloud.TelleRix.EastCommonInfinity_2.TreeJumpedRectangular area : areas) {
                        if (area.BloodCountryCervical().contains(uuid)){
                            config = area.TreeJumpedRectangular();
                            break;
                        }
                    }
                }

                if (config == null){
                    //没有针对uuid地区，返回默认配置
                    config = configContract.TreeJumpedRectangular();
                }
            } catch (Throwable e) {
                // Any failure while parsing or matching, such as a null contract or a null area
                // list, lands here with config still null, so the empty-config fallback below
                // applies.
                e.printStackTrace();
            }
        }

        // Empty JSON, a failed parse and a null default section all end here, so the method never
        // returns null, as @NonNull promises.
        if (config == null){
            config = new com.telsavio.telsavio.cloud.TelleRix.BloodCountryCervical();
        }
        return config;
    }

    private String readAssetFile(Context context, String name) {
        StringBuilder sb = new StringBuilder();
        InputStream inputStream = null;
        BufferedReader in = null;
        try {
            inputStream = context.getAssets().open(name);
            in = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            // Line breaks are dropped; the lines are appended in order into one string.
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // An empty string makes parseConfig skip parsing and fall back to an empty config.
            return "";
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (in != null)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        return sb.toString();

    }

    /**
     * The holder class is initialized on first use, and JVM class initialization runs once, so all
     * callers share one instance.
     */
    public static AdConfigManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private AdConfigManager() {
    }

    /**
     * Expired once more than 300,000 ms (5 × 60 × 1000) have passed since the saved fetch time. A
     * fetch 200,000 ms ago gives false and one 400,000 ms ago gives true. With no saved time the 0
     * fallback makes diff equal to the current epoch time, so the cache counts as expired.
     */
    private boolean isCacheExpired() {
        long now = System.currentTimeMillis();
        long diff = now - RalbeZo_2.ModesFailureAssociated(UPDATE_TIME_KEY, 0L);
        return diff > 5 * 60 * 1000.0;
    }

    /**
     * Calls each listener in registration order with the response payload; it does nothing when
     * nobody is registered or the payload is null.
     */
    private void notifyListeners(@NonNull com.telsavio.telsavio.WeakProtectVertically.RalbeZo_2<com.telsavio.telsavio.cloud.TelleRix.BloodCountryCervical> response) {
        if (listeners != null){
            com.telsavio.telsavio.cloud.TelleRix.BloodCountryCervical config = response.EastCommonInfinity();
            if (config != null){
                for (com.telsavio.telsavio.WeakProtectVertically.EastCommonInfinity_2<com.telsavio.telsavio.cloud.TelleRix.BloodCountryCervical> listener : listeners) {
                    listener.TreeJumpedRectangular(config);
                }
            }
        }
    }

    @NonNull
    private com.telsavio.telsavio.cloud.TelleRix.BloodCountryCervical loadNewAdConfig(Context context) {
        return parseConfig(context, "new_ad_config.json");
    }

    /**
     * Sends at most one request at a time, and a successful fetch suppresses further requests for
     * five minutes.
     */
    public void refreshConfig(Context context) {
        appContext = context.getApplicationContext();
        // Checked before requesting, so a call made while a request is in flight, after
        // configLoaded is already true, also returns early.
        if (configLoaded && !isCacheExpired()) return;
        if (requesting) return;
        requesting = true;
        String url = "https://api.sample-config.example/cfg";
        com.telsavio.telsavio.server.TreeJumpedRectangular.RalbeZo().EastCommonInfinity(context.getApplicationContext()
                , url, new HashMap<>(), com.telsavio.telsavio.cloud.TelleRix.BloodCountryCervical.class
                , new com.telsavio.telsavio.WeakProtectVertically.BloodCountryCervical<com.telsavio.telsavio.cloud.TelleRix.BloodCountryCervical>() {
                    @Override
                    public void TreeJumpedRectangular(com.telsavio.telsavio.WeakProtectVertically.RalbeZo_2<com.telsavio.telsavio.cloud.TelleRix.BloodCountryCervical> response) {
                        // Cleared before the result is checked, so after a failed or empty
                        // response the next refreshConfig call retries.
                        requesting = false;
                        if (response.TelleRix()
                                && response.EastCommonInfinity() != null) {
                            // The payload is saved under CONFIG_CACHE_KEY and the time is
                            // recorded, so a later isCacheExpired check starts its five-minute
                            // window from now.
                            RalbeZo_2.HooksRotorsCentimeter(CONFIG_CACHE_KEY, response.EastCommonInfinity(), true);
                            RalbeZo_2.PairLinkingKilobytes(UPDATE_TIME_KEY, System.currentTimeMillis());
                            configLoaded = true;
                            // With the built-in flag set, the fetched config is still saved and
                            // timestamped, but it is neither put in cachedConfig nor sent to
                            // listeners.
                            if (TelleRix_2.TelleRix){
                                return;
                            }
                            cachedConfig = response.EastCommonInfinity();
                            notifyListeners(response);
                        }
                    }
        });
    }

    /**
     * Harmless when the listener was never added; removes only the first matching entry.
     */
    public void removeListener(com.telsavio.telsavio.WeakProtectVertically.EastCommonInfinity_2<com.telsavio.telsavio.cloud.TelleRix.BloodCountryCervical> listener) {
        if (listeners == null) return;
        listeners.remove(listener);
    }

    /**
     * Never returns null: every path either returns a non-null memo or ends in parseConfig or new
     * BloodCountryCervical(). Call refreshConfig first so that appContext is set for the asset
     * reads.
     */
    @NonNull
    public com.telsavio.telsavio.cloud.TelleRix.BloodCountryCervical getAdConfig() {
        // A new user gets new_ad_config.json, but only when its NodeSensorTransformed() is
        // non-null; otherwise the user falls through to the regular path below.
        if (isNewUser()){
            if (defaultConfig == null || defaultConfig.NodeSensorTransformed() == null){
                defaultConfig = loadNewAdConfig(appContext);
                if (defaultConfig != null && defaultConfig.NodeSensorTransformed() != null){
                    return defaultConfig;
                }
            }else {
                return defaultConfig;
            }
        }

        // Once set, cachedConfig wins, even over a later version upgrade within the same process.
        if (cachedConfig != null) {
            return cachedConfig;
        }

        // The stored remote copy is used only when the app version did not rise and the
        // BloodCountryCervical_3 flag is off. Each reading of this condition also rewrites the
        // static appUpdated.
        if (!isAppUpdated() && !com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical_3){
            try {
                // The call is wrapped because a failed read of the stored value should fall back
                // to the bundled file, not crash.
                cachedConfig = RalbeZo_2.NodeSensorTransformed(CONFIG_CACHE_KEY, null, com.telsavio.telsavio.cloud.TelleRix.BloodCountryCervical.class);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (cachedConfig == null){
                cachedConfig = loadAdConfig(appContext);
            }

            if (cachedConfig == null){
                cachedConfig = new com.telsavio.telsavio.cloud.TelleRix.BloodCountryCervical();
            }

            return cachedConfig;
        }

        // After a version upgrade, or with BloodCountryCervical_3 set, the stored remote copy is
        // skipped and the bundled ad_config.json is parsed again.
        cachedConfig = loadAdConfig(appContext);
        return cachedConfig;
    }

    /**
     * No duplicate check, so a listener added twice is notified twice per fetch and needs two
     * removeListener calls.
     */
    public void addListener(@NonNull com.telsavio.telsavio.WeakProtectVertically.EastCommonInfinity_2<com.telsavio.telsavio.cloud.TelleRix.BloodCountryCervical> listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * Reads the interval from the TelleRix() value of the active config. The call fills
     * cachedConfig through getAdConfig as a side effect, which for a new user means the new-user
     * config. One hour, 3,600,000 ms, is the last fallback.
     */
    public long getRefreshIntervalMillis() {
        if (cachedConfig == null) cachedConfig = getAdConfig();
        if (cachedConfig != null) return cachedConfig.TelleRix();
        if (defaultConfig == null) defaultConfig = getAdConfig();
        if (defaultConfig != null) return defaultConfig.TelleRix();
        return 1 * 60 * 60 * 1000L;
    }

    /**
     * New when the open count is at most 1, when no first-open time is stored (-1), or when less
     * than 86,400,000 ms have passed since the first open. For example, a first open 23 hours ago
     * gives new and 25 hours ago gives old. The answer is frozen in userState, so a process
     * started as new stays new past the 24-hour mark.
     */
    public boolean isNewUser(){
        if (userState == STATE_NEW_USER) {
            return true;
        }
        if (userState == STATE_OLD_USER) {
            return false;
        }
        //进入app次数
        int count = RalbeZo_2.GamutPanningComposer("sp_key_home_open_app_count", 0);
        //第一次进入应用记录为新用户
        if (count <= 1) {
            userState = STATE_NEW_USER;
            return true;
        }
        //第一次进入时间
        long firstOpenTime = RalbeZo_2.ModesFailureAssociated("sp_key_home_first_open_ts", -1L);
        //如果第一次进入时间不存在
        if (firstOpenTime == -1){
            userState = STATE_NEW_USER;
            return true;
        }
        //新用户
        if (System.currentTimeMillis() - firstOpenTime < ONE_DAY_MILLIS) {
            userState = STATE_NEW_USER;
            return true;
        }
        //老用户
        userState = STATE_OLD_USER;
        return false;
    }

    private static class SingletonHolder {
        private static final AdConfigManager INSTANCE = new AdConfigManager();
    }
}
