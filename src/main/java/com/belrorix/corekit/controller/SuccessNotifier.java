/*
 * Runnable posted by ListenerHub.notifySuccess. When run, it passes the stored string to onSuccess
 * of every success listener registered at that moment, using a snapshot copy.
 */
package com.belrorix.corekit.controller;

import java.util.ArrayList;

final class SuccessNotifier implements Runnable {

    final ListenerHub hub;

    final String message;

    SuccessNotifier(ListenerHub hub, String message) {
        this.hub = hub;
        this.message = message;
    }

    public final void run() {
        for (SuccessRegistry.SuccessListener listener : (ArrayList<SuccessRegistry.SuccessListener>) this.hub.successSnapshot()) {
            listener.onSuccess(this.message);
        }
    }
}
