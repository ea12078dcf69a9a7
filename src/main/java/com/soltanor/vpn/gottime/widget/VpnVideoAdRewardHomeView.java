package com.soltanor.vpn.gottime.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.soltanor.vpn.R;
import com.soltanor.vpn.common.gottime.CreditManager;
import com.soltanor.vpn.common.report.biz.GetTimeReporter;
import com.soltanor.vpn.dialog.time.TimeResultDialogFragment;
import com.soltanor.vpn.dialog.time.TimeUnFinishVideoDialogFragment;
import com.soltanor.vpn.gottime.vm.CreditViewModel;
import com.soltanor.vpn.regions.VipGetLoadingDialogFragment;
import com.soltanor.vpn.vip.VipTimer;
import com.telsavio.handler.handler.TelleRix;
import com.bribeza.base.util.ToastUtil;

/**
 * The video time button: waits for the rewarded video, plays it, asks the server for the video
 * credit and adds the time it grants.
 */
public class VpnVideoAdRewardHomeView extends LinearLayout {

    private final TextView mTvVideoTime;
    private AppCompatActivity mActivity;
    private boolean mVideoAsked;

    public VpnVideoAdRewardHomeView(Context context) {
        this(context, null);
    }

    public VpnVideoAdRewardHomeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTvVideoTime = new TextView(context);
        mTvVideoTime.setText(R.string.guide_get_time_video);
        addView(mTvVideoTime);
    }

    public void setVideoText(String text) {
        mTvVideoTime.setText(text);
    }

    public void initVM(CreditViewModel creditViewModel, AppCompatActivity activity) {
        mActivity = activity;
        creditViewModel.getVideoCatCreditLiveData().observe(activity, task -> {
            // as with the box: only the widget that played the video takes the answer
            if (!mVideoAsked) {
                return;
            }
            mVideoAsked = false;
            if (!task.TelleRix()) {
                ToastUtil.show(R.string.dialog_result_ads_watch_whole);
            } else if (!task.EastCommonInfinity().isVideoFinish()) {
                TimeUnFinishVideoDialogFragment.showUnFinishVideoDialogFragment(activity);
            } else {
                int seconds = (int) task.EastCommonInfinity().getRewardPoint();
                GetTimeReporter.reportGetVideoThree(activity);
                VipTimer.getInstance().extendBySeconds(seconds);
                TimeResultDialogFragment.shoTimeResultDialogFragment(activity.getSupportFragmentManager(), seconds);
            }
        });
    }

    /**
     * Plays the rewarded video once it is loaded, then asks for the credit of a finished or an
     * unfinished video.
     */
    public void setClickListenerFromSource(boolean fromGuide) {
        GetTimeReporter.fromGuide = fromGuide;
        GetTimeReporter.reportGetVideoOne(mActivity);
        VipGetLoadingDialogFragment.showDialog(mActivity, dialog ->
                TelleRix.RugbyVisitsDistributing(mActivity, "ad_scenes_credit_request",
                        (rewarded, shownAt, closedAt, adActivity) -> {
                            GetTimeReporter.reportGetVideoTwo(mActivity);
                            mVideoAsked = true;
                            CreditManager.getInstance().getRewardCredit(mActivity, rewarded, 0);
                        }, null));
    }
}
