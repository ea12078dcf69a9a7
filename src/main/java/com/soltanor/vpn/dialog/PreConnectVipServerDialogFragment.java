package com.soltanor.vpn.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.soltanor.vpn.NeedTransitSelection;
import com.soltanor.vpn.R;
import com.soltanor.vpn.common.ui.AbstractCustomDialogFragment;
import com.telsavio.handler.handler.TelleRix;

/**
 * Before a connect to a VIP server: a rewarded video unlocks it. The video's close is handed to
 * Home through NeedTransitSelection.rewardAdClosed / rewardEarned, which Home reads on resume.
 */
public class PreConnectVipServerDialogFragment extends AbstractCustomDialogFragment {

    public static PreConnectVipServerDialogFragment show(FragmentManager manager) {
        PreConnectVipServerDialogFragment dialog = new PreConnectVipServerDialogFragment();
        dialog.show(manager, PreConnectVipServerDialogFragment.class.getSimpleName());
        return dialog;
    }

    @Override
    public View onCreateDialogView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_pre_connect_vip_server, null);
    }

    @Override
    public void initDialogView() {
        findViewById(R.id.btn_pre_connect_vip_watch).setOnClickListener(v ->
                TelleRix.RugbyVisitsDistributing(requireActivity(), "ad_scenes_unblock_vip_server",
                        (rewarded, shownAt, closedAt, adActivity) -> {
                            NeedTransitSelection.rewardEarned = rewarded;
                            NeedTransitSelection.rewardAdClosed = true;
                        }, null));
        findViewById(R.id.btn_pre_connect_vip_cancel).setOnClickListener(v -> dismiss());
    }
}
