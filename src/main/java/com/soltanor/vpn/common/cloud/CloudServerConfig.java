/*
 * Keeps one cached ServerResponse of server groups, filled from a stored copy, from a bundled
 * config decrypted with a 16-character key prefix, or from a network fetch. getServerResponse
 * fills the cache lazily; in review mode it uses the bundled config and stores it. fetchServers
 * checks connectivity, an in-flight flag and a one-minute refresh interval before it requests new
 * data. On success it stores the data and a timestamp, then passes the cache to TelleRix and the
 * callback, optionally after caching all profiles. testConnections orders every profile by weight
 * and queues one latency measurement per profile.
 */
package com.soltanor.vpn.common.cloud;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.optimizer.TelleRix_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.soltanor.vpn.common.R;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;
import com.soltanor.vpn.common.regions.server.bean.ServerResponse;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.GamutPanningComposer_2;
import com.bribeza.base.util.MostMagentaInherently_2;
import com.bribeza.base.util.NikeCosmicCollapsed_2;
import com.bribeza.base.util.WiOlympusLaunched_2;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;
import com.bribeza.networklibrary.common.util.cipher.TreeJumpedRectangular_2;
import com.bribeza.networklibrary.http.librequest.RalbeZo_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Get the server configuration from the cloud.
 */
public class CloudServerConfig {
    private static String TAG = "EastCommonInfinity";

    /**
     * fetchServers passes the shared cached response, which can still be null if nothing has been
     * loaded yet; if an exception is thrown during its early checks, the callback is never
     * invoked.
     */
    public interface ServerResponseCallback {
        void onResult(ServerResponse serverResponse);
    }
    /**
     * Passes the key prefix, which may be null, and an empty string to DidPassiveAcceptable, then
     * Base64-encodes the bytes with DEFAULT flags, so the text can contain line breaks.
     */
    public static String getEncodedKey() {
        Application context = BaseApplication.getInstance();
        byte[] encrypted = TreeJumpedRectangular_2.TreeJumpedRectangular.DidPassiveAcceptable(context,
                getKeyPrefix(context), "");
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    /**
     * Measures one profile's latency and records it under the profile's formatted address;
     * testConnections runs this as a separate executor task for each profile.
     */
    private static void updateProfileLatency(Context context, Profile minProfile) {
        long latency = com.github.shadowsocks.optimizer.connection.BloodCountryCervical_2.NodeSensorTransformed(context,
                minProfile);
        TelleRix_2.WeakProtectVertically(minProfile.getFormattedAddress(), latency);
    }

    /**
     * The bytes are decoded with the platform default charset, and the length test counts
     * characters, not bytes. A 20-character string gives its first 16 characters; a 10-character
     * string, or null data, gives null.
     */
    @Nullable
    private static String getKeyPrefix(Context app) {
        byte[] prefixData = TreeJumpedRectangular_2.TreeJumpedRectangular.MostMagentaInherently(app);
        if (prefixData == null) {
            return null;
        }
        String prefixString = new String(prefixData);
        String prefix = null;
        if (!TextUtils.isEmpty(prefixString) && prefixString.length() >= 16) {
            prefix = prefixString.substring(0, 16);
        }
        return prefix;
    }

    /**
     * Buckets profiles by weight in a 100-slot counting array, so every weight must be in 0..99 or
     * indexing throws. The output keeps every profile, with weights in descending order. Example
     * weights [5, 90, 5]: the weight-90 profile comes first, then the two weight-5 profiles in
     * random order.
     */
    private static List<Profile> shuffleByWeight(List<Profile> profileList) {
        List<Profile> randomProfiles = new ArrayList<>(profileList.size());
        int[] weightList = new int[100];

        for (Profile profile : profileList) {
            weightList[profile.getWeight()]++;
        }

        // Highest weight first, profiles of equal weight in random order
        for (int i = 99; i >= 0; i--) {
            if (weightList[i] <= 0) {
                continue;
            }

            // Each non-empty bucket rescans the whole input, so the cost is the number of profiles
            // times the number of distinct weights.
            List<Profile> list = new ArrayList<>(weightList[i]);
            for (Profile profile : profileList) {
                if (profile.getWeight() == i) {
                    list.add(profile);
                }
            }

            Collections.shuffle(list);

            randomProfiles.addAll(list);
        }
        new StringBuilder("shuffle connection test size = ").append(randomProfiles.size());
        return randomProfiles;
    }

    /**
     * The default of 0 makes the first run always due. Example: with a stored value of 1,000,000
     * ms, a refresh becomes due once the current time passes 1,060,000 ms.
     */
    private static boolean isServerRefreshDue() {
        long lastRefreshServerTimeStamp =
                WeakProtectVertically_2.PinchBinaryApplicable("sp_key_app_last_refresh_server_time", 0L);
        return 60 * 1000 + lastRefreshServerTimeStamp < System.currentTimeMillis();
    }

    /**
     * Shared by getServerResponse, fetchServers and its result handler; it stays null until the
     * first load.
     */
    private static ServerResponse serverResponse = null;
    /**
     * The result is never null: the last step loads the bundled config, and
     * loadDefaultServerResponse always returns an object.
     */
    @NonNull
    public static ServerResponse getServerResponse() {
        if (serverResponse != null) {
            return serverResponse;
        }
        try {
            // In review mode the stored remote copy is skipped, and the bundled config overwrites
            // it in storage.
            if (com.bribeza.base.TelleRix.ReviewInfoLoader.INSTANCE.isUnderReviewed()) {
                if (serverResponse == null) {
                    serverResponse = loadDefaultServerResponse();
                }

                if (serverResponse != null) {
                    WeakProtectVertically_2.SwipeInputsSelected("sp_key_app_default_server_group", serverResponse,
                            true);
                }

                return serverResponse;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        // If the stored read gives null, the next line throws, the catch leaves the field null,
        // and the bundled config is loaded below.
        try {
            serverResponse = WeakProtectVertically_2.NeedTransitSelection("sp_key_app_default_server_group", null,
                    ServerResponse.class);

            serverResponse.setResponseSource("remote_cfg");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        if (serverResponse == null) {
            serverResponse = loadDefaultServerResponse();
        }

        return serverResponse;
    }

    /**
     * Set just before the request is sent and cleared at the start of the result handler; while it
     * is set, fetchServers returns the cached value instead of sending a second request.
     */
    private static boolean refreshing = false;
    /**
     * forceFetch skips only the interval check; the connectivity and in-flight checks still apply.
     * Each early exit reports the current cache, which may be null if getServerResponse has never
     * run.
     */
    public static void fetchServers(Context context, boolean forceFetch, ServerResponseCallback callback) {
        try {
            if (!MostMagentaInherently_2.NodeSensorTransformed(context)) {
                WiOlympusLaunched_2.BloodCountryCervical(context, R.string.network_unavailable_warning_str);
                com.soltanor.vpn.common.regions.server.vm.TreeJumpedRectangular_2.EastCommonInfinity()
                        .TelleRix(serverResponse);
                if (callback != null) {
                    callback.onResult(serverResponse);
                }
                return;
            }

            if (refreshing) {
                com.soltanor.vpn.common.regions.server.vm.TreeJumpedRectangular_2.EastCommonInfinity()
                        .TelleRix(serverResponse);
                if (callback != null) {
                    callback.onResult(serverResponse);
                }
                return;
            }

            if (!forceFetch && !isServerRefreshDue()) {
                com.soltanor.vpn.common.regions.server.vm.TreeJumpedRectangular_2.EastCommonInfinity()
                        .TelleRix(serverResponse);
                if (callback != null) {
                    callback.onResult(serverResponse);
                }
                return;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return;
        }

        // The flag is set only after all checks pass, so an early return cannot leave it stuck at
        // true.
        refreshing = true;
        RalbeZo_2.GamutPanningComposer()
                .NodeSensorTransformed(IndexGuidedRacquetball.EastCommonInfinity_2.TreeJumpedRectangular.TreeJumpedRectangular(),
                        new HashMap<>(), ServerResponse.class,
                        new com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<ServerResponse>() {
                            // Reads the shared field, which the handler has already updated,
                            // flattens every group's OrInvalidAccessible list and hands it to
                            // TelleRix.NowLegacyContained. It returns 0 so it fits the Integer
                            // callback.
                            private Object cacheProfiles(Context context) throws Exception {
                                List<Profile> profiles = new ArrayList<>();
                                for (ServerGroup serverGroup : serverResponse.serverGroups) {
                                    profiles.addAll(serverGroup.OrInvalidAccessible);
                                }
                                TelleRix.NowLegacyContained(context, profiles);
                                return 0;
                            }

                    @Override
                    public void TreeJumpedRectangular(@NonNull com.bribeza.networklibrary.http.librequest.task.TelleRix<ServerResponse> result) {
                        refreshing = false;
                        if (result.TelleRix()
                                && result.EastCommonInfinity() != null) {
                            serverResponse = result.EastCommonInfinity();
                            serverResponse.setResponseSource("remote_cfg");
                            WeakProtectVertically_2.SwipeInputsSelected("sp_key_app_default_server_group",
                                    serverResponse, true);
                            WeakProtectVertically_2.PinchObservePlayback("sp_key_app_last_refresh_server_time",
                                    System.currentTimeMillis());
                        } else {
                            if (serverResponse == null) {
                                serverResponse = getServerResponse();
                            }
                        }

                        // When this check is true, profile caching is skipped and the result is
                        // delivered at once; the same check makes testConnections return without
                        // testing.
                        if (FlipsFinnishReturning.TreeJumpedRectangular_2.TreeJumpedRectangular()) {
                            com.soltanor.vpn.common.regions.server.vm.TreeJumpedRectangular_2.EastCommonInfinity()
                                    .TelleRix(serverResponse);
                            if (callback != null) {
                                callback.onResult(serverResponse);
                            }
                            return;
                        }

                        // Both outcomes deliver the same cached response, so a caching failure
                        // never stops the callback.
                        NikeCosmicCollapsed_2.TelleRix().TreeJumpedRectangular(
                                () -> cacheProfiles(context),
                                new com.lzh.easythread.AsyncCallback<Integer>() {
                                    @Override
                                    public void onFailed(Throwable throwable) {
                                        com.soltanor.vpn.common.regions.server.vm.TreeJumpedRectangular_2.EastCommonInfinity()
                                                .TelleRix(serverResponse);
                                        if (callback != null) {
                                            callback.onResult(serverResponse);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(Integer aInteger) {
                                        com.soltanor.vpn.common.regions.server.vm.TreeJumpedRectangular_2.EastCommonInfinity()
                                                .TelleRix(serverResponse);
                                        if (callback != null) {
                                            callback.onResult(serverResponse);
                                        }
                                    }
                                });
                    }
                });
    }



    /**
     * Splits raw into n consecutive sublist views; the first size % n parts get one extra element,
     * and n of zero throws ArithmeticException. Example: size 10 and n 3 give number 3 and
     * remainder 1, so the ranges are [0,4), [4,7) and [7,10).
     */
    private static <T> List<List<T>> splitList(List<T> raw, int n) {
        List<List<T>> result = new ArrayList<>();
        int remaider = raw.size() % n;
        int number = raw.size() / n;
        int offset = 0;

        for (int i = 0; i < n; i++) {
            List<T> value;
            if (remaider > 0) {
                value = raw.subList(i * number + offset, (i + 1) * number + offset + 1);
                remaider--;
                offset++;
            } else {
                value = raw.subList(i * number + offset, (i + 1) * number + offset);
            }
            result.add(value);
        }
        return result;
    }

    /**
     * Gson returns null for null input, so a missing key prefix also ends in an empty response. A
     * parse error gives one as well. Every result is tagged default_cfg.
     */
    private static ServerResponse loadDefaultServerResponse() {
        ServerResponse serverResponse = new ServerResponse();
        String jsonString = readDefaultConfig();
        try {
            Gson gson = new GsonBuilder()
                    .setLenient().create();
                    serverResponse = gson.fromJson(jsonString, ServerResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            serverResponse = new ServerResponse();
        }
        if (serverResponse == null) {
            serverResponse = new ServerResponse();
        }
        serverResponse.setResponseSource("default_cfg");
        return serverResponse;
    }

    /**
     * Returns at once when there is no connectivity or the shared flag check is true, and swallows
     * any exception. Tasks are submitted in weight order, so higher-weight profiles are queued
     * first.
     */
    public static void testConnections(Context context) {
        try {
            if (!MostMagentaInherently_2.NodeSensorTransformed(context)) {
                return;
            }

            if (FlipsFinnishReturning.TreeJumpedRectangular_2.TreeJumpedRectangular()) {
                return;
            }

            List<Profile> tmpAllProfiles = new ArrayList<>();
            ServerResponse response = getServerResponse();

            for (ServerGroup group : response.serverGroups) {
                tmpAllProfiles.addAll(group.OrInvalidAccessible);
            }

            // Called once before any latency task is submitted.
            TelleRix.EastCommonInfinity();

            new StringBuilder("connection test size ").append(tmpAllProfiles.size());

            // Sorts by Profile's natural order. The next line then reorders the list by weight,
            // shuffling profiles of equal weight, and testing follows that order.
            Collections.sort(tmpAllProfiles);

            tmpAllProfiles = shuffleByWeight(tmpAllProfiles);

            for (Profile profile : tmpAllProfiles) {
                // Each profile becomes its own task, so completion order depends on the executor,
                // not on submission order.
                com.github.shadowsocks.DalbeVel_2.BloodCountryCervical(context).execute(() -> {
                    updateProfileLatency(context, profile);
                });
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no valid key prefix exists. Otherwise it Base64-decodes the bundled
     * server_config text and decrypts the bytes with the prefix through ModesFailureAssociated.
     */
    @Nullable
    private static String readDefaultConfig() {
        Application application = BaseApplication.getInstance();
        String encryptor = getKeyPrefix(application);
        if (TextUtils.isEmpty(encryptor)) {
            return null;
        }
        byte[] base64Bytes = Base64.decode(GamutPanningComposer_2.TreeJumpedRectangular(application,
                "server_config").getBytes(), Base64.DEFAULT);
        return TreeJumpedRectangular_2.TreeJumpedRectangular.ModesFailureAssociated(
                application, encryptor, base64Bytes);
    }
}
