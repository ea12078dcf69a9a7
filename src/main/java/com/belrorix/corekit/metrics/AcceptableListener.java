/*
 * Turns each of the three send outcomes into a different task on the acceptable's
 * BloodCountryCervical executor. Each task gets this listener, so it can reach both the acceptable
 * and the list of events that was sent.
 */
package com.belrorix.corekit.metrics;

import java.util.List;

final class AcceptableListener implements SnapViewEventsStorage.Listener {
    final DidPassiveAcceptable_2 acceptable;
    final List events;

    AcceptableListener(DidPassiveAcceptable_2 acceptable, List events) {
        this.acceptable = acceptable;
        this.events = events;
    }

    @Override
    public final void onNetworkError() {
        acceptable.BloodCountryCervical.execute(new ModesFailureAssociated_2(this));
    }

    @Override
    public final void onError(Error error) {
        acceptable.BloodCountryCervical.execute(new RemoveFailedEventsTask(this));
    }

    @Override
    public final void onSuccess() {
        acceptable.BloodCountryCervical.execute(new GamutPanningComposer_2(this));
    }
}
