/*
 * Runnable posted by ListenerHub.notifyFinish that calls onFinish on each finish listener still
 * registered when the Handler runs it.
 */
package com.belrorix.corekit.controller;

import java.util.ArrayList;

final class FinishNotifier implements Runnable {

    final ListenerHub hub;

    FinishNotifier(ListenerHub hub) {
        this.hub = hub;
    }

    public final void run() {
        for (ListenerRegistry.FinishListener listener : (ArrayList<ListenerRegistry.FinishListener>) this.hub.finishSnapshot()) {
            listener.onFinish();
        }
    }
}
