/*
 * Runnable posted by ListenerHub.notifyStopped that calls onStopped on each state listener present
 * when the Handler runs it.
 */
package com.belrorix.corekit.controller;

import java.util.ArrayList;

final class StopNotifier implements Runnable {

    final ListenerHub hub;

    StopNotifier(ListenerHub hub) {
        this.hub = hub;
    }

    public final void run() {
        for (ListenerRegistry.StateListener listener : (ArrayList<ListenerRegistry.StateListener>) this.hub.stateSnapshot()) {
            listener.onStopped();
        }
    }
}
