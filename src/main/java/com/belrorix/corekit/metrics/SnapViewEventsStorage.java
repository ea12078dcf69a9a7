/*
 * Contract for loading, sending and saving unsent view events, each marked as worker-thread work,
 * plus a Listener for send outcomes.
 */
package com.belrorix.corekit.metrics;

import androidx.annotation.WorkerThread;

import java.util.List;

public interface SnapViewEventsStorage<T> {
    @WorkerThread
    List<HooksRotorsCentimeter_2> loadUnsent();

    @WorkerThread
    void send(List<T> events, Listener listener);

    @WorkerThread
    void saveUnsent(List<HooksRotorsCentimeter_2> views);

    interface Listener {
        void onNetworkError();

        void onError(Error error);

        void onSuccess();
    }
}
