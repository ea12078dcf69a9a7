/*
 * Runnable posted by ListenerHub.notifyPaused that calls onPaused on each state listener present
 * when the Handler runs it.
 */
package com.belrorix.corekit.controller;

import java.util.ArrayList;

final class PauseNotifier implements Runnable {

    final ListenerHub hub;

    PauseNotifier(ListenerHub hub) {
        this.hub = hub;
    }

    public final void run() {
        for (ListenerRegistry.StateListener listener : (ArrayList<ListenerRegistry.StateListener>) this.hub.stateSnapshot()) {
            listener.onPaused();
        }
    }
}
