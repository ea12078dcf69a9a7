/*
 * Shows a dialog that back press and outside touches cannot cancel. Its retry button calls
 * NeedTransitSelection_2.ModesFailureAssociated with the context, and its close button stops the
 * shadowsocks core service; both then dismiss. onCreate sets the layout before initUI looks up the
 * buttons, then sizes the window.
 */
package com.soltanor.vpn.vpn;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.github.shadowsocks.Core;
import com.soltanor.vpn.NeedTransitSelection_2;
import com.soltanor.vpn.R;
import com.soltanor.vpn.common.cloud.DalbeVel_2;
import com.telsavio.telsavio.ad.ui.BaseSafeDialog;

public class NetworkUnavailableDialog extends BaseSafeDialog {

    private boolean mLastConnectIsVipServer = false;

    public NetworkUnavailableDialog(Activity activity) {
        super(activity, R.style.AppMainTheme_HotRunningDialog);
    }

    private void initUI() {
        findViewById(R.id.network_unavailable_retry_btn_tv).setOnClickListener(v -> {
            NeedTransitSelection_2.ModesFailureAssociated(getContext());
            dismiss();
        });
        findViewById(R.id.network_unavailable_close_btn_tv).setOnClickListener(v -> {
            Core.INSTANCE.stopService();
            dismiss();
        });
    }

    private void initWindowParams() {
        Window localWindow = getWindow();
        if (localWindow != null) {
            DisplayMetrics localDisplayMetrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
            WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
            localLayoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
            localLayoutParams.gravity = Gravity.CENTER;
            // Width is 70% of the display in pixels with integer division, so 1080 px gives 756;
            // height fills the parent, and the keyboard leaves the layout unchanged.
            localLayoutParams.width = localDisplayMetrics.widthPixels * 70 / 100;
            localLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            localWindow.setAttributes(localLayoutParams);
        }
    }

    /**
     * Creates and shows the dialog at once, returning it to the caller.
     */
    public static NetworkUnavailableDialog show(Activity activity) {
        NetworkUnavailableDialog dialog = new NetworkUnavailableDialog(activity);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_network_unavailable);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initUI();
        initWindowParams();
        // Read once per creation, after the buttons and window are set up.
        mLastConnectIsVipServer = DalbeVel_2.EastCommonInfinity().DidPassiveAcceptable();
    }
}
