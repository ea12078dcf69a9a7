/*
 * Contract for registering finish listeners and pause/resume/stop state listeners. ListenerHub
 * implements it and delivers these callbacks through its Handler.
 */
package com.belrorix.corekit.controller;

public interface ListenerRegistry {
    void addFinishListener(FinishListener finishAuthorizationListener);

    void addStateListener(StateListener stateListener);

    void removeFinishListener(FinishListener finishAuthorizationListener);

    void removeStateListener(StateListener stateListener);

    public interface FinishListener {
        void onFinish();
    }

    /**
     * The three callbacks are sent separately by notifyPaused, notifyResumed and notifyStopped.
     */
    public interface StateListener {
        void onPaused();

        void onResumed();

        void onStopped();
    }

}
