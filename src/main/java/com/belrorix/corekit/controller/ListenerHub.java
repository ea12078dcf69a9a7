/*
 * Keeps weakly held finish, state and success listeners and dispatches events to them through a
 * Handler. Each notify method posts a small Runnable (FinishNotifier, PauseNotifier,
 * ResumeNotifier, StopNotifier, SuccessNotifier, ErrorNotifier). That Runnable later takes a
 * snapshot copy of the matching listener set. Delivery therefore happens on the Handler's thread
 * and after the notify call returns. The listener set is read at run time, not at post time.
 */
package com.belrorix.corekit.controller;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.WeakHashMap;

public final class ListenerHub implements ListenerRegistry, SuccessRegistry {

    private final Handler handler;

    // Weak keys act as a set that does not keep listeners alive; values are unused.
    private final WeakHashMap finishListeners = new WeakHashMap();

    /**
     * Listeners for the pause, resume and stop callbacks; same weak-key set scheme as above.
     */
    private final WeakHashMap stateListeners = new WeakHashMap();

    /**
     * Listeners for the success and error callbacks, fed by notifySuccess and notifyError.
     */
    private final WeakHashMap successListeners = new WeakHashMap();

    ListenerHub(Handler handler) {
        this.handler = handler;
    }

    public final void removeFinishListener(FinishListener listener) {
        this.finishListeners.remove(listener);
    }

    /**
     * Only posts the dispatch; a listener added before the Handler runs it is also notified, and
     * one removed before then is skipped.
     */
    public final void notifyStopped() {
        this.handler.post(new StopNotifier(this));
    }

    public final void removeSuccessListener(SuccessListener listener) {
        this.successListeners.remove(listener);
    }

    public final void notifyError(OAuthFailureReason oAuthFailureReason) {
        this.handler.post(new ErrorNotifier(this, oAuthFailureReason));
    }

    public final void notifyPaused() {
        this.handler.post(new PauseNotifier(this));
    }

    /**
     * Adding the same listener twice leaves one entry, because a map key is stored once; one
     * remove call then drops it. The caller must keep its own strong reference, or the weak key
     * may be cleared and the listener silently stops receiving events.
     */
    public final void addSuccessListener(SuccessListener listener) {
        this.successListeners.put(listener, null);
    }

    public final void notifySuccess(String str) {
        this.handler.post(new SuccessNotifier(this, str));
    }

    public final void notifyResumed() {
        this.handler.post(new ResumeNotifier(this));
    }

    public final void removeStateListener(StateListener stateListener) {
        this.stateListeners.remove(stateListener);
    }

    public final void notifyFinish() {
        this.handler.post(new FinishNotifier(this));
    }

    public final void addFinishListener(
            com.belrorix.corekit.controller.ListenerRegistry.FinishListener finishListener) {
        this.finishListeners.put(finishListener, null);
    }

    public final void addStateListener(StateListener stateListener) {
        this.stateListeners.put(stateListener, null);
    }

    /**
     * Copies the live keys into a new ArrayList so dispatch can loop over them while listeners add
     * or remove themselves. The notifier Runnables rely on the ArrayList type when they cast.
     */
    final Collection finishSnapshot() {
        return new ArrayList(this.finishListeners.keySet());
    }

    final Collection successSnapshot() {
        return new ArrayList(this.successListeners.keySet());
    }

    final Collection stateSnapshot() {
        return new ArrayList(this.stateListeners.keySet());
    }
}
