/*
 * Singleton event hub that fans a server list response and a VIP config value out to registered
 * listeners. Callers register on one of two independent listener lists, and a dispatch call pushes
 * its value to every listener registered at that moment, in registration order.
 */
package com.github.shadowsocks.biz.regions.server.vm;

import com.github.shadowsocks.RalbeZo.TreeJumpedRectangular.TreeJumpedRectangular.TreeJumpedRectangular.TreeJumpedRectangular.TreeJumpedRectangular;
import com.github.shadowsocks.biz.regions.server.bean.ServerResponse;
import com.bribeza.base.GamutPanningComposer.BloodCountryCervical_2;
import com.bribeza.base.GamutPanningComposer.DalbeVel_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServerManager {
    public interface ResponseListener {
        void onResponse(ServerResponse response);
    }

    /**
     * Copy-on-write lists let a listener add or remove listeners while a dispatch loop runs,
     * without a ConcurrentModificationException.
     */
    private List<ResponseListener> responseListeners = new CopyOnWriteArrayList<>();
    private List<BloodCountryCervical_2<TreeJumpedRectangular>> vipConfigListeners = new CopyOnWriteArrayList<>();

    public static ServerManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: the instance is built lazily on the first getInstance call, and class
     * initialization makes that thread-safe.
     */
    private static class InstanceHolder {
        private static final ServerManager INSTANCE = new ServerManager();
    }

    private ServerManager() {
    }

    public void removeVipConfigListener(BloodCountryCervical_2<TreeJumpedRectangular> listener) {
        vipConfigListeners.remove(listener);
    }

    public void addVipConfigListener(BloodCountryCervical_2<TreeJumpedRectangular> listener) {
        // A listener already present is ignored, so it receives each dispatch once.
        if (vipConfigListeners.contains(listener)) {
            return;
        }
        vipConfigListeners.add(listener);
    }

    public void removeResponseListener(ResponseListener listener) {
        responseListeners.remove(listener);
    }


    /**
     * 下发vip配置
     */
    public void dispatchVipConfig(DalbeVel_2<TreeJumpedRectangular> task) {
        for (BloodCountryCervical_2<TreeJumpedRectangular> listener : vipConfigListeners) {
            // The task's method runs once per listener; with no listeners it never runs.
            listener.TreeJumpedRectangular(new TreeJumpedRectangular[]{task.EastCommonInfinity()});
        }
    }

    /**
     * 下发服务器列表
     */
    public void dispatchResponse(ServerResponse response) {
        for (ResponseListener listener : responseListeners) {
            listener.onResponse(response);
        }
    }

    /**
     * Unlike VIP listeners, duplicates are not rejected, so a listener added twice is notified
     * twice per response.
     */
    public void addResponseListener(ResponseListener listener) {
        responseListeners.add(listener);
    }
}
