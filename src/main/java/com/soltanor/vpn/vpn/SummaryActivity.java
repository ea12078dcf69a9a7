/*
 * Shows a summary after a VPN session: the selected server group, how long the connection lasted
 * and the bytes sent and received. launchSummaryActivity reads the session figures from MMKVStore
 * and passes them as intent extras. onCreate reads them back in setBundleData, fills the views and
 * clears the stored connect timestamp. A banner ad is shown in onResume, and unused banners are
 * released on finish and on destroy.
 */
package com.soltanor.vpn.vpn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.shadowsocks.preference.MMKVStore;
import com.soltanor.vpn.R;
import com.soltanor.vpn.common.ad.BannerAdManager;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;
import com.soltanor.vpn.common.tool.TimeFormatUtils;
import com.soltanor.vpn.common.tool.ServerGroupViewBinder;
import com.soltanor.vpn.common.ui.ToolbarCommonActivity;
import com.telsavio.handler.hotsplash.HotSplashPageActivity;
import com.bribeza.base.util.ActivityUtils;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

public class SummaryActivity extends ToolbarCommonActivity {

    private TextView regionsNameTv;
    private ImageView regionsIconIv;
    private TextView connectedTimeTv;
    private TextView totalUploadTv;
    private TextView totalDownloadTv;
    private long mConnectTime;
    private long mDownloadTotal;
    private long mUploadTotal;
    private FrameLayout mBannerAdContainerView;
    private ImageView vipIconIv;

    /**
     * Skips the launch when the task's top activity is HotSplashPageActivity, matched by class
     * name. If the top-activity lookup throws, for example on an empty task list, the error is
     * printed and the summary opens anyway.
     */
    public static void launchSummaryActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            String activityName = null;
            // API 23 and later read the top activity from the first AppTask; older versions use
            // getRunningTasks(1).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activityName = ((android.app.ActivityManager.AppTask)((android.app.ActivityManager)activity
                        .getSystemService(Context.ACTIVITY_SERVICE)).getAppTasks().get(0)).getTaskInfo()
                        .topActivity.getClassName();
            }
            else {
                android.app.ActivityManager am = (android.app.ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
                activityName = ((android.app.ActivityManager.RunningTaskInfo)am.getRunningTasks(1).get(0)).topActivity
                        .getClassName();
            }
            if (activityName != null && activityName.contains(HotSplashPageActivity.class.getName())) {
                return;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        Intent intent = new Intent(activity, SummaryActivity.class);
        long connecttime = 0;
        long txbyte = 0;
        long rxbyte = 0;

        MMKVStore store = MMKVStore.INSTANCE;

        // Duration is now minus the stored connect time, e.g. a connect 90000 ms ago gives 90000;
        // with no stored timestamp it stays 0.
        if (store.getVpnConnectedTimestamp() > 0) {
            connecttime = System.currentTimeMillis() - store.getVpnConnectedTimestamp();
        }

        // Totals that are not positive are sent as 0.
        if (store.getTxTotal() > 0) {
            txbyte = store.getTxTotal();
        }
        if (store.getRxTotal() > 0) {
            rxbyte = store.getRxTotal();
        }

        intent.putExtra("extra_key_summary_connect_duration", connecttime);
        intent.putExtra("extra_key_summary_tx_total", txbyte);
        intent.putExtra("extra_key_summary_rx_total", rxbyte);
        ActivityUtils.startActivity(activity, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_summary);

        // The last selected server group is restored from storage under this key, or null when
        // none was saved.
        ServerGroup serverGroup = WeakProtectVertically_2.NeedTransitSelection("sp_key_app_last_select_server_group",
                null, ServerGroup.class);

        setTitle(R.string.summary_tittle);
        // initUI must run before setBundleData and initRegionsData, which write into the views it
        // looks up.
        initUI();
        setBundleData();

        initRegionsData(serverGroup);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BannerAdManager.showBanner(this, mBannerAdContainerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BannerAdManager.destroyUnusedBanners();
    }

    private void initUI() {
        regionsNameTv = findViewById(R.id.tv_summary_regions_name);
        regionsIconIv = findViewById(R.id.iv_summary_regions_icon);
        vipIconIv = findViewById(R.id.iv_summary_vip_icon);
        connectedTimeTv = findViewById(R.id.tv_summary_connected_time);
        totalUploadTv = findViewById(R.id.tv_summary_total_upload);
        totalDownloadTv = findViewById(R.id.tv_summary_total_download);
        mBannerAdContainerView = findViewById(R.id.rl_summary_ad_banner_container);
    }


    private void setBundleData() {
        final Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        mConnectTime = intent.getLongExtra("extra_key_summary_connect_duration",0);
        // Milliseconds to whole seconds, e.g. 125000 becomes 125, dropping any remainder.
        int totalSecond = (int)mConnectTime/1000;
        String contimetext = TimeFormatUtils.formatDurationSpaced(totalSecond);
        // An empty formatted string leaves the layout's default text in place.
        if (!TextUtils.isEmpty(contimetext)) {
            connectedTimeTv.setText(contimetext);
        }


        mUploadTotal = intent.getLongExtra("extra_key_summary_tx_total",0);
        // Formatter.formatFileSize turns the byte count into a localized size string.
        totalUploadTv.setText(Formatter.formatFileSize(getApplicationContext(),mUploadTotal));

        mDownloadTotal = intent.getLongExtra("extra_key_summary_rx_total",0);
        totalDownloadTv.setText(Formatter.formatFileSize(getApplicationContext(),mDownloadTotal));

        // Cleared after reading, so a later launch without a fresh connect timestamp reports a
        // duration of 0.
        MMKVStore.INSTANCE.setVpnConnectedTimestamp(0);

    }

    private void initRegionsData(@Nullable ServerGroup showServer) {
        // Without a saved server group the region views keep their layout defaults.
        if (showServer == null) {
            return;
        }
        ServerGroupViewBinder.bind(regionsNameTv, regionsIconIv, vipIconIv, showServer);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Banners are released as soon as the activity finishes, not only when it is destroyed.
        BannerAdManager.destroyUnusedBanners();
    }
}
