/*
 * Static registry that maps a key to a NodeSensorTransformed_2 slot. BloodCountryCervical creates
 * or resets the slot for a key to pending, with a callback. DalbeVel sends one result to the
 * callbacks of all slots and marks them loaded. NodeSensorTransformed clears the flags of every
 * slot. EastCommonInfinity and TelleRix read the loaded and pending flags for a key, and return
 * false for an unknown key or before anything has been registered.
 */
package com.telsavio.telsavio.ad.platform.is.reward;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TreeJumpedRectangular_2 {
    /**
     * Stays null until the first registration. Every reader either checks for null or goes through
     * getCached.
     */
    public static HashMap<String, NodeSensorTransformed_2> TreeJumpedRectangular;

    public static void BloodCountryCervical(String placemenId, ReplyPrivateDownload.BloodCountryCervical_2 listener) {
        if (null == TreeJumpedRectangular) {
            TreeJumpedRectangular = new HashMap<>();
        }

        // An existing slot object is kept and reset in place, not replaced by a new one.
        NodeSensorTransformed_2 val = getCached(placemenId);
        if (null == val) {
            val = new NodeSensorTransformed_2();
            TreeJumpedRectangular.put(placemenId, val);
        }

        // A re-registered key is reset to loaded false, then to pending with a fresh timestamp
        // (setting loaded clears the timestamp).
        val.GamutPanningComposer(false);
        val.RalbeZo(true, System.currentTimeMillis());
        // A later registration for the same key overwrites the earlier callback, so only the most
        // recent one is notified.
        val.DalbeVel(listener);
    }

    public static boolean EastCommonInfinity(String key) {
        NodeSensorTransformed_2 cache = getCached(key);

        if(null == cache) {
            return false;
        }

        return cache.EastCommonInfinity();
    }

    /**
     * Delivers one result to every registered callback, whatever its key, then marks each slot
     * loaded and drops its callback.
     */
    public static void DalbeVel(Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adData, String placementId, SaveRecordsRevocation.TreeJumpedRectangular_2 listener, String adUnitId) {
        // A null or empty map means nothing is registered, so nothing is delivered.
        if (TreeJumpedRectangular == null || TreeJumpedRectangular.size() == 0) {return;}

        Iterator<Map.Entry<String, NodeSensorTransformed_2>> it = TreeJumpedRectangular.entrySet().iterator();
        while (it.hasNext()) {
            NodeSensorTransformed_2 val = it.next().getValue();
            ReplyPrivateDownload.BloodCountryCervical_2 listener2 = val.BloodCountryCervical();

            if (null != listener2) {
                // Every callback receives the placementId and adUnitId passed to this method, not
                // the key of its own slot.
                listener2.TreeJumpedRectangular(context, adData, placementId, listener, adUnitId);
            }
            // Pending is cleared with time 0 before loaded is set. TelleRix therefore reports
            // false for the slot straight away.
            val.RalbeZo(false, 0);
            val.GamutPanningComposer(true);
            // The slot stays so EastCommonInfinity reports it loaded; without its callback it is
            // not called again.
            val.DalbeVel(null);
        }
    }

    /**
     * Resets every slot to neither loaded nor pending but keeps both the slots and their
     * callbacks. A callback that has not been delivered yet still receives the next DalbeVel.
     */
    public static void NodeSensorTransformed() {
        if (TreeJumpedRectangular == null || TreeJumpedRectangular.size() == 0) {return;}
        Iterator<Map.Entry<String, NodeSensorTransformed_2>> it = TreeJumpedRectangular.entrySet().iterator();
        while (it.hasNext()) {
            NodeSensorTransformed_2 val = it.next().getValue();
            val.RalbeZo(false, 0);
            val.GamutPanningComposer(false);
        }
    }

    /**
     * Looks up a slot without creating one. Returns null when the map does not exist yet or has no
     * entry for the key.
     */
    private static NodeSensorTransformed_2 getCached(String placemenId) {
        if (null != TreeJumpedRectangular && TreeJumpedRectangular.containsKey(placemenId)) {
            NodeSensorTransformed_2 val = TreeJumpedRectangular.get(placemenId);
            return val;
        }
        return null;
    }

    /**
     * Reports pending for a key. For example, a key registered 12 seconds ago and not yet
     * delivered reports false, because the ten-second window has passed.
     */
    public static boolean TelleRix(String key) {
        NodeSensorTransformed_2 cache = getCached(key);

        if(null == cache) {
            return false;
        }

        return cache.TelleRix();
    }
}
