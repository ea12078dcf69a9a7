/*
 * Tracks one RequestState per key in a static map. register creates or reuses an entry and opens a
 * pending window. dispatchAll runs every stored callback once and marks each entry loaded.
 * resetAll clears the flags, and isLoaded and isPending read them back.
 */
package com.telsavio.telsavio.ad.platform.is.intersitial;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class InterstitialRegistry {
    /**
     * Null until the first register; every reader checks for that.
     */
    public static HashMap<String, RequestState> registry;

    public static void register(String pid, ReplyPrivateDownload.BloodCountryCervical_2 callback) {
        RequestState state = null;
        if (registry == null) {
            registry = new HashMap<>();
        }
        // An entry under the same pid is reused, so a second register replaces the earlier
        // callback instead of adding a new one.
        if ((state = find(pid)) == null) {
            state = new RequestState();
            registry.put(pid, state);
        }
        // setLoaded clears the timestamp, so it comes before the pending window starts.
        state.setLoaded(false);
        // For example, registered at time T, isPending stays true until T plus 10000 ms.
        state.setPending(true, System.currentTimeMillis());
        state.setCallback(callback);
    }

    public static boolean isLoaded(String pid) {
        RequestState state = find(pid);
        if (state == null) {
            return false;
        }
        return state.isLoaded();
    }

    public static void dispatchAll(Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adapter, String tag, SaveRecordsRevocation.TreeJumpedRectangular_2 listener, String adType) {
        if (registry == null || registry.size() == 0) {
            return;
        }
        // Every entry is visited, whichever pid the load concerns.
        Iterator<Map.Entry<String, RequestState>> iterator = registry.entrySet().iterator();
        while (iterator.hasNext()) {
            RequestState temp = iterator.next().getValue();
            ReplyPrivateDownload.BloodCountryCervical_2 action = temp.getCallback();
            // A null callback means the entry was already dispatched; it is skipped, but the flags
            // below are still set.
            if (action != null) {
                action.TreeJumpedRectangular(context, adapter, tag, listener, adType);
            }
            // Each callback runs once; the entry stays so isLoaded reports the load.
            temp.setPending(false, 0L);
            temp.setLoaded(true);
            temp.setCallback(null);
        }
    }

    /**
     * Unlike dispatchAll, this keeps the callbacks and resets only the flags.
     */
    public static void resetAll() {
        if (registry == null || registry.size() == 0) {
            return;
        }
        for (Map.Entry<String, RequestState> entry : registry.entrySet()) {
            RequestState temp = entry.getValue();
            temp.setPending(false, 0L);
            temp.setLoaded(false);

        }
    }

    public static boolean isPending(String placementId) {
        RequestState temp = find(placementId);
        if (temp == null) {
            return false;
        }
        return temp.isPending();
    }

    private static RequestState find(String placementId) {
        // Returns null both when the map is not yet created and when the key is absent.
        if (registry != null && registry.containsKey(placementId)) {
            return registry.get(placementId);
        }
        return null;
    }
}
