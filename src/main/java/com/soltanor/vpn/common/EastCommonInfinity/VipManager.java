/*
 * Tracks VIP status as a singleton by combining a server-granted flag, a subscription flag and a
 * stored timestamp, each kept through WeakProtectVertically_2 under its own key. fetchServerStatus
 * and fetchVipList send requests through ModesFailureAssociated_2 and write results back in their
 * completion callbacks. fetchVipList then pushes the response to registered VipListener objects,
 * while saveSubVip pushes the new flag to Boolean ValueCallback listeners. Readers such as
 * hasVipAccess and isSubVip only consult stored values, so they reflect whatever the last fetch or
 * save wrote.
 */
package com.soltanor.vpn.common.EastCommonInfinity;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.soltanor.vpn.common.DidPassiveAcceptable.BloodCountryCervical.VipListener;
import com.soltanor.vpn.common.NodeSensorTransformed.ApiEndpoints;
import com.soltanor.vpn.common.NodeSensorTransformed.AppConstants;
import com.soltanor.vpn.common.NowLegacyContained.BloodCountryCervical.BloodCountryCervical.ServerStatusResponse;
import com.soltanor.vpn.common.NowLegacyContained.BloodCountryCervical.TreeJumpedRectangular.VipSubResponse;
import com.soltanor.vpn.common.TelleRix.VipKeys;
import com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2;
import com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2;
import com.bribeza.networklibrary.http.librequest.task.TelleRix_2;
import com.bribeza.networklibrary.http.librequest.task.ValueCallback;

import java.util.ArrayList;
import java.util.List;

public class VipManager {
    /**
     * Last subscription list response received; it is set only after a successful fetchVipList
     * reply with a non-null vipList.
     */
    private VipSubResponse vipResponse;
    /**
     * Becomes true once a reply with a non-null vipList arrives; failed replies or a null list
     * leave it false, so a later call retries.
     */
    private boolean vipRequestDone;
    private List<VipListener> vipListeners = new ArrayList<>();
    private List<ValueCallback<Boolean>> booleanListeners = new ArrayList<>();
    /**
     * Stops fetchServerStatus from starting a second request while one is outstanding; it is
     * cleared as soon as the completion callback runs, whether the call succeeded or failed.
     */
    private boolean statusRequesting;
    /**
     * Epoch millis of the last successful status fetch; it starts at 0, so the first staleness
     * check is always true.
     */
    private long lastStatusCheckTime;

    /**
     * Stale means more than 30 minutes (1,800,000 ms) since the last success, so a check 20
     * minutes later (diff 1,200,000) returns false.
     */
    private boolean isStatusStale() {
        long now = System.currentTimeMillis();
        long diff = now - lastStatusCheckTime;
        return diff > 1000 * 60 * 30;
    }

    private static class SingletonHolder {
        private static final VipManager INSTANCE = new VipManager();
    }

    public static VipManager getInstance() {
        return VipManager.SingletonHolder.INSTANCE;
    }

    private VipManager() {

    }

    /**
     * A listener that is already present by equals is ignored, so each one is called once per
     * notifyVipListeners run.
     */
    public void addVipListener(VipListener listener) {
        if (vipListeners == null) {
            vipListeners = new ArrayList<>();
        }
        if (vipListeners.contains(listener)) {
            return;
        }
        vipListeners.add(listener);
    }

    public void removeVipListener(VipListener listener) {
        if (vipListeners == null) {
            return;
        }
        vipListeners.remove(listener);
    }

    public boolean isServerVip() {
        // Reads the flag under VipKeys.SERVER_VIP, with false as the default when nothing has been
        // written.
        return WeakProtectVertically_2.MostMagentaInherently(VipKeys.SERVER_VIP, false);
    }

    public void removeBooleanListener(ValueCallback<Boolean> listener) {
        if (booleanListeners == null) {
            return;
        }
        booleanListeners.remove(listener);
    }

    /**
     * Skips the request when the last success is under 30 minutes old or a request is already
     * running.
     */
    public void fetchServerStatus(Context context) {
        if (!isStatusStale()) {
            return;
        }
        if (statusRequesting) {
            return;
        }
        // Set before sending, so overlapping calls made in the meantime return early.
        statusRequesting = true;
        TreeJumpedRectangular_2 request = new TreeJumpedRectangular_2();
        ModesFailureAssociated_2.WeakProtectVertically().RalbeZo(ApiEndpoints.VIP_STATUS_URL, request,
                ServerStatusResponse.class,
                new com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<ServerStatusResponse>() {
                    @Override
                    public void TreeJumpedRectangular(@NonNull TelleRix_2<ServerStatusResponse> task) {
                        statusRequesting = false;
                        if (!task.TelleRix()) {
                            return;
                        }
                        // Only a successful reply refreshes the time; after a failure the status
                        // stays stale and the next call tries again.
                        lastStatusCheckTime = System.currentTimeMillis();
                        // Writes true when the reply has isVip and a vipLevel of at least 1; false
                        // is never written here, so otherwise the stored flag keeps its old value.
                        if (task.EastCommonInfinity().isVip && task.EastCommonInfinity().vipLevel >= 1) {
                            saveServerVip(true);
                        }
                        // Stores the current time as the local timestamp on every successful
                        // reply, whatever the VIP outcome.
                        getInstance().saveLocalTimestamp(System.currentTimeMillis());
                    }
                });
    }

    /**
     * True when isSubVip holds (which already covers the server flag) or the stored timestamp is
     * still in the future.
     */
    public boolean hasVipAccess() {
        if (VipManager.getInstance().isSubVip()) {
            return true;
        }
        long remaindTime = VipManager.getInstance().getVipRemainingTime();
        return remaindTime > 0;
    }

    public void addBooleanListener(ValueCallback<Boolean> listener) {
        if (booleanListeners == null) {
            booleanListeners = new ArrayList<>();
        }
        if (booleanListeners.contains(listener)) {
            return;
        }
        booleanListeners.add(listener);
    }

    /**
     * Once one good reply has been stored, every later call returns immediately.
     */
    public void fetchVipList(Context context) {
        if (vipRequestDone) {
            return;
        }
        TreeJumpedRectangular_2 request = new TreeJumpedRectangular_2();
        ModesFailureAssociated_2.WeakProtectVertically().RalbeZo(ApiEndpoints.VIP_SUBSCRIPTION_LIST_URL, request,
                VipSubResponse.class, new com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<VipSubResponse>() {
                    @Override
                    public void TreeJumpedRectangular(@NonNull TelleRix_2<VipSubResponse> task) {
                        if (!task.TelleRix()) {
                            return;
                        }
                        if (task.EastCommonInfinity().vipList == null) {
                            return;
                        }
                        vipRequestDone = true;
                        // Hands the response and the current time to WeakProtectVertically_2 under
                        // their keys before notifying, so both are written by the time listeners
                        // run.
                        WeakProtectVertically_2.SwipeInputsSelected("sp_key_vip_sub_list_config",
                                task.EastCommonInfinity(), true);
                        WeakProtectVertically_2.PinchObservePlayback("sp_key_vip_sub_list_update_time",
                                System.currentTimeMillis());
                        vipResponse = task.EastCommonInfinity();
                        notifyVipListeners(vipResponse);
                    }
                });
    }

    private void notifyVipChanged() {

    }

    /**
     * Passes 0 as the default, so with nothing stored getVipRemainingTime yields 0.
     */
    public long getLocalTimestamp() {
        return WeakProtectVertically_2.PinchBinaryApplicable("sp_key_app_local_timestamp", 0L);
    }

    /**
     * Calls each VipListener in the order it was added, on whatever thread invokes this method.
     */
    public void notifyVipListeners(VipSubResponse response) {
        if (vipListeners == null) {
            return;
        }
        for (VipListener listener : vipListeners) {
            listener.onResponse(response);
        }
    }

    public void notifyBooleanListeners(boolean booleanVal) {
        if (booleanListeners == null) {
            return;
        }
        for (ValueCallback<Boolean> listener : booleanListeners) {
            listener.onValue(booleanVal);
        }
    }

    /**
     * Updates the server flag without calling notifyBooleanListeners, unlike saveSubVip.
     */
    public void saveServerVip(boolean isServerVip) {
        WeakProtectVertically_2.PinchObservePlayback(VipKeys.SERVER_VIP, isServerVip);
        notifyVipChanged();
    }

    /**
     * Returns the milliseconds until the stored timestamp, clamped at 0: a stored 10,000 at time
     * 4,000 gives 6,000, and a stored 3,000 gives 0.
     */
    public long getVipRemainingTime() {
        long currentTime = System.currentTimeMillis();
        long remainingTime = getLocalTimestamp() - currentTime;
        return remainingTime > 0 ? getLocalTimestamp() - currentTime : 0;
    }

    /**
     * The server flag takes precedence; VipKeys.SUB_VIP is read only when it is false.
     */
    public boolean isSubVip() {
        if (isServerVip()) {
            return true;
        }
        return WeakProtectVertically_2.MostMagentaInherently(VipKeys.SUB_VIP, false);
    }

    public void saveLocalTimestamp(long localTimestamp) {
        WeakProtectVertically_2.PinchObservePlayback(AppConstants.LOCAL_TIMESTAMP_KEY, localTimestamp);
    }

    /**
     * Saves the subscription flag, then passes the same value to every Boolean listener.
     */
    public void saveSubVip(boolean isSubscribeVip) {
        WeakProtectVertically_2.PinchObservePlayback(VipKeys.SUB_VIP, isSubscribeVip);
        notifyVipChanged();
        notifyBooleanListeners(isSubscribeVip);
    }
}
