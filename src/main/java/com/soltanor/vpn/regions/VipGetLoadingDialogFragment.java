/*
 * Shows a loading dialog with a five-second countdown, advanced by a Handler that re-posts itself
 * once a second. At zero it asks TelleRix.NikeCosmicCollapsed: true closes the dialog, false shows
 * a retry message. Tapping that message calls FlushWritingSeventeen and restarts the countdown.
 * However the dialog closes, onDismiss stops the timers and animation and then runs the caller's
 * listener, which is how RegionsActivity chains its rewarded video. isShow follows showNow and
 * dismissal.
 */
package com.soltanor.vpn.regions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.soltanor.vpn.R;
import com.soltanor.vpn.common.ui.AbstractCustomDialogFragment;
import com.telsavio.handler.handler.TelleRix;
import com.bribeza.base.util.YoloExtKt;

public class VipGetLoadingDialogFragment extends AbstractCustomDialogFragment {

    private TextView              mTvTimeCount;
    private LottieAnimationView       mAnimationView;
    /**
     * Seconds elapsed in the current countdown, from 0 to WAITING_VIDEO_MAX_TIME; a retry resets
     * it to 0.
     */
    private int  count;
    /**
     * Set by the VIP button so that a tick already posted returns without counting.
     */
    private boolean isVipGuideClick;
    private static final int WAITING_VIDEO_MAX_TIME = 5;
    private DialogInterface.OnDismissListener mOnDismissListener;
    private LinearLayout      mVipBtn;

    private boolean isShow;

    private Handler mHandler;

    public VipGetLoadingDialogFragment(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    /**
     * The fragment framework needs this no-argument constructor to recreate the dialog.
     */
    public VipGetLoadingDialogFragment() {

    }

    private void doSth() {
        boolean available = TelleRix.NikeCosmicCollapsed(getContext());
        if (available) {
            dismiss();
        } else {
            mTvTimeCount.setText("Loading Failed!\nTry Again!");
            mTvTimeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TelleRix.FlushWritingSeventeen(getActivity(), "");
                    // Clearing the listener stops repeated taps from starting several countdowns
                    // at once.
                    mTvTimeCount.setOnClickListener(null);
                    count = 0;
                    startTimeCount();
                }
            });
        }
    }

    public static VipGetLoadingDialogFragment showDialog(FragmentActivity activity) {
        VipGetLoadingDialogFragment dialog = new VipGetLoadingDialogFragment();
        dialog.showNow(activity.getSupportFragmentManager(), "Loading");
        return dialog;
    }

    public static VipGetLoadingDialogFragment showDialog(FragmentActivity activity, DialogInterface.OnDismissListener dismissListener) {
        VipGetLoadingDialogFragment dialog = new VipGetLoadingDialogFragment();
        // The listener is set before showNow, so it is in place before the dialog can be
        // dismissed.
        dialog.setOnDismissListener(dismissListener);
        dialog.showNow(activity.getSupportFragmentManager(), "Loading");
        return dialog;
    }


    // Counts down once per second, then checks whether the video ad is ready.
    private void startTimeCount() {
        // Trace: initDialogView shows 5 and calls this with count 0, then ticks show 4, 3, 2, 1,
        // 0. After the fifth tick count is 5, so the next call runs doSth about five seconds after
        // the start.
        if (count >= WAITING_VIDEO_MAX_TIME) {
            doSth();
        } else {
            // Created once and reused, so onDismiss can drop every pending tick with a single
            // removeCallbacksAndMessages(null).
            if (mHandler == null) mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isVipGuideClick) return;
                    count++;
                    mTvTimeCount.setText("Loading Ads(" + (WAITING_VIDEO_MAX_TIME - count) + ")...");
                    startTimeCount();
                }
            }, 1000);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // isShow is also cleared in onDismiss, since a cancel by back press or outside touch
        // reaches only that path.
        isShow = false;
    }

    @Override
    public void initDialogView() {
        mAnimationView = (LottieAnimationView) findViewById(R.id.loading_animation);
        mTvTimeCount = (TextView) findViewById(R.id.tv_loading_video_ads);
        mTvTimeCount.setText("Loading Ads(" + WAITING_VIDEO_MAX_TIME + ")...");
        mVipBtn = (LinearLayout) findViewById(R.id.ll_vip_get_server);
        startTimeCount();
        if (YoloExtKt.isInMccList(getContext())) {
            mVipBtn.setVisibility(View.VISIBLE);
        } else {
            mVipBtn.setVisibility(View.GONE);
        }
        mVipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isVipGuideClick = true;
                // The listener is cleared before dismiss so onDismiss does not run the caller's
                // next step; then the host activity is finished.
                setOnDismissListener(null);
                dismiss();
                getActivity().finish();
            }
        });
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A cancelled dialog still ends in onDismiss, so the caller's listener runs just as it
        // does after a finished countdown.
        setCancelable(true);
    }


    @Override
    public View onCreateDialogView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.vip_get_loading_dialog, null);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        isShow = false;
        // Removes pending ticks so that none touch the views after the dialog closes.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        if (mAnimationView != null) {
            mAnimationView.cancelAnimation();
        }
        // The caller's listener runs last, after the timers and animation have stopped.
        if (mOnDismissListener != null) mOnDismissListener.onDismiss(dialog);
    }


    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, String tag) {
        super.showNow(manager, tag);
        // The flag is set only after super.showNow returns; if that call throws, it stays false.
        isShow = true;
    }
}
