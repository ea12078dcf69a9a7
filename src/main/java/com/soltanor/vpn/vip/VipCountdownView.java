/*
 * Shows a VIP countdown in a TextView by observing connection state from the activity's
 * HomeViewModel and by pausing or resuming the shared VipTimer. bind must be called first, because
 * it stores the TextView that setTimerActive, onShown and onHidden pass to VipTimer. Until then
 * refreshTimer receives null and returns without effect. Each update is a pair of a VipTimer.State
 * code and milliseconds, mapped here to a timer resume, a stop or a text update.
 */
package com.soltanor.vpn.vip;

import android.util.Pair;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.soltanor.vpn.HomeViewModel;
import com.soltanor.vpn.R;
import com.soltanor.vpn.common.tool.TimeFormatUtils;

public class VipCountdownView {
    private TextView timeView;
    private int okColor = R.color.color_0BD186;
    private int alertColor = R.color.color_FF0000;

    public VipCountdownView() {}

    public VipCountdownView(int okColor, int alertColor) {
        this.okColor = okColor;
        this.alertColor = alertColor;
    }

    public void setTimerActive(boolean connected) {
        VipTimer.getInstance().refreshTimer(connected, timeView);
    }

    private void onReset(FragmentActivity activity) {

    }

    public void onHidden() {
        setTimerActive(false);
    }

    public void onShown() {
        setTimerActive(true);
    }

    public void bind(FragmentActivity activity, @NonNull TextView timeView) {
        this.timeView = timeView;
        HomeViewModel viewModel = new ViewModelProvider(activity).get(HomeViewModel.class);
        // Observing with the activity as owner ties updates to its lifecycle, and they stop once
        // it is destroyed.
        viewModel.getConnectLiveData().observe(activity, new Observer<Pair<Integer, Long>>() {
            @Override
            public void onChanged(Pair<Integer, Long> state) {
                // Pairs without a state code are ignored, since the switch needs an unboxed int.
                if (state == null || state.first == null) return;

                switch (state.first) {
                    case VipTimer.State.RESET:
                        onReset(activity);
                        break;
                    case VipTimer.State.IDLE:
                        break;
                    case VipTimer.State.EXPIRED:
                        setTimerActive(true);
                        break;
                    case VipTimer.State.STARTED:
                        break;
                    // remaining time changed
                    case VipTimer.State.NONE:
                    case VipTimer.State.COUNTING:
                        // Milliseconds become whole seconds by truncation: 5999 ms shows as 5
                        // seconds.
                        int remainingS = (int) (state.second / 1000L);
                        showTime(timeView, remainingS);
                        break;
                    // display default time
                    case VipTimer.State.SHOW_DEFAULT:
                        showTime(timeView, 0);
                        break;
                    case VipTimer.State.CONNECTED:
                        setTimerActive(true);
                        break;
                    case VipTimer.State.DISCONNECTED:
                        setTimerActive(false);
                        break;
                }
            }
        });
    }

    private void showTime(TextView timeView, int remainingS) {
        if (timeView == null) {
            return;
        }
        // When the timer is not counting, only values above 7200 seconds replace the text, and
        // smaller values leave the current text as it is. While counting, 2 seconds or more is
        // formatted as a clock, and 1 second or less shows the default-time string.
        if (!VipTimer.getInstance().isCounting()) {
            if (remainingS > 7200) {
                String time = TimeFormatUtils.formatClock(remainingS);
                timeView.setText(time);
            }
        } else {
            if (remainingS > 1) {
                String time = TimeFormatUtils.formatClock(remainingS);
                timeView.setText(time);
            } else {
                String time = timeView.getResources()
                        .getString(R.string.purchase_vip_default_time);
                timeView.setText(time);
            }
        }
    }
}
