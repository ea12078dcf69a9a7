/*
 * Supplies the app's CloudConfig through a lazily created singleton. getConfig chooses a config in
 * a fixed order: the new-user config from new_ad_config.json when isNewUser holds and its
 * TelleRix() is non-null, then the in-memory cachedConfig, then the bundled ad_config.json after
 * an app upgrade or when a flag is set, then the copy stored in CacheStore, then the bundled
 * default again, and finally an empty CloudConfig. fetchConfig asks the server for a fresh config,
 * stores it with a timestamp and passes it to registered listeners. appContext, which the
 * asset-loading paths of getConfig use, is set only by fetchConfig.
 */
package com.telsavio.telsavio.cloud;

import DigitPublishAccurate.TelleRix_2;

import WorkFailingShortcut.EastCommonInfinity;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.telsavio.telsavio.cache.CacheStore;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CloudConfigManager {
    private static final String CONFIG_KEY = "file_key_cloud_app_config";
    /**
     * Holds the wall-clock time in milliseconds of the last successful fetch; isConfigExpired
     * measures against it.
     */
    private static final String UPDATE_TIME_KEY = "file_key_cloud_app_update_time";
    /**
     * 24 * 60 * 60 * 1000 = 86400000, the window in which isNewUser still treats a user as new.
     */
    public static final long ONE_DAY_MILLIS = 86400000L;

    /**
     * Parsed by loadConfig in place of an asset file whenever
     * DigitPublishAccurate.TelleRix_2.TelleRix is true.
     */
    private static final String DEFAULT_CONFIG_JSON = "{\"default_ad_config\":{\"ad_max_cache_count\":3,\"video_max_cache_count\":2,\"ad_native_max_cache_count\":1,\"ad_show_min_delay_time\":10,\"show_fb_loading_time\":1500,\"common_interstitial_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":100001,\"loadDelaySec\":0,\"name\":\"common_adb_i_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1033173712\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":100001,\"loadDelaySec\":0,\"name\":\"common_adb_i_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/8691691433\",\"weight\":2}],\"extra_interstitial_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":200001,\"loadDelaySec\":0,\"name\":\"extra_adb_i_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1033173712\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":200001,\"loadDelaySec\":0,\"name\":\"extra_adb_i_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/8691691433\",\"weight\":2}],\"common_native_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":400002,\"loadDelaySec\":0,\"name\":\"common_nat_ad_n_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/2247696110\",\"weight\":1}],\"extra_native_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":140001,\"loadDelaySec\":0,\"name\":\"extra_ad_n_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/2247696110\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":140001,\"loadDelaySec\":0,\"name\":\"extra_ad_n_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1044960115\",\"weight\":2}],\"common_reward_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":300001,\"loadDelaySec\":0,\"name\":\"common_reward_adb_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/5224354917\",\"weight\":1}],\"extra_reward_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":110001,\"loadDelaySec\":0,\"name\":\"extra_reward_adb_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/5224354917\",\"weight\":1}]}}";

    /**
     * Stays null until the first addListener call, so notifyListeners and removeListener check for
     * null first.
     */
    private List<EastCommonInfinity<CloudConfig>> listeners = null;

    private CloudConfig cachedNewConfig;
    private CloudConfig cachedConfig;

    /**
     * Set only after a successful fetch in this process; together with isConfigExpired it decides
     * whether fetchConfig sends a request.
     */
    private boolean loaded = false;
    /**
     * True while a request is in flight, so overlapping fetchConfig calls send only one request.
     */
    private boolean fetching;

    private Context appContext;

    private static final int STATE_NEW_USER = 1;
    private static final int STATE_RETURNING_USER = 2;
    /**
     * The value -1 means undecided. Once isNewUser sets either state it is never recomputed, so a
     * user who passes the 24-hour mark mid-session stays new until the process restarts.
     */
    private int stateFlag = -1;//是否为新用户的标识

    @NonNull
    private CloudConfig loadDefaultConfig(Context context) {
        // Never returns null, because loadConfig falls back to an empty CloudConfig.
        return loadConfig(context, "ad_config.json");
    }

    private static boolean appUpgraded;

    public static boolean checkAppUpgraded() {
        // A stored 0 means no version was recorded, which counts as not upgraded. For example,
        // stored 5 and current 6 gives true, while stored 6 and current 6 gives false. This method
        // only reads the key and never writes it.
        int oldVersionCode = CacheStore.getInt("sp_key_common_img_cache_app_version_code",0);
        //判断app是否升级
        if (oldVersionCode > 0 && TelleRix_2.EastCommonInfinity > oldVersionCode) {
            //app处于升级状态
            appUpgraded = true;
        } else {
            appUpgraded = false;
        }
        return appUpgraded;
    }

    @NonNull
    private CloudConfig loadConfig(Context context, String assetName) {
        String json;
        // The flag chooses the embedded JSON over the named asset file, so the asset name is
        // ignored when it is set.
        if(DigitPublishAccurate.TelleRix_2.TelleRix){
            json = DEFAULT_CONFIG_JSON;
        }else{
            json = readAsset(context, assetName);
        }
        CloudConfig config = null;
        // readAsset returns an empty string on any failure, which skips parsing and leads to the
        // empty CloudConfig below.
        if (!TextUtils.isEmpty(json)) {
            try {
                BrushAttachDragging.EastCommonInfinity tjActionConfig = new Gson().fromJson(json, BrushAttachDragging.EastCommonInfinity.class);
                // The device value from getMcc is matched against each entry's list, and the first
                // entry that contains it wins.
                String countryCode = com.telsavio.telsavio.util.DeviceInfoUtil.getMcc(context);
                List<BrushAttachDragging.EastCommonInfinity.TreeJumpedRectangular_2> jsConfigs = tjActionConfig.BloodCountryCervical();
                if(jsConfigs != null){
                    for(BrushAttachDragging.EastCommonInfinity.TreeJumpedRectangular_2 cfg : jsConfigs){
                        // Entries are checked in list order. Entries with a null list are skipped,
                        // and later matches are ignored after the break.
                        if(cfg.BloodCountryCervical() != null && cfg.BloodCountryCervical().contains(countryCode)){
                            config = cfg.TreeJumpedRectangular();
                            break;
                        }
                    }
                }
                // Used when there is no entry list or no entry matches. It may itself be null,
                // which the check below covers.
                if(config == null){
                    config = tjActionConfig.TreeJumpedRectangular();
                }

            } catch (Throwable e) {
                // Malformed JSON or any other error is only printed, so the caller still gets a
                // usable, possibly empty, config.
                e.printStackTrace();
            }
        }

        if (config == null) {
            config = new CloudConfig();
        }

        return config;
    }

    /**
     * Lines are joined without separators, and bytes are decoded with the platform default
     * charset.
     */
    private String readAsset(Context context, String name) {
        InputStream is = null;
        BufferedReader reader = null;
        String result = "";
        try {
            StringBuilder builder = new StringBuilder();
            is = context.getAssets().open(name);
            reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            // Set only after the whole file is read, so a failure partway through still returns an
            // empty string.
            result = builder.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private static class SingletonHolder {
        /**
         * Class initialization creates the instance once, the first time getInstance touches the
         * holder.
         */
        private static final CloudConfigManager INSTANCE = new CloudConfigManager();
    }

    public static CloudConfigManager getInstance() {
        return CloudConfigManager.SingletonHolder.INSTANCE;
    }

    //300s
    private boolean isConfigExpired() {
        long current = System.currentTimeMillis();
        long last = CacheStore.getLong(UPDATE_TIME_KEY, 0L);
        // 300 * 1000 = 300000 ms. A fetch 240000 ms ago is still fresh, and with no stored time
        // last is 0, so the config always counts as expired.
        return (current - last) > 300 * 1000;
    }

    private void notifyListeners(@NonNull WorkFailingShortcut.TelleRix_2<CloudConfig> result) {
        // A null payload notifies no one. Listeners are called in the order they were added.
        if (listeners != null && result.EastCommonInfinity() != null) {
            for (WorkFailingShortcut.EastCommonInfinity<CloudConfig> listener : listeners) {
                listener.TreeJumpedRectangular(result.EastCommonInfinity());
            }
        }
    }

    @NonNull
    private CloudConfig loadNewConfig(Context context) {
        // Never returns null; getConfig still checks TelleRix() before using the result.
        return loadConfig(context, "new_ad_config.json");
    }

    public void fetchConfig(final Context context) {
        // Captured before the early returns, so even a skipped fetch gives getConfig a context for
        // reading assets.
        appContext = context.getApplicationContext();
        if (loaded && !isConfigExpired()) {
            return;
        }
        if (fetching) {
            return;
        }
        // Set before the request so calls made while it is pending return early.
        fetching = true;
        // Sends an empty parameter map and expects the response to be parsed as a CloudConfig.
        com.telsavio.telsavio.server.InstallInfoManager.getInstance().sendRequest(context.getApplicationContext(), DigitPublishAccurate.TreeJumpedRectangular_2.WeakProtectVertically,
                new HashMap<>(), CloudConfig.class,
                new WorkFailingShortcut.BloodCountryCervical_2<CloudConfig>() {
            @Override
            public void TreeJumpedRectangular(WorkFailingShortcut.TelleRix_2<CloudConfig> result) {
                // Cleared on both success and failure, so a failed request can be retried on the
                // next call.
                fetching = false;
                if (result.TelleRix() && result.EastCommonInfinity() != null) {
                    CacheStore.put(CONFIG_KEY, result.EastCommonInfinity(), true);
                    long timestamp = System.currentTimeMillis();
                    // This timestamp restarts the 300-second freshness window checked in
                    // isConfigExpired.
                    CacheStore.put(UPDATE_TIME_KEY, timestamp);
                    loaded = true;
                    // With the flag set, the result is stored and marked loaded, but the in-memory
                    // config is not replaced and no listener is notified.
                    if (DigitPublishAccurate.TelleRix_2.TelleRix) {
                        return;
                    }
                    // getConfig returns the fetched config from now on, unless it serves the
                    // new-user config first.
                    cachedConfig = result.EastCommonInfinity();
                    notifyListeners(result);
                }
            }
        });
    }

    public void removeListener(WorkFailingShortcut.EastCommonInfinity<CloudConfig> listener) {
        if (listeners == null) {
            return;
        }
        // Removes the first entry equal to the listener; it does nothing if the listener was never
        // added.
        listeners.remove(listener);
    }

    @NonNull
    public CloudConfig getConfig() {
        // New users get the new-user config only if it has a non-null TelleRix()
        // value; otherwise they fall through to the regular config path below.
        if (isNewUser()) {
            //新用户先取cachedNewConfig，没有则读取new_ad_config.json
            if (cachedNewConfig != null && cachedNewConfig.TelleRix() != null) {
                return cachedNewConfig;
            } else {
                // For a new user whose config lacks TelleRix(), the asset is parsed again on every
                // call.
                cachedNewConfig = loadNewConfig(appContext);
                if (cachedNewConfig != null && cachedNewConfig.TelleRix() != null) {
                    return cachedNewConfig;
                }
            }
        }
        if (cachedConfig != null) {
            return cachedConfig;
        }
        // After an upgrade, or when
        // com.telsavio.telsavio.TreeJumpedRectangular_2.BloodCountryCervical is true, the bundled
        // config takes precedence over the stored server copy.
        boolean upgradeVersion = checkAppUpgraded();
        if (upgradeVersion || com.telsavio.telsavio.TreeJumpedRectangular_2.BloodCountryCervical) {
            cachedConfig = loadDefaultConfig(appContext);
            return cachedConfig;
        }
        try {
            // Read or parse errors from the store are printed and treated like a missing value.
            cachedConfig = CacheStore.getOrDefault(CONFIG_KEY, null, CloudConfig.class);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (cachedConfig == null) {
            cachedConfig = loadDefaultConfig(appContext);
        }
        if (cachedConfig == null) {
            cachedConfig = new CloudConfig();
        }

        return cachedConfig;
    }

    public void addListener(@NonNull WorkFailingShortcut.EastCommonInfinity<CloudConfig> listener) {
        if (listeners == null) {
            // There is no duplicate check, so a listener added twice is notified twice. Adding a
            // listener does not deliver the current config to it.
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * Private so that getInstance is the only way to get the shared instance.
     */
    private CloudConfigManager() {
    }

    public long getRefreshIntervalMillis() {
        if (cachedConfig == null) {
            // Relies on getConfig to fill and choose the config, so the interval follows the same
            // selection order.
            cachedConfig = getConfig();
        }
        if (cachedConfig != null) {
            return cachedConfig.getUpdateDelay();
        } else {
            if (cachedNewConfig == null) {
                cachedNewConfig = getConfig();
            }
            if (cachedNewConfig != null) {
                return cachedNewConfig.getUpdateDelay();
            }
        }
        // 3600000 ms is one hour, the fallback interval when no config is available.
        return 3600000;
    }

    public boolean isNewUser() {
        //优先判断是否有缓存flag，有flag直接取，没flag按逻辑判断新老用户
        if (stateFlag != STATE_NEW_USER && stateFlag != STATE_RETURNING_USER) {
            // A missing count reads as 0, so a fresh install counts as a new user.
            int appOpenCount = CacheStore.getInt("sp_key_home_open_app_count", 0);
            if (appOpenCount <= 1) {
                //打开次数不超过1次，视为新用户
                stateFlag = STATE_NEW_USER;
                return true;
            } else {
                //判断用户是否有首次打开时戳
                long homeFirstOpenTs = CacheStore.getLong("sp_key_home_first_open_ts", -1L);
                if (homeFirstOpenTs == -1L) {
                    //没有首次打开时戳，视为新用户
                    stateFlag = STATE_NEW_USER;
                    return true;
                } else {
                    //根据缓存的时戳，判断是否是新用户：这里时戳比较的依据是，取时戳的时间与当前系统时间比较 是否大于24小时
                    long currentTimestamp = System.currentTimeMillis();
                    // For example, 10 hours gives 36000000, which is below 86400000, so the user
                    // is new; 30 hours gives 108000000, so the user is returning. A clock set back
                    // yields a negative value, which also counts as new.
                    long durationDisappearedStopped = currentTimestamp - homeFirstOpenTs;
                    if (durationDisappearedStopped < ONE_DAY_MILLIS) {
                        //距首次打开不足24小时，为新用户
                        stateFlag = STATE_NEW_USER;
                        return true;
                    } else {
                        //新老用户判断完毕，非新用户
                        stateFlag = STATE_RETURNING_USER;
                        return false;
                    }
                }
            }
        } else {
            // Reuses the decision made earlier in this process without reading CacheStore again.
            return stateFlag == STATE_NEW_USER;
        }
    }
}
