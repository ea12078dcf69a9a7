/*
 * Shows remaining VIP time in a TextView by listening to the home view model's connect LiveData.
 * observe must run first: it stores the TextView and subscribes for the activity's lifecycle, and
 * pause, resume and refresh then pass that view to VipManager to stop or restart its countdown.
 * Each pair carries an event code and a value; codes 4 and -1 carry milliseconds that are shown,
 * and code 5 passes zero.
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
import com.soltanor.vpn.common.tool.EastCommonInfinity_2;

public class VipCountdownPresenter {

    private TextView restTimeView;
    /**
     * These hold color resource ids, not color values.
     */
    private int normalTimeColor = R.color.color_0BD186;
    private int lessTimeColor = R.color.color_FF0000;

    public VipCountdownPresenter() {
    }

    public VipCountdownPresenter(int normalTimeColor, int lessTimeColor) {
        this.normalTimeColor = normalTimeColor;
        this.lessTimeColor = lessTimeColor;
    }

    /**
     * remain is in whole seconds.
     */
    private void setRemainTime(TextView restTimeTv, int remain) {
        if (restTimeTv == null) {
            return;
        }
        // While VipManager is not ready, the text changes only when more than two hours (7200
        // seconds) remain; otherwise the current text stays.
        if (!VipManager.getInstance().isReady()) {
            if (remain > 3600 * 2) {
                restTimeTv.setText(EastCommonInfinity_2.TreeJumpedRectangular(remain));
            }
        } else {
            // When ready, anything above one second is formatted; 1 or 0, as sent for code 5,
            // shows the default purchase text.
            if (remain > 1) {
                restTimeTv.setText(EastCommonInfinity_2.TreeJumpedRectangular(remain));
            } else {
                restTimeTv.setText(restTimeTv.getResources().getString(R.string.purchase_vip_default_time));
            }
        }
    }

    private void onReset(FragmentActivity activity) {
    }

    public void refresh(boolean resume) {
        // Before observe sets the view, restTimeView is null and VipManager returns at once.
        VipManager.getInstance().refreshCountdown(resume, restTimeView);
    }

    public void observe(final FragmentActivity activity, @NonNull final TextView restTimeTv) {
        restTimeView = restTimeTv;
        HomeViewModel homeViewModel = new ViewModelProvider(activity).get(HomeViewModel.class);
        homeViewModel.getConnectLiveData().observe(activity, new Observer<Pair<Integer, Long>>() {

            @Override
            public void onChanged(Pair<Integer, Long> pair) {
                if (pair == null || pair.first == null) {
                    return;
                }
                int option = pair.first;
                // Codes 2 and 6 restart the countdown and 7 stops it; code 0 calls onReset, which
                // does nothing.
                switch (option) {
                    case 0:
                        onReset(activity);
                        break;
                    case 2:
                        refresh(true);
                        break;
                    case 6:
                        refresh(true);
                        break;
                    case 7:
                        refresh(false);
                        break;
                    case -1:
                    case 4: {
                        // Milliseconds become whole seconds, e.g. 125900 gives 125.
                        int crawl = (int) (pair.second / 1000);
                        // 设置时间
                        setRemainTime(restTimeTv, crawl);
                        break;
                    }
                    case 5:
                        setRemainTime(restTimeTv, 0);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void pause() {
        refresh(false);
    }

    public void resume() {
        refresh(true);
    }
}
