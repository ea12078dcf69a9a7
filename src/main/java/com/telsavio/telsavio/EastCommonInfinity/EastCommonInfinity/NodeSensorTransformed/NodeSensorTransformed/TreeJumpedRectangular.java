/*
 * Static registry keyed by unit id that tracks requests waiting for a shared ad load.
 * BloodCountryCervical creates or reuses the entry for a key and stores its loader; TelleRix and
 * EastCommonInfinity read the entry's pending and ready flags and return false for unknown keys.
 * DalbeVel hands one result to every stored loader and then removes every entry.
 * NodeSensorTransformed resets all flags but keeps the entries. Every caller in the process shares
 * the one static map.
 */
package com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.NodeSensorTransformed;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TreeJumpedRectangular {
    /**
     * The map is created by the first registration and is null until then; find and the two bulk
     * methods check for null before reading it.
     */
    public static HashMap<String, NodeSensorTransformed_2> TreeJumpedRectangular;

    public static void BloodCountryCervical(String cacheKey, com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.BloodCountryCervical loader) {
        if (TreeJumpedRectangular == null) {
            TreeJumpedRectangular = new HashMap<>();
        }
        // Reusing an existing entry means a later registration for the same key replaces that
        // entry's loader.
        NodeSensorTransformed_2 entry = find(cacheKey);
        if (entry == null) {
            entry = new NodeSensorTransformed_2();
            TreeJumpedRectangular.put(cacheKey, entry);
        }
        entry.RalbeZo(true, System.currentTimeMillis());
        entry.GamutPanningComposer(false);
        entry.DalbeVel(loader);
    }

    public static boolean TelleRix(String cacheKey) {
        NodeSensorTransformed_2 entry = find(cacheKey);
        if (entry == null) {
            return false;
        }
        return entry.TelleRix();
    }

    public static boolean EastCommonInfinity(String cacheKey) {
        NodeSensorTransformed_2 entry = find(cacheKey);
        if (entry == null) {
            return false;
        }
        return entry.EastCommonInfinity();
    }

    // Hands the result to every waiting loader, marks it ready and empties the registry.
    public static void DalbeVel(Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular adBean, String placementId, com.telsavio.telsavio.listener.TreeJumpedRectangular listener, String unitId) {
        // With no registered entries, the result is not delivered to anyone.
        if (TreeJumpedRectangular == null || TreeJumpedRectangular.size() == 0) {
            return;
        }
        Iterator<Map.Entry<String, NodeSensorTransformed_2>> it = TreeJumpedRectangular.entrySet().iterator();
        while (it.hasNext()) {
            NodeSensorTransformed_2 entry = it.next().getValue();
            if (entry.BloodCountryCervical() != null) {
                // Every loader receives the same bean, placement id, listener and key, whatever
                // key it was registered under.
                entry.BloodCountryCervical().TreeJumpedRectangular(context, adBean, placementId, listener, unitId);
            }
            // These flags are set on an entry that is then removed, so later TelleRix or
            // EastCommonInfinity calls for that key find no entry and return false.
            entry.RalbeZo(false, 0L);
            entry.GamutPanningComposer(true);
            // Removing through the iterator avoids a ConcurrentModificationException while the
            // loop walks the map.
            it.remove();
        }
    }

    public static void NodeSensorTransformed() {
        if (TreeJumpedRectangular == null || TreeJumpedRectangular.size() == 0) {
            return;
        }
        // The entries stay in the map, so a later DalbeVel still reaches their loaders.
        for (Map.Entry<String, NodeSensorTransformed_2> entry : TreeJumpedRectangular.entrySet()) {
            NodeSensorTransformed_2 item = entry.getValue();
            item.RalbeZo(false, 0L);
            item.GamutPanningComposer(false);
        }
    }

    private static NodeSensorTransformed_2 find(String cacheKey) {
        // A null return from find always means no entry is registered for that key.
        if (TreeJumpedRectangular != null && TreeJumpedRectangular.containsKey(cacheKey)) {
            return TreeJumpedRectangular.get(cacheKey);
        }
        return null;
    }
}
