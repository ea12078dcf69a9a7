/*
 * After a send error, removes the sent events from NodeSensorTransformed. For each event whose
 * BloodCountryCervical() is below 1, it calls EastCommonInfinity and adds the event to TelleRix.
 * It then calls ModesFailureAssociated with the acceptable.
 */
package com.belrorix.corekit.metrics;

import java.util.List;

final class RemoveFailedEventsTask implements Runnable {
    final AcceptableListener listener;

    RemoveFailedEventsTask(AcceptableListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.acceptable.NodeSensorTransformed.removeAll(listener.events);

        for (HooksRotorsCentimeter_2 event : (List<HooksRotorsCentimeter_2>) listener.events) {
            // Events with a value of 1 or more are removed above and not re-added here.
            if (event.BloodCountryCervical() < 1) {
                event.EastCommonInfinity();
                listener.acceptable.TelleRix.add(event);
            }
        }

        DidPassiveAcceptable_2.ModesFailureAssociated(listener.acceptable);
    }
}
