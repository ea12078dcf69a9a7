/*
 * Keeps one process-wide map from a unit id to a RewardedLoader, so other code can check or update
 * an ad's state by unit id alone. The map stays null until the first createHolder call; before
 * that, every lookup returns null or false. createHolder drops any previous holder for the id and
 * stores a fresh one. removeIfAdUnitMatches drops an entry only when the holder's stored ad unit
 * id is null or equals the one given.
 */
package com.telsavio.telsavio.ad.platform.admob.reward;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdRegistry {


    // unit id:holder

    private static Map<String, RewardedLoader> holders;


    public static void setReady(String unitId, boolean ready, long time) {
        RewardedLoader holder = RewardedAdRegistry.getHolder(unitId);
        // Unknown ids are ignored, so setReady cannot create a holder.
        if (holder == null) return;
        holder.setReady(ready, time);
        holders.put(unitId, holder);
    }


    public static RewardedLoader getHolder(String unitId) {
        if (holders == null) return null;
        return holders.get(unitId);
    }

    public static RewardedLoader createHolder(Context context, String unitId) {

        if (holders == null) {
            holders = new HashMap<>();
        } else {
            holders.remove(unitId);
        }

        RewardedLoader holder = newHolder();
        holders.put(unitId, holder);

        return holder;
    }


    public static void removeIfAdUnitMatches(String unitId, String adUnitId) {
        if (holders == null) {
            return;
        }
        if (!holders.containsKey(unitId)) {
            return;
        }
        RewardedLoader rewardedAdHolder = holders.get(unitId);

        // A holder whose ad unit id was never set counts as a match and is removed.
        if (rewardedAdHolder.getAdUnitId() == null||rewardedAdHolder.getAdUnitId().equals(adUnitId)) {
            holders.remove(unitId);
        }

    }

    public static boolean isReady(String unitId) {
        RewardedLoader holder = RewardedAdRegistry.getHolder(unitId);
        if (holder == null) return false;
        return holder.isReady();
    }

    public static boolean hasAd(String unitId) {
        RewardedLoader holder = RewardedAdRegistry.getHolder(unitId);
        if (holder == null) return false;
        return holder.hasAd();
    }


    private static RewardedLoader newHolder() {
        return new RewardedLoader();
    }
}
