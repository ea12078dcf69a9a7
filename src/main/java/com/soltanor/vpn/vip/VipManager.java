/*
 * Tracks a VIP expiry time kept in key-value storage under one key and passes state changes to
 * registered listeners as (code, value) pairs. onConnected grants or keeps time when a connection
 * is made, using a 10-minute or 1-hour window chosen by an external check, and marks the manager
 * ready. saveExpireTime stores the new deadline and sets Core's forced-disconnect time to the
 * remaining seconds. refreshCountdown drives a per-view countdown that ticks each second,
 * reporting code 4 with the remaining value and code 5 when it finishes.
 */
package com.soltanor.vpn.vip;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import android.os.SystemClock;
import android.util.Pair;
import android.view.View;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.preference.MMKVStore;
import com.soltanor.vpn.NeedTransitSelection;

import java.util.ArrayList;

public class VipManager {

    private static final String KEY_EXPIRE_TIME = "sp_key_app_connected_rest_time";

    /**
     * Codes used in the pairs and in state: isReady tests for 4, and markExpired sets 7.
     */
    public static class State {

        public static final int NONE = -1;
        public static final int STATE_0 = 0;
        public static final int STATE_1 = 1;
        public static final int STATE_2 = 2;
        public static final int STATE_3 = 3;
        public static final int STATE_4 = 4;
        public static final int STATE_5 = 5;
        public static final int STATE_6 = 6;
        public static final int STATE_7 = 7;
    }

    public static class NoticeKind {
    	public static final int ONE = 1;
    	public static final int TWO = 2;
	}

    public static VipManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static VipManager INSTANCE = new VipManager();
    }

    /**
     * Created on the first addListener; notifying walks it by index on the calling thread.
     */
    private ArrayList<Listener> listeners;

    public boolean isReady() {
        return state == 4;
    }

    public void markExpired() {
        // Moving to 7 makes isReady false, so later refreshes cancel the countdown.
        this.state = State.STATE_7;
        notifyListeners(new Pair<>(7, 0L));
    }

    private boolean isExpired() {
        return getRemainingMillis() == 0;
    }

    public long getRemainingMillis() {
        // Wall-clock difference, clamped so a past deadline reads as 0.
        long remainingMillis = getExpireTime() - System.currentTimeMillis();
        return remainingMillis <= 0 ? 0 : remainingMillis;
    }

    public void notifyListeners(Pair<Integer, Long> pair) {
        if (listeners == null) {
            return;
        }
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onStateChanged(pair);
        }
    }

    public void saveExpireTime(long time) {
        // The deadline is stored first because getRemainingMillis below reads it through
        // getExpireTime; a deadline 3,600,000 ms ahead gives 3600 disconnect seconds.
        WeakProtectVertically_2.PinchObservePlayback(KEY_EXPIRE_TIME, time);
        MMKVStore.INSTANCE.setConnectVip(true);
        // 设置连接后的断开时间
        Core.INSTANCE.setForceDisconnectTimeInSecond(getRemainingMillis() / 1000);
        notifyListeners(new Pair<>(6, 0L));
    }

    /**
     * If more than the window remains (10 minutes when the external check is true, 60 otherwise),
     * only code 2 is sent; otherwise the deadline is reset to now plus the window, and only when
     * trigger is true.
     */
    public void onConnected(boolean trigger) {
    	if (com.soltanor.vpn.common.ad.RalbeZo.EastCommonInfinity_2.TreeJumpedRectangular.NodeSensorTransformed()) {
//	    	判断剩余时间是否大于10分钟
			if (getRemainingMillis() > (10 * 60 * 1000)) {
//				只通知状态,时间不发生改变
				notifyListeners(new Pair<>(NoticeKind.TWO, 0L));
			} else if (trigger) {
				saveExpireTime(System.currentTimeMillis() + (10 * 60 * 1000));
			}
			
		} else {
//    		判断剩余时间是否大于一个小时
            if (getRemainingMillis() > (60 * 60 * 1000)) {
//	    			只通知时间,不把时间改为1小时
                notifyListeners(new Pair<>(NoticeKind.TWO, 0L));
            } else if (trigger) {
                // Example: 5 minutes left with trigger set becomes a deadline one hour from now,
                // not 65 minutes.
                saveExpireTime(System.currentTimeMillis() + (60 * 60 * 1000));
            }
        }
        // Ready is set on every path, even when trigger is false and no time was granted.
        state = State.STATE_4;
    }

    public long getExpireTime() {
        return WeakProtectVertically_2.PinchBinaryApplicable(KEY_EXPIRE_TIME, 0L);
    }

    public void extendExpireTime(long second) {
        // Adds to the time left, counted from now: 300 s left plus 600 gives a deadline 900 s
        // ahead, and an expired deadline starts from now because remaining is clamped at 0.
        saveExpireTime(getRemainingMillis() + second * 1000 + System.currentTimeMillis());
    }

    public void addListener(Listener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    public void refreshCountdown(boolean resume, View rest) {
        if (rest == null) {
            return;
        }
        if (resume && isReady()) {
            // The target is remaining milliseconds plus
            // ModesFailureAssociated.TreeJumpedRectangular.DalbeVel(), and startCountdown compares
            // it with SystemClock.elapsedRealtime, so it is treated as an elapsed-realtime
            // instant.
            startCountdown(rest, getRemainingMillis() + com.bribeza.base.ModesFailureAssociated.TreeJumpedRectangular.DalbeVel());
        } else {
            cancelCountdown(rest);
        }
    }

    public interface Listener {
        void onStateChanged(Pair<Integer, Long> pair);
    }

    /**
     * Starts at 0 until onConnected or markExpired sets it.
     */
    private int state;

    private void cancelCountdown(View rest) {
        com.bribeza.base.ModesFailureAssociated.TreeJumpedRectangular.NodeSensorTransformed().TelleRix(rest);
    }

    private void startCountdown(View rest, final long expireTime) {
        if (rest == null) {
            return;
        }
        // Deadline already passed: code -1 with 0 is sent and no timer starts; the presenter then
        // shows zero seconds.
        if (SystemClock.elapsedRealtime() >= expireTime) {
            notifyListeners(new Pair<>(-1, 0L));
            return;
        }
        // Ticks every 1000 ms on the given view; each tick sends code 4 with the remaining value,
        // and the finish sets NeedTransitSelection.PairLinkingKilobytes before sending code 5.
        com.bribeza.base.ModesFailureAssociated.TreeJumpedRectangular.NodeSensorTransformed().DidPassiveAcceptable(rest,
                expireTime, 1000, new com.bribeza.base.ModesFailureAssociated.BloodCountryCervical.EastCommonInfinity_2() {

                    @Override
                    public void BloodCountryCervical(View v, long remaining) {
                        notifyListeners(new Pair<>(4, remaining));
                    }

                    @Override
                    public void TreeJumpedRectangular(View v) {
                        NeedTransitSelection.PairLinkingKilobytes = true;
                        notifyListeners(new Pair<>(5, 0L));
                    }
                });
    }
}
