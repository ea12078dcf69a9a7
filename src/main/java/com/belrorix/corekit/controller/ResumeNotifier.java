/*
 * Runnable posted by ListenerHub.notifyResumed that calls onResumed on each state listener present
 * when the Handler runs it.
 */
package com.belrorix.corekit.controller;

import java.util.ArrayList;

final class ResumeNotifier implements Runnable {

    final ListenerHub hub;

    ResumeNotifier(ListenerHub hub) {
        this.hub = hub;
    }

    public final void run() {
        for (ListenerRegistry.StateListener listener : (ArrayList<ListenerRegistry.StateListener>) this.hub.stateSnapshot()) {
            listener.onResumed();
        }
    }
}
