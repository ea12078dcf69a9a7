/*
 * Tracks whether the user has VIP access, asks the server about it at most every 30 minutes, and
 * fetches a VIP subscription list once per process. One instance from getInstance() holds the
 * in-memory state: two listener lists and the refresh bookkeeping. Persisted flags and timestamps
 * are read and written through WeakProtectVertically_2. hasVipAccess combines two stored booleans
 * with a stored expiry timestamp. Subscription-list listeners are called after a successful
 * loadVipSubList, and boolean listeners are called by setVip.
 */
package com.soltanor.vpn.common.auth;

import BeatsConcertReporting.DalbeVel_2;

import android.content.Context;

import androidx.annotation.NonNull;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;
import com.bribeza.networklibrary.http.librequest.task.BloodCountryCervical_2;
import com.bribeza.networklibrary.http.librequest.task.TelleRix_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the VIP state and the VIP subscription list.
 */
public class AuthManager {
    /**
     * Each listener receives the Boolean passed to setVip; addBoolListener skips a listener that
     * is already present by equals.
     */
    private List<BloodCountryCervical_2<Boolean>> boolListeners = new ArrayList<>();
    /**
     * Each listener receives the subscription response after every successful loadVipSubList;
     * addListener skips duplicates by equals.
     */
    private List<BeatHeadsetDesignated.BloodCountryCervical_2> listeners = new ArrayList<>();
    /**
     * Holds the latest subscription response in memory only; it is assigned after the response has
     * been stored under its key.
     */
    private ElderDescentExtension.EastCommonInfinity subListResponse;
    /**
     * Kept in memory only, so it starts at 0 in each process and the first refreshVipStatus call
     * is always due.
     */
    private long lastRefreshTime;
    /**
     * Set before the VIP request and cleared in its callback, so a second call made while one is
     * pending does nothing.
     */
    private boolean refreshing;
    /**
     * Set only after a successful response that carries a non-null list; until then every
     * loadVipSubList call sends a new request.
     */
    private boolean vipSubListLoaded;

    /**
     * The only instance is created by SingletonHolder.
     */
    private AuthManager() {}

    private void onStateChanged() {

    }

    // True once more than 30 minutes have passed since the last successful refresh
    private boolean isRefreshDue() {
        // Example: the threshold is 1,800,000 ms. With the last refresh at 1,000,000 and now at
        // 2,800,001, delta is 1,800,001 and a refresh is due. At exactly 2,800,000 it is not due.
        long now = System.currentTimeMillis();
        double delta = now - lastRefreshTime;
        return delta > 30 * 60 * 1000d;
    }

    public static AuthManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void addListener(BeatHeadsetDesignated.BloodCountryCervical_2 listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public void removeListener(BeatHeadsetDesignated.BloodCountryCervical_2 listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    public boolean isVipCached() {
        // Reads the stored flag that saveVipFlag writes, and returns false when nothing is stored.
        return WeakProtectVertically_2.MostMagentaInherently(EqualEncodesPersistence.TreeJumpedRectangular_2.WeakProtectVertically, false);
    }

    public void removeBoolListener(BloodCountryCervical_2<Boolean> listener) {
        if (boolListeners == null) {
            return;
        }
        boolListeners.remove(listener);
    }

    public void refreshVipStatus(final Context context) {
        // The time check runs before the in-flight check, and both return silently without
        // starting a request.
        if (!isRefreshDue()) {
            return;
        }
        if (refreshing) {
            return;
        }
        refreshing = true;
        com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2 requestModel =
                new com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2();

        com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2.WeakProtectVertically().RalbeZo(
                BeatsConcertReporting.EastCommonInfinity.DidPassiveAcceptable,
                requestModel,
                KnowSavingCanceling.EastCommonInfinity.class,
                new com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<KnowSavingCanceling.EastCommonInfinity>() {
                    @Override
                    public void TreeJumpedRectangular(
                            @NonNull TelleRix_2<KnowSavingCanceling.EastCommonInfinity> result) {
                        // Cleared on success and on failure alike, so a later call can send a new
                        // request.
                        refreshing = false;
                        if (result.TelleRix()) {
                            // The time advances only on success, so a failed request leaves the
                            // next call still due.
                            lastRefreshTime = System.currentTimeMillis();
                            // This only ever writes true; a response that fails the test leaves a
                            // previously stored true in place.
                            if (result.EastCommonInfinity().BloodCountryCervical
                                    && result.EastCommonInfinity().NodeSensorTransformed >= 1) {
                                saveVipFlag(true);
                            }
                            // Runs on every successful response, even when the VIP flag was not
                            // written.
                            AuthManager.getInstance().saveTimestamp(System.currentTimeMillis());
                        }
                    }
                });
    }

    public boolean hasVipAccess() {
        // The stored flags win; otherwise access lasts while the stored timestamp is in the
        // future. Example: 5,000 ms remaining returns true, and 0 returns false.
        if (isVipLocal()) {
            return true;
        }
        return getRemainingMillis() <= 0 ? false : true;
    }

    public void addBoolListener(BloodCountryCervical_2<Boolean> listener) {
        if (boolListeners == null) {
            boolListeners = new ArrayList<>();
        }

        if (boolListeners.contains(listener)) {
            return;
        }

        boolListeners.add(listener);
    }

    public void loadVipSubList(final Context context) {
        if (vipSubListLoaded) {
            return;
        }

        com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2 requestModel =
                new com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2();

        com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2.WeakProtectVertically().RalbeZo(
                BeatsConcertReporting.EastCommonInfinity.BytesMotionEvaluation,
                requestModel,
                ElderDescentExtension.EastCommonInfinity.class,
                new com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<ElderDescentExtension.EastCommonInfinity>() {

                    @Override
                    public void TreeJumpedRectangular(
                            @NonNull TelleRix_2<ElderDescentExtension.EastCommonInfinity> result) {
                        if (result.TelleRix()) {
                            ElderDescentExtension.EastCommonInfinity subListResponse = result.EastCommonInfinity();
                            // A response without a list returns without setting vipSubListLoaded
                            // or notifying anyone, so the next call retries.
                            if (subListResponse.TreeJumpedRectangular == null) {
                                return;
                            }
                            vipSubListLoaded = true;
                            // The response and the update time are stored under two fixed keys
                            // before the field is set and the listeners are called.
                            WeakProtectVertically_2.SwipeInputsSelected(
                                    "sp_key_vip_sub_list_config",
                                    subListResponse,
                                    true);
                            WeakProtectVertically_2.PinchObservePlayback(
                                    "sp_key_vip_sub_list_update_time",
                                    System.currentTimeMillis());
                            AuthManager.this.subListResponse = subListResponse;

                            AuthManager.this.notifyListeners(AuthManager.this.subListResponse);
                        }
                    }
                });
    }

    public long getLocalTimestamp() {
        // The default of 0 makes getRemainingMillis return 0 when nothing is stored.
        return WeakProtectVertically_2.PinchBinaryApplicable(
                "sp_key_app_local_timestamp", 0L);
    }

    public void notifyListeners(ElderDescentExtension.EastCommonInfinity subListResponse) {
        if (listeners == null) {
            return;
        }
        for (BeatHeadsetDesignated.BloodCountryCervical_2 listener : listeners) {
            // Listeners are called in the order they were added, each with the same response
            // object.
            listener.TreeJumpedRectangular(subListResponse);
        }
    }

    public void notifyBoolListeners(boolean isVip) {
        if (boolListeners == null) {
            return;
        }

        for (BloodCountryCervical_2<Boolean> listener : boolListeners) {
            listener.TreeJumpedRectangular(isVip);
        }
    }

    public void saveVipFlag(boolean vip) {
        // Unlike setVip, this does not notify the boolean listeners.
        WeakProtectVertically_2.PinchObservePlayback(
                EqualEncodesPersistence.TreeJumpedRectangular_2.WeakProtectVertically, vip);
        onStateChanged();
    }

    public long getRemainingMillis() {
        // Example: with the stored value 1,500,000 and now 1,000,000 the result is 500,000. A
        // stored value at or before now gives 0, so the result is never negative.
        return getLocalTimestamp() - System.currentTimeMillis() > 0 ?
                getLocalTimestamp() - System.currentTimeMillis() : 0;
    }

    public boolean isVipLocal() {
        // Either of the two stored flags is enough, and each defaults to false.
        if (isVipCached()) {
            return true;
        }
        return WeakProtectVertically_2.MostMagentaInherently(
                EqualEncodesPersistence.TreeJumpedRectangular_2.ModesFailureAssociated, false);
    }

    public void saveTimestamp(long timestamp) {
        WeakProtectVertically_2.PinchObservePlayback(
                DalbeVel_2.ModesFailureAssociated, timestamp);
    }

    public void setVip(boolean isVip) {
        // This writes the second flag read by isVipLocal, and then passes the value to every
        // boolean listener.
        WeakProtectVertically_2.PinchObservePlayback(
                EqualEncodesPersistence.TreeJumpedRectangular_2.ModesFailureAssociated, isVip);
        onStateChanged();
        notifyBoolListeners(isVip);
    }

    private static class SingletonHolder {
        /**
         * Created once, when the holder class is first initialized by getInstance.
         */
        private static final AuthManager INSTANCE = new AuthManager();
    }
}
