/*
 * Shows a full-screen dialog that the back key and outside taps cannot cancel, and that adds 1200
 * seconds to the VIP timer when it is set up. A static field keeps one tracked instance: the
 * static show method dismisses any tracked instance before showing a new one, and onDismiss clears
 * the field. onCreateView inflates the layout, then onActivityCreated finds the views and fills in
 * text from the cloud configuration. Both buttons dismiss the dialog: one goes home and the other
 * passes an ad scene key.
 */
package com.soltanor.vpn.dialog.time;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.soltanor.vpn.NeedTransitSelection;
import com.soltanor.vpn.R;
import com.soltanor.vpn.common.cloud.CloudConfigManager;
import com.soltanor.vpn.common.tool.TimeFormatUtils;
import com.soltanor.vpn.dialog.base.BaseFullScreenDialogFragment;

public class TimeUnFinishVideoDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {

    private TextView mTvUnFinishSecTitle;
    private TextView mTvUnFinishDesc;
    private TextView mTvTimeBtn;

    /**
     * Points to the most recently shown instance until that instance is dismissed.
     */
    private static TimeUnFinishVideoDialogFragment  timeUnFinishVideoDialogFragment;
    private void initData() {
        int videoTime = CloudConfigManager.getInstance().getConfig().getVpnTimeVideoSec();
        // The title always shows 60 * 20 = 1200, matching the 1200 seconds added below, while the
        // button and body show the cloud-configured value.
        mTvUnFinishSecTitle.setText("+" + TimeFormatUtils.formatMinutesOrHours(60 * 20));
        mTvTimeBtn.setText("+" + TimeFormatUtils.formatMinutesOrHours(videoTime));
        mTvUnFinishDesc.setText(Html.fromHtml(getContext().getResources().getString(R.string.dialog_credit_tips_body, TimeFormatUtils.formatMinutesOrHours(videoTime))));
        // Runs on every call to initData, so each onActivityCreated call extends the timer by
        // another 1200.
        com.soltanor.vpn.vip.VipTimer.getInstance().extendBySeconds(60L * 20L);

    }

    /**
     * getView() returns the view from onCreateView, so this method can only run after that method
     * has returned.
     */
    private void initUI() {
        mTvUnFinishSecTitle = getView().findViewById(R.id.tv_get_time_sec_title);
        mTvUnFinishDesc = getView().findViewById(R.id.tv_un_finish_desc);
        mTvTimeBtn = getView().findViewById(R.id.tv_un_finish_time_btn);
        getView().findViewById(R.id.iv_un_finish_close).setOnClickListener(this);
        getView().findViewById(R.id.rl_un_finish_btn).setOnClickListener(this);
    }

    public static void showUnFinishVideoDialogFragment(FragmentActivity activity){
        if(timeUnFinishVideoDialogFragment != null ){
            timeUnFinishVideoDialogFragment.dismiss();
        }
        timeUnFinishVideoDialogFragment = new TimeUnFinishVideoDialogFragment();
        timeUnFinishVideoDialogFragment.show(activity.getSupportFragmentManager(),"");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initUI must run before initData, which writes to the text views that initUI looks up.
        initUI();
        initData();
        // With cancel disabled, only the two click handlers below dismiss the dialog.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_get_time_video_un_finish,container);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The identity check stops an older instance that finishes dismissing late from clearing
        // the reference to a newer one.
        if (timeUnFinishVideoDialogFragment == this) {
            timeUnFinishVideoDialogFragment = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_un_finish_btn:
                NeedTransitSelection.launchHomeFromVideo(getActivity());
                dismiss();
                break;
            case R.id.iv_un_finish_close:
                // The close button passes the scene key and a null argument to the ad helper
                // before dismissing.
                com.telsavio.handler.handler.EastCommonInfinity_2.AdoptAscentDownloaded(getActivity(), "ad_scenes_un_finish",null);
                dismiss();
                break;
            default:break;
        }

    }
}
