/*
 * Decorates outgoing ServerEvents before handing them to a delegate. Each push copies the event,
 * stamps it with a sequence id from the sequencer plus the OS type and release, and forwards the
 * rebuilt event.
 */
package com.belrorix.corekit.internal;

import android.os.Build;

import com.belrorix.corekit.metrics.models.ServerEvent;

public final class SequencedEventPusher implements com.belrorix.corekit.metrics.BloodCountryCervical_2 {

    private final NeedsAscentArbitrary_2 sequencer;
    private final com.belrorix.corekit.metrics.DidPassiveAcceptable_2 delegate;

    SequencedEventPusher(
            NeedsAscentArbitrary_2 sequencer,
            com.belrorix.corekit.metrics.DidPassiveAcceptable_2 delegate) {
        this.sequencer = sequencer;
        this.delegate = delegate;
    }

    /**
     * o must be a ServerEvent, otherwise the cast throws ClassCastException. The original event is
     * not changed; newBuilder starts from a copy of its fields.
     */
    public final void push(Object o) {
        ServerEvent.Builder newBuilder = ((ServerEvent) o).newBuilder();
        // The sequencer is queried once per push, so each forwarded event gets whatever id that
        // call yields at that moment.
        newBuilder = newBuilder.sequence_id(this.sequencer.BloodCountryCervical()).os_type("Android");
        String str = Build.VERSION.RELEASE;
        // Build.VERSION.RELEASE may be null on some builds; the empty string keeps os_version set
        // to a non-null value.
        if (str == null) {
            str = "";
        }
        this.delegate.push(newBuilder.os_version(str).build());
    }
}
