/*
 * Picks one server Profile from a list and records it through MMKVStore. It reads latency scores
 * cached by cacheScore, drops profiles whose mode or cipher is not listed in SsMode or
 * SsEncMethod, and groups the rest by weight. It then walks the weights from highest to lowest and
 * takes the first group that has a positive score. testConnections fills the cache by scoring
 * every profile through the tasks passed to TreeJumpedRectangular. The cache is static, so a test
 * run must finish before selectBestProfile can see its scores.
 */
package com.github.shadowsocks.GamutPanningComposer;

import DalbeVel.BloodCountryCervical.TreeJumpedRectangular.BloodCountryCervical;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.database.SsEncMethod;
import com.github.shadowsocks.database.SsMode;
import com.github.shadowsocks.preference.MMKVStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public class ServerSelector {

    private static final String TAG = ServerSelector.class.getSimpleName();

    public static final int FAILURE_LATENCY_MS = 2000;

    public static final int WEIGHT_LEVELS = 100;

    /**
     * Keyed by the formatted server address. It is a ConcurrentHashMap because cacheScore and
     * getCachedScore can be called from different threads.
     */
    private static Map<String, Long> latencyCache = new ConcurrentHashMap<>();


    @Nullable
    public static Profile selectBestProfile(final List<Profile> profiles) {
        if (profiles == null || profiles.size() <= 0) {
            return null;
        }
        // Every score is overwritten from the cache, so a profile that was never cached gets 0.
        for (Profile info : profiles) {
            info.setScore(getCachedScore(info.getFormattedAddress()));
        }
        // Sorts and later prunes the caller's own list in place, using Profile's own ordering.
        Collections.sort(profiles);
        removeUnsupported(profiles);


        int[] weightCountArray = new int[WEIGHT_LEVELS];
        for (Profile profile: profiles){
            try{
                // The weight is used as an array index, so only weights 0 to 99 are counted. An
                // out-of-range weight throws, the error is printed, and that profile can never be
                // chosen.
                weightCountArray[profile.getWeight()] = weightCountArray[profile.getWeight()] + 1;
            }catch (Throwable e){e.printStackTrace();}

        }
        Profile topProfile = null;
        List<Profile> topWeightList = null;
        // Example: with weights {7, 7, 3}, weight 7 is tried first. If both weight-7 profiles
        // score 0, weight 3 is tried next.
        for (int weight = WEIGHT_LEVELS - 1; weight >= 0; weight--) {
            if (weightCountArray[weight] > 0) {
                List<Profile> sameWeightList = new ArrayList<>(weightCountArray[weight]);
                for (Profile profile : profiles) {
                    if(profile.getWeight() == weight){
                        sameWeightList.add(profile);
                    }
                }
                // Only the first, highest-weight group is kept, as the fallback pool.
                if (topWeightList == null) {
                    topWeightList = sameWeightList;
                }
                topProfile = pickTopProfile(sameWeightList);
                if (topProfile != null) {
                    break;
                }
            }
        }
        // no reachable profile: pick a random one of the highest weight
        if(topProfile == null){
            if (topWeightList == null) {
                // Reached when every profile was removed or no profile had a weight in range.
                return null;
            }
            Random random = new Random();
            // Random.nextInt needs a positive bound, so a one-element list uses index 0 directly.
            int selectIndex = topWeightList.size() > 1 ? random.nextInt(topWeightList.size()) : 0 ;
            topProfile = topWeightList.get(selectIndex);
        }



        String message = "final best server, url = " + topProfile.getFormattedAddress()
                + ", country = " + topProfile.getIsoCode()
                + ", score = " + topProfile.getScore()
                + ", weight = " + topProfile.getWeight()
                + ", gip = " + topProfile.getGip();


        MMKVStore.INSTANCE.setBestServer(topProfile);

        return topProfile;
    }

    /**
     * Deletes through the iterator so the list can be changed while it is being walked. A profile
     * must match both a known mode string and a known method string.
     */
    private static void removeUnsupported(@NonNull List<Profile> profileList) {

        List<SsMode> availableModes = Arrays.asList(SsMode.values());
        final List<String> acceptModeList = new ArrayList<>();
        for (SsMode mode : availableModes) {
            acceptModeList.add(mode.getMode());
        }

        List<SsEncMethod> availableMethods = Arrays.asList(SsEncMethod.values());
        final List<String> acceptMethodList = new ArrayList<>();
        for (SsEncMethod method : availableMethods) {
            acceptMethodList.add(method.getMethod());
        }

        Iterator<Profile> iterator = profileList.iterator();
        while (iterator.hasNext()) {
            Profile info = iterator.next();
            if (!acceptModeList.contains(info.getMode())) {
                iterator.remove();
            } else if (!acceptMethodList.contains(info.getMethod())) {
                iterator.remove();
            }
        }
    }


    /**
     * Replaces any earlier score for the same key.
     */
    public static void cacheScore(String formatServer, long score) {
        latencyCache.put(formatServer, score);
    }

    @Nullable
    @WorkerThread
    public static void testConnections(final Context context, final List<Profile> profiles) {
        if (context == null || profiles == null || profiles.size() <= 0) {
            return;
        }
        final long start = System.currentTimeMillis();
        final int size = profiles.size();
        // Each callback counts down exactly once, on success or failure, so await returns only
        // after every profile has reported.
        final CountDownLatch latch = new CountDownLatch(size);
        String msg = "connection test size " + size;
        for (int i = 0; i < size; i++) {
            final Profile profile = profiles.get(i);
            com.github.shadowsocks.NodeSensorTransformed_2.BloodCountryCervical().TreeJumpedRectangular(() ->com.github.shadowsocks.GamutPanningComposer.DalbeVel.BloodCountryCervical.NodeSensorTransformed(context, profile),
            new BloodCountryCervical<Long>() {
                        @Override
                        public void onSuccess(Long sumLatency) {
                            // On failure the profile keeps whatever score it had before.
                            profile.setScore(sumLatency);
                            latch.countDown();
                        }

                        @Override
                        public void EastCommonInfinity(Throwable throwable) {
                            throwable.printStackTrace();
                            latch.countDown();
                        }
                    });
        }

        try {
            // If interrupted, the method goes on and caches whatever scores exist at that point.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        for (Profile profile : profiles) {
            // Every profile is cached, including those whose test failed.
            cacheScore(profile.getFormattedAddress(), profile.getScore());
        }

        String message = "connection test cost time is " + (System.currentTimeMillis() - start);
    }

    public static long getCachedScore(String formatServer) {
        Long score = latencyCache.get(formatServer);
        // A missing entry reads as 0, which pickTopProfile treats as unusable.
        return score == null ? 0 : score;
    }


    @Nullable
    private static Profile pickTopProfile(List<Profile> profiles) {
        // Sorts by descending score. Because the list is sorted, a first element with score 0 or
        // less means none in this group qualifies.
        Collections.sort(profiles, (lhs, rhs) -> Long.valueOf(rhs.getScore()).compareTo(lhs.getScore()));

        Profile topProfile = profiles.get(0);
        if (topProfile != null && topProfile.getScore() > 0) {
            return topProfile;
        }
        return null;
    }


    public static void clearCache() {
        // After clearing, every profile scores 0 until it is tested again.
        latencyCache.clear();
    }




}
