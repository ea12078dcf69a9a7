/*
 * Fetches install referrer details off the main thread and hands them to a listener on the main
 * thread. fetchReferrer submits the blocking getInstallReferrer call to a single-thread executor,
 * and notifyListener posts the outcome through a Handler on the context's main looper. The
 * listener is read when the posted task runs, not when the fetch starts, so setListener may follow
 * fetchReferrer if it lands before delivery. The client is passed in ready for use; this class
 * does not connect it.
 */
package com.bribeza.base.installl.handler;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InstallReferrerHandler {
    private Context context;
    private Handler mainHandler = null;
    private ReferrerListener listener = null;
    /**
     * One worker thread, so repeated fetchReferrer calls run one at a time in submission order.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    public InstallReferrerHandler(Context context) {
        this.context = context;
    }

    public interface ReferrerListener {

        void onReferrerDetails(ReferrerDetails referrerDetails);
    }

    private void notifyListener(final ReferrerDetails details) {
        if (mainHandler == null) {
            // Created lazily on the executor thread but bound to the main looper, so delivery
            // always happens on the main thread.
            mainHandler = new Handler(context.getMainLooper());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked at delivery time; with no listener set, the result is dropped.
                if (listener != null) {
                    listener.onReferrerDetails(details);
                }
            }
        });
    }

    public void fetchReferrer(final InstallReferrerClient client) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // A RemoteException or a runtime exception from the client is delivered as
                    // null details, so the listener is always called.
                    final ReferrerDetails response = client.getInstallReferrer();
                    notifyListener(response);
                } catch (RemoteException | RuntimeException e) {
                    notifyListener(null);
                }
            }
        });
    }

    public void setListener(ReferrerListener listener) {
        this.listener = listener;
    }
}
