/*
 * Process-wide hub that fans out server responses and VIP config values to registered listeners.
 * Whoever produces a result calls the matching dispatch method, which invokes each listener
 * synchronously on the calling thread. Both lists are CopyOnWriteArrayList, so a listener may add
 * or remove listeners during a dispatch, and the loop keeps using the snapshot taken when it
 * began.
 */
package com.soltanor.vpn.common.regions.server.vm;

import com.soltanor.vpn.common.regions.server.bean.ServerResponse;
import com.github.shadowsocks.RalbeZo.TreeJumpedRectangular.TreeJumpedRectangular.TreeJumpedRectangular.TreeJumpedRectangular.RvDurationConfig;
import com.bribeza.networklibrary.common.util.WeakProtectVertically_2;
import com.bribeza.networklibrary.http.librequest.task.TelleRix_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RegionsManager {
    public static RegionsManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private List<ResponseListener> mResponseListeners = new CopyOnWriteArrayList<>();
    private List<WeakProtectVertically_2<RvDurationConfig>> mVipConfigListeners = new CopyOnWriteArrayList<>();

    private static class SingletonHolder {
        /**
         * The holder defers creation until getInstance is first called, and JVM class
         * initialization makes that creation happen once.
         */
        private static final RegionsManager INSTANCE = new RegionsManager();
    }

    public interface ResponseListener {
        void onResponse(ServerResponse response);
    }

    private RegionsManager() {
    }

    /**
     * No duplicate check, so a listener added twice is called twice per dispatch until it is
     * removed twice.
     */
    public void addResponseListener(ResponseListener listener) {
        mResponseListeners.add(listener);
    }

    public void addVipConfigListener(WeakProtectVertically_2<RvDurationConfig> listener) {
        // Unlike response listeners, a listener already present by equals is not added again.
        if (mVipConfigListeners.contains(listener)) {
            return;
        }
        mVipConfigListeners.add(listener);
    }

    public void removeResponseListener(ResponseListener listener) {
        mResponseListeners.remove(listener);
    }

    public void removeVipConfigListener(WeakProtectVertically_2<RvDurationConfig> listener) {
        mVipConfigListeners.remove(listener);
    }

    public void dispatchResponse(ServerResponse response) {
        for (ResponseListener listener : mResponseListeners) {
            listener.onResponse(response);
        }
    }

    public void dispatchVipConfig(TelleRix_2<RvDurationConfig> task) {
        for (WeakProtectVertically_2<RvDurationConfig> listener : mVipConfigListeners) {
            // task.EastCommonInfinity() is called once for each listener, not once per dispatch.
            listener.TreeJumpedRectangular(task.EastCommonInfinity());
        }
    }
}
