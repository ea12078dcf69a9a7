/*
 * Tracks a VIP countdown whose end is a wall-clock time in milliseconds stored under
 * sp_key_app_connected_rest_time, and reports changes to listeners as pairs of a State code and
 * milliseconds. startCountdown and extendBySeconds compute a new end and persist it through
 * saveRestTime, which also sets the VIP connect flag, passes the remaining seconds to Core and
 * announces CONNECTED. refreshTimer resumes the tick helper for a view while connected and
 * counting, and stops it otherwise. Only the in-memory state field decides what counts as
 * counting.
 */
package com.soltanor.vpn.vip;

import android.os.SystemClock;
import android.util.Pair;
import android.view.View;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.preference.MMKVStore;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import java.util.ArrayList;

/**
 * Countdown start from 60:00
 */
public class VipTimer {
    /**
     * Created lazily on the first addListener; until then notifyListeners returns without doing
     * anything.
     */
    private ArrayList<StateListener> listeners;

    public interface StateListener {
        void onStateChanged(Pair<Integer, Long> state);
    }

    public static class State {
        public static final int NONE = -1;
        public static final int RESET = 0;
        public static final int IDLE = 1;
        public static final int EXPIRED = 2;
        public static final int STARTED = 3;
        public static final int COUNTING = 4;
        public static final int SHOW_DEFAULT = 5;
        public static final int CONNECTED = 6;
        public static final int DISCONNECTED = 7;
    }
    public static class Phase {
        public static final int FIRST = 2;
        public static final int SECOND = 1;
    }

    /**
     * Only COUNTING and DISCONNECTED are assigned here; the field starts at 0, the RESET value, so
     * isCounting is false until startCountdown runs.
     */
    private int state;

    private static class SingletonHolder {
        private static VipTimer INSTANCE = new VipTimer();
    }

    public static VipTimer getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void startTimer(View timeView, long endTime) {
        if (timeView == null) {
            return;
        }

        // endTime is compared with elapsedRealtime, so it must be on that boot-time clock; an end
        // that has already passed sends NONE with zero and starts nothing.
        if (SystemClock.elapsedRealtime() >= endTime) {
            // end time already passed
            notifyListeners(new Pair<>(State.NONE, 0L));
            return;
        }

        // Each tick callback reports COUNTING with the milliseconds left, and the finish callback
        // reports SHOW_DEFAULT.
        com.bribeza.base.timer.TreeJumpedRectangular_2.NodeSensorTransformed().DidPassiveAcceptable(timeView, endTime, 1000L, new com.bribeza.base.timer.BloodCountryCervical_2.EastCommonInfinity() {
            @Override
            public void BloodCountryCervical(View v, long millisUntilFinished) {
                notifyListeners(new Pair<>(State.COUNTING, millisUntilFinished));
            }

            @Override
            public void TreeJumpedRectangular(View v) {
                // On finish, the shared flag is set before listeners are told to show the default
                // text.
                // HomeNavigator.hooksRotorsFlag = true; (nothing reads it; back in once HomeNavigator builds)
                notifyListeners(new Pair<>(State.SHOW_DEFAULT, 0L));
            }
        });
    }

    private void stopTimer(View timeView) {
        com.bribeza.base.timer.TreeJumpedRectangular_2.NodeSensorTransformed().TelleRix(timeView);
    }

    public void refreshTimer(boolean connected, View timeView) {
        if (timeView == null) {
            return;
        }
        // Resuming adds the remaining wall-clock milliseconds to the helper's DalbeVel() value to
        // form the end time passed to startTimer.
        if (connected && isCounting()) {
            // 重新连接恢复
            startTimer(timeView, getRemainingMillis() + com.bribeza.base.timer.TreeJumpedRectangular_2.DalbeVel());
        } else {
            // 断连停止
            stopTimer(timeView);
        }
    }

    public void onDisconnected() {
        state = State.DISCONNECTED;
        notifyListeners(new Pair<>(State.DISCONNECTED, 0L));
    }

    private boolean isRemainingZero() {
        return getRemainingMillis() == 0;
    }

    public void startCountdown(boolean firstStart) {
        // More than 3600000 ms left sends EXPIRED and keeps the stored end; otherwise a first
        // start stores now plus 3600000, and a later start keeps the stored end. Listeners run
        // before state becomes COUNTING, so isCounting inside them still reads the previous state.
        if (getRemainingMillis() > 3600000) {
            notifyListeners(new Pair<>(State.EXPIRED, 0L));
        } else if (firstStart) {
            long current = System.currentTimeMillis();
            long min = 3600000;
            saveRestTime(current + min);
        }
        state = State.COUNTING;
    }

    public void extendBySeconds(long seconds) {
        // The extension counts from the current remaining time, not from the stored end: with
        // nothing left and 600 seconds, the new end is now plus 600000 ms.
        long remaining = getRemainingMillis() + seconds * 1000;
        saveRestTime(remaining + System.currentTimeMillis());
    }

    public void notifyListeners(Pair<Integer, Long> state) {
        if (listeners == null) {
            return;
        }

        // Listeners are called synchronously on the caller's thread, in registration order.
        for (int i = 0; i < listeners.size(); ++i) {
            StateListener listener = listeners.get(i);
            listener.onStateChanged(state);
        }
    }

    public boolean isCounting() {
        return state == VipTimer.State.COUNTING;
    }

    public void addListener(StateListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void removeListener(StateListener listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    public void saveRestTime(long endTime) {
        // The end is written before it is read back, so getRemainingMillis below already reflects
        // it; now plus 3600000 gives about 3600 seconds, truncated to whole seconds, to Core.
        WeakProtectVertically_2.PinchObservePlayback("sp_key_app_connected_rest_time", endTime);

        MMKVStore mmkvStore = MMKVStore.INSTANCE;
        mmkvStore.setConnectVip(true);

        long restSeconds = getRemainingMillis() / 1000;
        Core.INSTANCE.setForceDisconnectTimeInSecond(restSeconds);

        notifyListeners(new Pair<>(State.CONNECTED, 0L));
    }

    public long getRemainingMillis() {
        long remaining = getEndTime() - System.currentTimeMillis();
        // Clamped at zero, so a passed end or the stored default of 0 reads as nothing left.
        return remaining <= 0 ? 0 : remaining;
    }

    public long getEndTime() {
        return WeakProtectVertically_2.PinchBinaryApplicable("sp_key_app_connected_rest_time", 0L);
    }
}
