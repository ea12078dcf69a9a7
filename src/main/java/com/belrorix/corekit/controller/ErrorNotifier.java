/*
 * Runnable that ListenerHub.notifyError posts to its Handler; when it runs, it hands the stored
 * failure reason to every success listener registered at that moment.
 */
package com.belrorix.corekit.controller;

import java.util.ArrayList;

final class ErrorNotifier implements Runnable {

    final ListenerHub hub;

    final OAuthFailureReason reason;

    ErrorNotifier(ListenerHub hub, OAuthFailureReason reason) {
        this.hub = hub;
        this.reason = reason;
    }

    public final void run() {
        // successSnapshot returns a new ArrayList, so this cast holds, and a listener may
        // unregister itself inside onError without disturbing the loop.
        for (SuccessRegistry.SuccessListener listener : (ArrayList<SuccessRegistry.SuccessListener>) this.hub.successSnapshot()) {
            listener.onError(this.reason);
        }
    }
}
