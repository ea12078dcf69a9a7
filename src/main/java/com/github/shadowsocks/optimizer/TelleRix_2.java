/*
 * Keeps a process-wide map from address strings to latency scores, fills it by testing profiles in
 * parallel, and chooses a server from it. NowLegacyContained runs
 * BloodCountryCervical_2.NodeSensorTransformed for each profile, sets the profile's score from the
 * result, and caches it by formatted address. TelleRix later reads only those cached scores back
 * and drops profiles whose mode or cipher is not a known enum value. It then walks weight buckets
 * from 99 down and returns the top-scoring positive profile of the first bucket that has one.
 * Otherwise it returns a random member of the highest non-empty bucket, and it persists the choice
 * as the best server.
 */
package com.github.shadowsocks.optimizer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.github.shadowsocks.DalbeVel_2;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.database.SsEncMethod;
import com.github.shadowsocks.database.SsMode;
import com.github.shadowsocks.optimizer.connection.BloodCountryCervical_2;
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

public class TelleRix_2 {
    private static final String TAG = TelleRix_2.class.getSimpleName();

    /**
     * Shared with NodeSensorTransformed_2, which also writes "ip:port" keys here; concurrent
     * access comes from worker callbacks.
     */
    private static Map<String, Long> scores = new ConcurrentHashMap<>();
    /**
     * Used both as the connect timeout in milliseconds and as the latency recorded for a failed
     * probe.
     */
    public static final int BloodCountryCervical = 2000;
    /**
     * Number of weight buckets; only weights 0 to 99 can be selected.
     */
    public static final int TelleRix = 100;

    /**
     * An address never tested reads as 0, which pickBest treats as having no usable score.
     */
    public static long RalbeZo(String ip) {
        Long score = scores.get(ip);
        return score == null ? 0 : score;
    }

    public static void EastCommonInfinity() {
        scores.clear();
    }

    private static int compareByScore(@NonNull Profile a, @NonNull Profile b) {
        // Arguments are reversed, so sorting puts the largest score first.
        return ((Long) b.getScore()).compareTo(a.getScore());
    }

    @Nullable
    private static Profile pickBest(@NonNull List<Profile> group) {
        // Sorts the bucket list in place; it is a fresh list, so the order of the caller's
        // profiles is not changed.
        Collections.sort(group, (a, b) -> compareByScore(a, b));
        Profile candidate = group.get(0);
        // Returns null when even the top score is 0 or below, which moves the search to the next
        // lower weight.
        return candidate != null && candidate.getScore() > 0 ? candidate : null;
    }

    private static Long testProfile(Context context, Profile profile) throws Exception {
        return BloodCountryCervical_2.NodeSensorTransformed(context, profile);
    }

    /**
     * Matches profiles against the string forms of every SsMode and SsEncMethod value and removes
     * non-matching entries in place through the iterator.
     */
    private static void filterSupported(@NonNull final List<Profile> profiles) {
        List<SsMode> ssModeList = Arrays.asList(SsMode.values());
        List<String> ssModeStringList = new ArrayList<>();
        for (SsMode e : ssModeList) {
            ssModeStringList.add(e.getMode());
        }
        List<SsEncMethod> ssEncMethodList = Arrays.asList(SsEncMethod.values());
        List<String> ssEncMethodStringList = new ArrayList<>();
        for (SsEncMethod e : ssEncMethodList) {
            ssEncMethodStringList.add(e.getMethod());
        }

        for (Iterator<Profile> iterator = profiles.iterator(); iterator.hasNext(); ) {
            Profile current = iterator.next();
            //去除不支持的连接方式
            if (!ssModeStringList.contains(current.getMode())) {
                iterator.remove();
                continue;
            }
            //去除不支持的加密方式
            if (!ssEncMethodStringList.contains(current.getMethod())) {
                iterator.remove();
            }
        }
    }


    /**
     * 批量并发测试服务器质量
     */
    @Nullable
    @WorkerThread
    public static void NowLegacyContained(final Context context, final List<Profile> profiles) {
        if (context == null || profiles == null || profiles.size() <= 0) {
            return;
        }

        long startTime = System.currentTimeMillis();
        final int count = profiles.size();
        final CountDownLatch cdl = new CountDownLatch(count);

        for (int i = 0; i < count; i++) {
            final Profile profile = profiles.get(i);
            // Every profile is tested concurrently; on failure the profile keeps its previous
            // score.
            DalbeVel_2.BloodCountryCervical(context).TreeJumpedRectangular(() -> testProfile(context, profile), new com.lzh.easythread.AsyncCallback<Long>() {
                @Override
                public void onFailed(Throwable t) {
                    t.printStackTrace();
                    cdl.countDown();
                }

                @Override
                public void onSuccess(Long sumLatency) {
                    profile.setScore(sumLatency);
                    cdl.countDown();
                }
            });
        }

        try {
            // Blocks until each callback has counted down; if interrupted, caching proceeds with
            // whatever scores are set.
            cdl.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        //缓存连接时间
        for (Profile profile : profiles) {
            // Every profile is cached, including failed ones with their unchanged scores, so a
            // later TelleRix call sees these values.
            TelleRix_2.WeakProtectVertically(profile.getFormattedAddress(), profile.getScore());
        }
    }

    @Nullable
    public static Profile TelleRix(final List<Profile> profiles) {
        if (profiles == null || profiles.size() <= 0) {
            return null;
        }

        //从缓存中读取服务器得分
        for (Profile profile : profiles) {
            // Overwrites any score already on the profile with the cached one, or with 0 when the
            // address is absent.
            profile.setScore(RalbeZo(profile.getFormattedAddress()));
        }

        //默认排序
        Collections.sort(profiles);

        //过滤掉不支持的服务器
        filterSupported(profiles);

        //统计服务器的权重数量分布并进行归类整理
        Profile candidate = null;
        int count[] = new int[TelleRix];
        for (Profile v : profiles) {
            try {
                // A weight outside 0 to 99 throws and is caught; such a profile is counted nowhere
                // and can never be chosen.
                count[v.getWeight()] += 1;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        List<Profile> group = null;
        // Example: with weights 5 and 3, if all of bucket 5 scores 0 and one profile in bucket 3
        // scores 150, that profile is returned.
        for (int i = TelleRix - 1; i >= 0; i--) {
            int countOfWeight = count[i];
            if (countOfWeight > 0) {
                List<Profile> weightGroup = new ArrayList<>(countOfWeight);
                for (Profile profile : profiles) {
                    if (profile.getWeight() == i) {
                        weightGroup.add(profile);
                    }
                }
                // Keeps the highest non-empty bucket for the random fallback.
                if (group == null) {
                    group = weightGroup;
                }

                candidate = pickBest(weightGroup);
                if (candidate != null) {
                    break;
                }
            }
        }

        if (candidate == null) {
            //如果全部服务器的得分都是0（也就是全部连接测试失败），则从最高权重组中随机选择一个服务器
            if (group == null) {
                // Reached when filtering left no profile or no weight was in range.
                return null;
            }
            int index = 0;
            int groupCount = group.size();
            if (groupCount > 1) {
                index = new Random().nextInt(groupCount);
            }
            candidate = group.get(index);
        }

        // The chosen profile is persisted even when it was picked at random.
        MMKVStore.INSTANCE.setBestServer(candidate);
        return candidate;
    }


    /**
     * Replaces any earlier score for the same key.
     */
    public static void WeakProtectVertically(String ip, long score) {
        scores.put(ip, score);
    }
}
