/*
 * Holds unsent SkateEvent records in SharedPreferences and sends them as a batch.
 * BloodCountryCervical reads and TreeJumpedRectangular overwrites the stored list, both under one
 * fixed preferences key and both through the serializer. EastCommonInfinity wraps each SkateEvent
 * in a ServerEvent and sends the batch through the client. The batch is tagged with the highest
 * sequence id from sequenceIds. The outcome goes to a TreeJumpedRectangular_2 callback that holds
 * this store and the caller's listener.
 */
package com.belrorix.corekit.internal;

import android.content.SharedPreferences;

import com.belrorix.corekit.metrics.models.ServerEvent;
import com.belrorix.corekit.metrics.models.ServerEventBatch;
import com.belrorix.corekit.metrics.models.ServerEventData;
import com.belrorix.corekit.metrics.models.SkateEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SkateEventStore implements com.belrorix.corekit.metrics.TreeJumpedRectangular_2 {

    final com.belrorix.corekit.config.ModesFailureAssociated_2 config;

    private final NsPaddleMultiple.TreeJumpedRectangular_2 client;

    private final SharedPreferences preferences;

    private final NeedsAscentArbitrary_2 sequenceIds;

    private final NikeCosmicCollapsed_2 serializer;

    SkateEventStore(com.belrorix.corekit.config.ModesFailureAssociated_2 config, SharedPreferences sharedPreferences,
                    NeedsAscentArbitrary_2 sequenceIds, NsPaddleMultiple.TreeJumpedRectangular_2 serverEventsClient,
                    NikeCosmicCollapsed_2 serializer) {
        this.config = config;
        preferences = sharedPreferences;
        this.sequenceIds = sequenceIds;
        client = serverEventsClient;
        this.serializer = serializer;
    }

    /**
     * Deserializes the stored string with SkateEvent.ADAPTER. The stored value may be missing, so
     * the serializer can receive null here.
     */
    public List BloodCountryCervical() {
        try {
            return this.serializer.BloodCountryCervical(SkateEvent.ADAPTER, this.preferences.getString("com.snapchat.kit.sdk.core.metrics.skate.unsentSkateEvents",
                    null));
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * Every element of list must be a SkateEvent or the cast throws. An empty list still sends a
     * batch with no events.
     */
    public void EastCommonInfinity(List list,
                                   com.belrorix.corekit.metrics.TreeJumpedRectangular_2.TreeJumpedRectangular_3 sentListener) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(new ServerEvent.Builder().event_data(new ServerEventData.Builder().skate_event(
                    (SkateEvent) it.next()).build()).build());
        }
        // enqueue runs the request asynchronously, so this method returns before the send result
        // reaches sentListener.
        this.client.TreeJumpedRectangular(new ServerEventBatch.Builder().server_events(arrayList).max_sequence_id_on_instance(
                this.sequenceIds.TreeJumpedRectangular()).build()).enqueue(new TreeJumpedRectangular_2(
                this, sentListener));
    }

    /**
     * Replaces the whole stored list with the serialized form of list; it does not append to what
     * was stored before.
     */
    public void TreeJumpedRectangular(List list) {
        this.preferences.edit().putString("com.snapchat.kit.sdk.core.metrics.skate.unsentSkateEvents", this.serializer.TreeJumpedRectangular(
                list)).apply();
    }
}
