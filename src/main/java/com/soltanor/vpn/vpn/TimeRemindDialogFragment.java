/*
 * Shows one reminder dialog at a time with the VPN time left and a button to get more time, whose
 * label, icon and click target depend on TelleRix.NikeCosmicCollapsed. The static show method
 * dismisses any earlier instance before showing a new one, and the static hide method dismisses
 * the current one. onActivityCreated wires clicks, sizes the window, fills the text from VipTimer
 * and the cloud config, and binds a VipCountdownView; onResume and onStop then tell that view when
 * the dialog is shown or hidden. A TelleRix listener rebuilds the button once when its
 * EastCommonInfinity callback fires.
 */
package com.soltanor.vpn.vpn;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.soltanor.vpn.R;
import com.soltanor.vpn.NeedTransitSelection;
import com.soltanor.vpn.common.report.biz.GetTimeReporter;
import com.soltanor.vpn.common.bean.CloudConfigResponse;
import com.soltanor.vpn.common.cloud.CloudConfigManager;
import com.soltanor.vpn.common.tool.TimeFormatUtils;
import com.soltanor.vpn.vip.VipCountdownView;
import com.soltanor.vpn.vip.VipTimer;
import com.telsavio.handler.handler.TelleRix;
import com.bribeza.base.widget.BaseDialogFragment;

/**
 * Android开发 对时间提醒对话框模块的处理
 */
public class TimeRemindDialogFragment extends BaseDialogFragment {

    /**
     * The instance most recently shown, shared by the static show and hide methods.
     */
    private static TimeRemindDialogFragment mRemindDialogFragment;


    public static void showTimeRemindDialogFragment(final FragmentManager fragmentManager) {

        if (mRemindDialogFragment != null) {
            mRemindDialogFragment.dismiss();
            mRemindDialogFragment = null;
        }

        mRemindDialogFragment = new TimeRemindDialogFragment();
        mRemindDialogFragment.show(fragmentManager, TimeRemindDialogFragment.class.getSimpleName());
    }


    public static void hideTimeRemindDialogFragment() {

        if (mRemindDialogFragment == null) {
            return;
        }
        try {
            mRemindDialogFragment.dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    @Override
    public void dismiss() {

        super.dismiss();
        TelleRix.removeListener(mIAdVideoLoadListener);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // initEvent's click handler reads the tag that initUI sets, and initVM binds
        // mTvRemindTime, which initUI finds, so initVM must come after initUI; all of this runs
        // before onResume uses mVpnTimeObserver.
        initEvent();
        initWindowParams();
        initUI();
        initVM();
        GetTimeReporter.reportShowRemind(this.getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // ColorDrawable(0) is fully transparent, so only the layout's own background shows;
        // requestFeature has to run before any content is set, which is why it comes before
        // inflation.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        TelleRix.FlushWritingSeventeen(getActivity(), "");
        View view = inflater.inflate(R.layout.dialog_time_cot, container);
        return view;
    }

    @Override
    public void onResume() {

        super.onResume();
        mVpnTimeObserver.onShown();
    }

    @Override
    public void onStop() {

        super.onStop();
        mVpnTimeObserver.onHidden();
    }

    @Override
    public void onDestroyView() {

        TelleRix.removeListener(mIAdVideoLoadListener);
        super.onDestroyView();
    }

    private void initVM() {

        mVpnTimeObserver = new VipCountdownView(R.color.color_202125, R.color.color_FF0000);
        mVpnTimeObserver.bind(getActivity(), mTvRemindTime);
    }


    private void initUI() {

        mBtnGetTime = (TextView) getView().findViewById(R.id.tv_time_get_it);
        mImgGetTime = getView().findViewById(R.id.img_time_get_it);
        mTvRemindTime = (TextView) getView().findViewById(R.id.tv_credit_remind_title);
        TextView llUpdateInfo = (TextView) getView().findViewById(R.id.ll_update_info);
        // Truncates to whole seconds, so 90,500 ms left gives 90.
        int remindCountSec = (int) (VipTimer.getInstance().getRemainingMillis() / 1000);
        String text = TimeFormatUtils.formatMinutes(remindCountSec);
        // More than one hour left
        if (VipTimer.getInstance().getRemainingMillis() > 60 * 60 * 1000) {
            llUpdateInfo.setText(getResources().getString(R.string.dialog_vpn_get_time_desc));
        } else {
            // With an hour or less left, the formatted remaining time is inserted into the
            // stop-reminder text.
            llUpdateInfo.setText(getResources().getString(R.string.dialog_vpn_stop_remind_desc, text));
        }

        initBtnUI();
        // Registered after the button is first built, so a later callback can rebuild it.
        TelleRix.setListener(mIAdVideoLoadListener);
    }

    private void initBtnUI() {

        CloudConfigResponse configResponse = CloudConfigManager.getInstance().getConfig();
        if (TelleRix.NikeCosmicCollapsed(this.getContext())) {
            // The video amount of seconds comes from the cloud config, and the true tag makes a
            // click go to launchHomeFromVideo.
            String text = TimeFormatUtils.formatMinutes(configResponse.getVpnTimeVideoSec());
            mBtnGetTime.setText("+" + text);
            mBtnGetTime.setTag(true);
            mImgGetTime.setVisibility(View.VISIBLE);
        } else {
            // Otherwise the normal amount is shown, the play icon is hidden, and the false tag
            // makes a click go to launchHomeFromTime.
            String text = TimeFormatUtils.formatMinutes(configResponse.getVpnTimeNormalSec());
            mBtnGetTime.setText("+" + text);
            mBtnGetTime.setTag(false);
            mImgGetTime.setVisibility(View.GONE);
        }
    }


    private void initWindowParams() {

        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                // With centre gravity, a y of -200 raises the dialog 200 pixels above the centre
                // of the screen.
                lp.y = -200;
                window.setAttributes(lp);
            }
        }
    }


    private void initEvent() {

        mVipBuyBtn = (LinearLayout) getView().findViewById(R.id.ll_vip_get_more_time);
        getView().findViewById(R.id.img_cot_time_remind_close).setOnClickListener(v -> {
            dismiss();
        });

        getView().findViewById(R.id.rl_get_time_btn).setOnClickListener(v -> {
            GetTimeReporter.reportClickRemind(this.getContext());
            // The tag tells whether a video ad was ready when the button was set up
            if ((Boolean) mBtnGetTime.getTag()) {
                NeedTransitSelection.launchHomeFromVideo(getActivity());
            } else {
                NeedTransitSelection.launchHomeFromTime(getActivity());
            }

            dismiss();

        });

        // The VIP purchase row is hidden every time the dialog is set up.
        mVipBuyBtn.setVisibility(View.GONE);

    }

    private LinearLayout mVipBuyBtn;
    private TextView mBtnGetTime;
    private View mImgGetTime;
    private TextView mTvRemindTime;
    private SaveRecordsRevocation.TelleRix mIAdVideoLoadListener = new SaveRecordsRevocation.TelleRix() {
        @Override
        public void BloodCountryCervical() {

        }

        @Override
        public void TreeJumpedRectangular(Context reference, String platformType, String linkUrl, int errorCode, String errorMessage, String unitId) {

        }

        // Only this callback acts: it removes the listener so the button is rebuilt once, with the
        // check run again.
        @Override
        public void EastCommonInfinity(Context reference, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adObject, String size, int adInfoState) {
            TelleRix.removeListener(mIAdVideoLoadListener);
            initBtnUI();
        }

    };
    /**
     * Created in initVM and used by onResume and onStop.
     */
    private VipCountdownView mVpnTimeObserver;

}
