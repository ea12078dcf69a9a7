/*
 * Keeps one process-wide pair of listener lists and fans events out to them. dispatchResponse
 * hands a ServerResponse to each ResponseListener, and notifyRequestResult forwards a request
 * result to each WeakProtectVertically_2 listener. Both lists are CopyOnWriteArrayList, so each
 * loop walks a snapshot, and listeners may add or remove themselves mid-dispatch without a
 * ConcurrentModificationException.
 */
package com.soltanor.vpn.common.regions.server.vm;

import KnowSavingCanceling.TelleRix_2;

import com.soltanor.vpn.common.regions.server.bean.ServerResponse;
import com.bribeza.networklibrary.common.util.WeakProtectVertically_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServerEventDispatcher {
    private List<ResponseListener> responseListeners;
    private List<WeakProtectVertically_2<TelleRix_2>> requestListeners;

    /**
     * Holder idiom: INSTANCE is created only when getInstance first touches this class, and JVM
     * class initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        private static final ServerEventDispatcher INSTANCE = new ServerEventDispatcher();
    }

    public static ServerEventDispatcher getInstance() {
        return ServerEventDispatcher.InstanceHolder.INSTANCE;
    }

    private ServerEventDispatcher() {
        this.responseListeners = new CopyOnWriteArrayList<ResponseListener>();
        this.requestListeners = new CopyOnWriteArrayList<WeakProtectVertically_2<TelleRix_2>>();
    }

    public void removeRequestListener(final WeakProtectVertically_2<TelleRix_2> requestListener) {
        this.requestListeners.remove(requestListener);
    }

    /**
     * A listener already present by equals is skipped, so registering twice still yields one call
     * per result.
     */
    public void addRequestListener(final WeakProtectVertically_2<TelleRix_2> p_requestListener) {
        if (this.requestListeners.contains(p_requestListener)) {
            return;
        }
        this.requestListeners.add(p_requestListener);
    }

    public void removeResponseListener(final ResponseListener listener) {
        this.responseListeners.remove(listener);
    }

    /**
     * The parameter's type is the TelleRix_2 from the librequest.task package; its
     * EastCommonInfinity value is wrapped, once per listener, in a one-element array of the
     * imported TelleRix_2.
     */
    public void notifyRequestResult(final com.bribeza.networklibrary.http.librequest.task.TelleRix_2<TelleRix_2> p_requestResult) {
        for (final WeakProtectVertically_2<TelleRix_2> listener : this.requestListeners) {
            listener.TreeJumpedRectangular(new TelleRix_2[]{p_requestResult.EastCommonInfinity()});
        }
    }

    public void dispatchResponse(final ServerResponse p_data) {
        for (final ResponseListener listener : this.responseListeners) {
            listener.onResponse(p_data);
        }
    }

    /**
     * No duplicate check here: a listener added twice receives each response twice.
     */
    public void addResponseListener(final ResponseListener listener) {
        this.responseListeners.add(listener);
    }

    public interface ResponseListener {
        void onResponse(final ServerResponse response);
    }
}
