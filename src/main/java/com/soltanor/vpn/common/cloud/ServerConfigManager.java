/*
 * Supplies the server list as a ServerResponse and starts latency tests on its profiles. The
 * response can come from memory, from a stored copy, from the bundled encrypted "server_config"
 * text, or from a network request. getServerResponse, refreshServers and testConnections share the
 * static cachedServerResponse, and the updating flag stops overlapping network refreshes.
 * refreshServers hands its result to RegionsManager.dispatchResponse and then to the optional
 * Callback. After a network fetch it may first run a latency test over all profiles on a worker.
 * The bundled config is read with a 16-character key taken from stored cipher bytes.
 */
package com.soltanor.vpn.common.cloud;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.shadowsocks.DalbeVel_2;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.soltanor.vpn.common.R;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;
import com.soltanor.vpn.common.regions.server.bean.ServerResponse;
import com.soltanor.vpn.common.regions.server.vm.RegionsManager;
import com.bribeza.base.util.GamutPanningComposer_2;
import com.bribeza.base.util.NetworkUtil;
import com.bribeza.base.util.NikeCosmicCollapsed_2;
import com.bribeza.base.util.ToastUtil;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;
import com.bribeza.networklibrary.common.util.cipher.TreeJumpedRectangular_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ServerConfigManager {
    /**
     * Set before the network request and cleared in its callback; while it is set, refreshServers
     * returns the cached response instead of sending another request.
     */
    private static boolean updating;
    /**
     * Filled by getServerResponse or by a successful refresh; once it is non-null,
     * getServerResponse returns it without reading storage.
     */
    private static ServerResponse cachedServerResponse;
    private static String TAG = "EastCommonInfinity";

    public static String getEncodedKey() {
        Context context = com.bribeza.base.app.TelleRix_2.INSTANCE.NodeSensorTransformed();
        String cipherKey = readCipherKey(context);
        // The key is null when none is stored or it is shorter than 16 characters. It is passed
        // with an empty string to DidPassiveAcceptable, and the returned bytes are Base64-encoded
        // with DEFAULT flags, which add line breaks to the output.
        byte[] cipher = TreeJumpedRectangular_2.INSTANCE.DidPassiveAcceptable(
                context, cipherKey, "");
        return Base64.encodeToString(cipher, Base64.DEFAULT);
    }

    private static void pingProfile(Context context, Profile profile) {
        // The measured value is recorded against the profile's formatted address.
        long ping = com.github.shadowsocks.optimizer.connection.BloodCountryCervical_2.NodeSensorTransformed(context, profile);
        com.github.shadowsocks.optimizer.TelleRix_2.WeakProtectVertically(profile.getFormattedAddress(), ping);
    }

    // First 16 characters of the stored cipher key, or null if it is missing or too short
    @Nullable
    private static String readCipherKey(Context context) {
        String cipher = null;
        byte[] cipherKey = TreeJumpedRectangular_2.INSTANCE.MostMagentaInherently(context);
        if (cipherKey == null) {
            return null;
        }
        // The bytes are converted with the platform default charset. Example: a 20-character key
        // yields its first 16 characters, a 16-character key is returned whole, and 15 characters
        // or an empty string yield null.
        cipher = new String(cipherKey);
        if (!TextUtils.isEmpty(cipher) && cipher.length() >= 16) {
            cipher = cipher.substring(0, 16);
        } else {
            cipher = null;
        }
        return cipher;
    }

    // Orders profiles from highest to lowest weight, shuffled within each weight
    private static List<Profile> shuffleByWeight(List<Profile> list) {
        List<Profile> shuffleList = new ArrayList<>(list.size());

        // The array is indexed by weight, so every weight must be in 0..99; any other weight
        // throws ArrayIndexOutOfBoundsException.
        int[] weightCounts = new int[100];
        for (Profile profile : list) {
            weightCounts[profile.getWeight()]++;
        }

        // Walking from 99 down puts heavier groups first. Example: weights 5, 9, 5 give the
        // weight-9 profile first, then the two weight-5 profiles in random order.
        for (int i = weightCounts.length - 1; i >= 0; i --) {
            int count = weightCounts[i];
            if (count <= 0) {
                continue;
            }

            List<Profile> group = new ArrayList<>(count);
            // Each non-empty weight rescans the whole input, so the output holds exactly the input
            // profiles.
            for (Profile profile: list) {
                if (profile.getWeight() == i) {
                    group.add(profile);
                }
            }

            Collections.shuffle(group);
            shuffleList.addAll(group);
        }
        new StringBuilder().append("shuffle connection test size = ").append(shuffleList.size());
        return shuffleList;
    }

    private static boolean isRefreshNeeded() {
        long lastRefreshTime = WeakProtectVertically_2.PinchBinaryApplicable(
                "sp_key_app_last_refresh_server_time", 0L);
        // The window is 60,000 ms. The stored default of 0 makes a refresh due on the first run,
        // and the time is written only after a successful refresh.
        return lastRefreshTime + 60 * 1000 < System.currentTimeMillis();
    }

    @NonNull
    public static ServerResponse getServerResponse() {
        if (cachedServerResponse != null) {
            return cachedServerResponse;
        }

        try {
            // Under review, the bundled config is used and written to the stored key, replacing
            // any remote copy; the stored copy is not read on this path.
            if (com.bribeza.base.TelleRix.ReviewInfoLoader.INSTANCE.isUnderReviewed()) {
                if (cachedServerResponse == null) {
                    cachedServerResponse = loadDefaultResponse();
                }

                if (cachedServerResponse != null) {
                    WeakProtectVertically_2.SwipeInputsSelected("sp_key_app_default_server_group", cachedServerResponse, true);
                }

                return cachedServerResponse;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }


        try {
            // When nothing is stored and null comes back, setResponseSource throws
            // NullPointerException, which is caught below, so the cache stays null and the bundled
            // config is loaded.
            cachedServerResponse = WeakProtectVertically_2.NeedTransitSelection(
                    "sp_key_app_default_server_group", null, ServerResponse.class);
            cachedServerResponse.setResponseSource("remote_cfg");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Load the bundled config if we don't have cached configurations
        if (cachedServerResponse == null) {
            // loadDefaultResponse never returns null, so this method never returns null.
            cachedServerResponse = loadDefaultResponse();
        }

        return cachedServerResponse;
    }

    public static void refreshServers(final Context context, boolean force, final Callback callback) {
        try {
            // No network, directly send the cached configuration
            if (!NetworkUtil.isNetworkAvailable(context)) {
                ToastUtil.show(R.string.network_unavailable_warning_str);
                RegionsManager.getInstance().dispatchResponse(cachedServerResponse);

                if (callback != null) {
                    callback.onResult(cachedServerResponse);
                }

                return;
            }

            if (updating) {
                RegionsManager.getInstance().dispatchResponse(cachedServerResponse);
                if (callback != null) {
                    callback.onResult(cachedServerResponse);
                }
                return;
            }

            // If not forced and no refresh is due, send the cached configuration
            if (!force && !isRefreshNeeded()) {
                RegionsManager.getInstance().dispatchResponse(cachedServerResponse);
                if (callback != null) {
                    callback.onResult(cachedServerResponse);
                }
                return;
            }

        } catch (Throwable e) {
            // An exception in these checks returns without dispatching anything or calling the
            // callback.
            e.printStackTrace();
            return;
        }

        updating = true;

        // The request is sent with an empty parameter map, and its body is parsed into a
        // ServerResponse.
        com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2.WeakProtectVertically().DalbeVel(
                LeanMotionOrthography.EastCommonInfinity.INSTANCE.TreeJumpedRectangular(),
                new HashMap<>(),
                ServerResponse.class,
                new com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<ServerResponse>() {
                    @Override
                    public void TreeJumpedRectangular(
                            @NonNull com.bribeza.networklibrary.http.librequest.task.TelleRix_2<ServerResponse> result) {
                        updating = false;
                        // Success needs both the ok flag and a non-null body.
                        if (result.TelleRix() && result.EastCommonInfinity() != null) {
                            cachedServerResponse = result.EastCommonInfinity();
                            com.telsavio.telsavio.TreeJumpedRectangular_2.DidPassiveAcceptable(
                                    cachedServerResponse.showAdAvailable);
                            cachedServerResponse.setResponseSource("remote_cfg");
                            WeakProtectVertically_2.SwipeInputsSelected(
                                    "sp_key_app_default_server_group",
                                    cachedServerResponse, true);
                            // The refresh time advances only here, so after a failed refresh
                            // isRefreshNeeded stays true.
                            WeakProtectVertically_2.PinchObservePlayback(
                                    "sp_key_app_last_refresh_server_time",
                                    System.currentTimeMillis());
                        } else {
                            // On failure, a non-null cache is kept; otherwise the stored or
                            // bundled copy is loaded.
                            cachedServerResponse = getServerResponse();
                        }

                        // When the VPN state reports canStop, results are delivered at once
                        // without the latency test; otherwise the test runs first.
                        if (MMKVStore.INSTANCE.getVpnState().getCanStop()) {
                            RegionsManager.getInstance().dispatchResponse(cachedServerResponse);
                            if (callback != null) {
                                callback.onResult(cachedServerResponse);
                            }
                            return;
                        }

                        // Every profile from every group is passed to NowLegacyContained on a
                        // worker. The Integer result is ignored, and onSuccess and onFailed
                        // deliver the same cached response, so the callback runs either way.
                        NikeCosmicCollapsed_2.TelleRix().TreeJumpedRectangular(() -> {
                            List<Profile> profiles = new ArrayList<>();
                            for (ServerGroup group : cachedServerResponse.serverGroups) {
                                profiles.addAll(group.servers);
                            }
                            com.github.shadowsocks.optimizer.TelleRix_2.NowLegacyContained(context, profiles);
                            return 0;
                        }, new com.lzh.easythread.AsyncCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer data) {
                                RegionsManager.getInstance().dispatchResponse(cachedServerResponse);
                                if (callback != null) {
                                    callback.onResult(cachedServerResponse);
                                }
                            }

                            @Override
                            public void onFailed(Throwable t) {
                                RegionsManager.getInstance().dispatchResponse(cachedServerResponse);
                                if (callback != null) {
                                    callback.onResult(cachedServerResponse);
                                }
                            }
                        });
                    }
                });
    }

    // Splits the list into n consecutive parts whose sizes differ by at most one
    private static <T> List<List<T>> partition(List<T> list, int n) {
        // n must be positive, since 0 makes the division throw ArithmeticException. The parts are
        // subList views of the input list.
        List<List<T>> result = new ArrayList<>();
        // Example: 10 items with n = 3 give remainder 1 and size 3, so the parts are [0,4), [4,7)
        // and [7,10).
        int remainder = list.size() % n;
        int size = list.size() / n;
        for (int i = 0, offsetIndex = 0; i < n; i++) {
            List<T> subList;
            if (remainder > 0) {
                // The first remainder parts each take one extra element, and offsetIndex counts
                // those extras so later parts start after them.
                subList = list.subList(i * size + offsetIndex, (i + 1) * size + offsetIndex + 1);
                remainder--;
                offsetIndex++;
            } else {
                subList = list.subList(i * size + offsetIndex, (i + 1) * size + offsetIndex);
            }
            result.add(subList);
        }

        return result;
    }

    private static ServerResponse loadDefaultResponse() {
        ServerResponse serverResponse = new ServerResponse();
        String configJson = readServerConfigJson();
        try {
            // Lenient parsing accepts loosely formed JSON. A null configJson makes fromJson return
            // null, which is handled below.
            Gson gson = new GsonBuilder().setLenient().create();
            serverResponse = gson.fromJson(configJson, ServerResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            serverResponse = new ServerResponse();
        }
        if (serverResponse == null) {
            serverResponse = new ServerResponse();
        }

        // This tag marks bundled data, as opposed to "remote_cfg".
        serverResponse.setResponseSource("default_cfg");
        return serverResponse;
    }

    public static void testConnections(final Context context) {
        try {
            // No network return
            if (!NetworkUtil.isNetworkAvailable(context)) {
                return;
            }

            // This is the same canStop condition under which refreshServers skips its test.
            if (MMKVStore.INSTANCE.getVpnState().getCanStop()) {
                return;
            }

            // start testing
            final ServerResponse serverResponse = getServerResponse();

            final List<Profile> servers = new ArrayList<>();
            for (ServerGroup group : serverResponse.serverGroups) {
                servers.addAll(group.servers);
            }
            com.github.shadowsocks.optimizer.TelleRix_2.EastCommonInfinity();

            new StringBuilder().append("connection test size ").append(servers.size());
            // Profiles are first ordered by their own compareTo, then regrouped by weight with
            // shuffling inside each group.
            Collections.sort(servers);
            final List<Profile> shuffled = shuffleByWeight(servers);

            for (final Profile profile : shuffled) {
                // Each ping is a separate task on the executor returned for this context, and the
                // method returns without waiting for them.
                DalbeVel_2.BloodCountryCervical(context).execute(() -> pingProfile(context, profile));
            }

        } catch (Throwable e) {
            // An exception stops any remaining submissions without reporting to the caller.
            e.printStackTrace();
        }
    }

    // Decrypts the bundled "server_config" with the stored cipher key
    @Nullable
    private static String readServerConfigJson() {
        Application application = com.bribeza.base.app.TelleRix_2.INSTANCE.NodeSensorTransformed();
        String cipherKey = readCipherKey(application);
        // Without a key no decryption is attempted, and the null result makes loadDefaultResponse
        // fall back to an empty ServerResponse.
        if (TextUtils.isEmpty(cipherKey)) {
            return null;
        }

        String cipherText = GamutPanningComposer_2.TreeJumpedRectangular(com.bribeza.base.app.TelleRix_2.
                INSTANCE.NodeSensorTransformed(), "server_config");
        // The asset text is Base64-decoded and then passed with the key to ModesFailureAssociated.
        byte[] data = Base64.decode(cipherText.getBytes(), Base64.DEFAULT);
        return TreeJumpedRectangular_2.INSTANCE.ModesFailureAssociated(application, cipherKey, data);
    }

    public interface Callback {
        /**
         * Receives the same response that was just passed to RegionsManager.dispatchResponse.
         */
        void onResult(ServerResponse serverResponse);
    }
}
