/*
 * Post-connection summary screen. It shows the last selected server group, the elapsed connection
 * time through VipCountdownView, and upload and download rates from VpnStateVM traffic stats. It
 * also shows a chat list and an add-time view. The ShadowsocksConnection is bound in onCreate and
 * unbound in onDestroy, and its bandwidth timeout is 1000 ms between onStart and onStop and 0
 * after. The screen falls back to HomeActivity on resume when the stored VPN state is not
 * Connected, and finishes when the service disconnects. On creation it may call
 * EastCommonInfinity_2.AdoptAscentDownloaded for the "ad_scenes_connect" scene, and then asks for
 * the notification permission.
 */
package com.soltanor.vpn.home;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.mvvm.VpnStateVM;
import com.github.shadowsocks.preference.MMKVStore;
import com.soltanor.vpn.HomeActivity;
import com.soltanor.vpn.NeedTransitSelection;
import com.soltanor.vpn.R;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;
import com.soltanor.vpn.common.tool.ServerGroupViewBinder;
import com.soltanor.vpn.common.ui.ToolbarCommonActivity;
import com.soltanor.vpn.gottime.AddConnectTimeItemView;
import com.soltanor.vpn.vip.VipCountdownView;
import com.soltanor.vpn.vpn.TimeRemindDialogFragment;
import com.telsavio.handler.handler.EastCommonInfinity_2;
import com.telsavio.handler.hotsplash.HotSplashPageActivity;

import MarksJumpedSatisfied.AdSwitch;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.ActivityUtils;
import com.bribeza.chat.callback.StartServiceCallback;
import com.bribeza.chat.config.ChatConfig;
import com.bribeza.chat.widget.ChatHiListContainerView;

import java.util.List;

public class ConnectedSummaryActivity extends ToolbarCommonActivity {

    //service
    private ShadowsocksConnection connection = new ShadowsocksConnection(true);

    //view
    private TextView regionsNameTv;
    private TextView connectedTimeTv;
    private TextView totalUploadTv;
    private TextView totalDownloadTv;
    private ChatHiListContainerView mChatHiListContainerView;
    private AddConnectTimeItemView mAddConnectTimeItemView;
    private VipCountdownView mVpnTimeObserver;

    /**
     * Set only by the RalbeZo callback. onDestroy reads it to decide whether to call
     * AdoptAscentDownloaded again for the same scene.
     */
    private boolean hasShowInterstitial;

    /**
     * Starts this screen unless the top activity of the current task is HotSplashPageActivity. A
     * null activity is ignored.
     */
    public static void launchSummaryActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            String topActivityClassName;
            // API 23 and up reads the first app task. Older versions read the single most recent
            // running task.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.AppTask> appTaskList = manager.getAppTasks();
                ActivityManager.AppTask appTask = appTaskList.get(0);
                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                topActivityClassName = taskInfo.topActivity.getClassName();
            } else {
                ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> runningTaskInfoList = manager.getRunningTasks(1);
                ActivityManager.RunningTaskInfo taskInfo = runningTaskInfoList.get(0);
                topActivityClassName = taskInfo.topActivity.getClassName();
            }
            // contains() compares against the fully qualified class name. A match returns without
            // starting anything.
            if (topActivityClassName.contains(HotSplashPageActivity.class.getName())) {
                return;
            }
        } catch (Throwable th) {
            // Any lookup failure, such as an empty task list or a null topActivity, is logged and
            // the launch still happens.
            th.printStackTrace();
        }
        ActivityUtils.startActivity(activity, new Intent(activity, ConnectedSummaryActivity.class));
    }



    private ActivityResultLauncher<String> mRequestPermissionLauncher;

    /**
     * The launcher is registered in the constructor, before the activity reaches STARTED, which
     * registerForActivityResult requires. The grant result is ignored.
     */
    public ConnectedSummaryActivity() {
        mRequestPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), isGranted -> {

                }
        );
    }

    private void askNotificationPermissionContainAndAfter13() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 on, so older devices skip
        // the request.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(),
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // The request is launched only while the activity is alive, and any launch failure is
            // logged.
            if (!this.isFinishing() && !this.isDestroyed()) {
                try {
                    mRequestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //ui
        setContentView(R.layout.activity_summary_connected);
        setTitle(R.string.connected_summary_tittle);
        // initUI must run before initVM, because initVM binds the countdown to connectedTimeTv and
        // the observers write to the rate TextViews.
        initUI();

        //VM
        initVM();

        // Reads the saved server group, defaulting to null. A null result leaves the region name
        // unbound.
        ServerGroup proxyServerGroup = WeakProtectVertically_2.NeedTransitSelection("sp_key_app_last_select_server_group", null, ServerGroup.class);
        initRegionsData(proxyServerGroup);

        // When this check is false, the permission request happens at once. Otherwise it waits for
        // the DalbeVel callback.
        if (EastCommonInfinity_2.MostMagentaInherently(getApplicationContext())) {
            EastCommonInfinity_2.AdoptAscentDownloaded(this, "ad_scenes_connect", new SaveRecordsRevocation.EastCommonInfinity_2() {
                @Override
                public void RalbeZo(String s, String adPlatformType, String adUnitId) {
                    hasShowInterstitial = true;
                }

                @Override
                public void TelleRix(String s, String adPlatformType, String adUnitId) {

                }

                @Override
                public void DalbeVel(String s, String adPlatformType, String adUnitId) {
                    askNotificationPermissionContainAndAfter13();
                }


            });
        } else {
            askNotificationPermissionContainAndAfter13();
        }
        // A null callback is passed. Traffic and disconnect events come through VpnStateVM
        // instead.
        connection.connect(this, null);

        // Handles the launch intent here, and onNewIntent handles later ones.
        handleIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        connection.disconnect(this);

        // With ads disabled, the call below is skipped.
        if (!AdSwitch.isAdEnabled()) {
            return;
        }

        // Runs only if RalbeZo never fired during this instance, this time with a null callback.
        if (!hasShowInterstitial) {
            EastCommonInfinity_2.AdoptAscentDownloaded(this, "ad_scenes_connect", null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent comes before handleIntent so that getIntent returns the new intent, not the
        // one that created the activity.
        setIntent(intent);
        super.onNewIntent(intent);
        handleIntent();
    }

    private void handleIntent() {
        Intent newIntent = getIntent();
        if (newIntent == null) {
            return;
        }
        // A missing extra yields -1 and falls to default. For example, 1002 marks the premium
        // button's click as source-triggered, and 1003 calls getNormalTime(this, false).
        int homeLaunchSrc = newIntent.getIntExtra("home_activity_launch_src", -1);
        switch (homeLaunchSrc) {
            case 1002:
                mAddConnectTimeItemView.getGetPremiumBtn().setClickListenerFromSource(true);
                break;
            case 1003:
                mAddConnectTimeItemView.getNormalTime(this, false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onHidden in onStop.
        mVpnTimeObserver.onShown();
        BaseService.State state = MMKVStore.INSTANCE.getVpnState();
        // Any stored state other than Connected opens HomeActivity. This activity is not finished
        // here.
        if (state != BaseService.State.Connected) {
            try {
                ActivityUtils.startActivity(this, new Intent(this, HomeActivity.class));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Traffic stats arrive at a 1000 ms interval while the screen is started. onStop resets
        // the timeout to 0.
        connection.setBandwidthTimeout(1000L);
    }

    @Override
    protected void onStop() {
        connection.setBandwidthTimeout(0L);
        super.onStop();
        // onHidden runs after super.onStop and relies on initVM having created mVpnTimeObserver.
        mVpnTimeObserver.onHidden();
    }

    /**
     * UI
     */
    private void initRegionsData(@Nullable ServerGroup regionsData) {
        if (regionsData == null) {
            return;
        }
        // Only the region name view is bound. The other two targets are null.
        ServerGroupViewBinder.bind(regionsNameTv, null, null, regionsData);
    }

    private void initUI() {
        mChatHiListContainerView = findViewById(R.id.summary_chat_list_view);
        mChatHiListContainerView.setStartServiceCallBack(new StartServiceCallback() {
            @Override
            public void onStartService() {
                // Tapping start in the chat list goes back to the home flow.
                NeedTransitSelection.launchHomeFromContextB(ConnectedSummaryActivity.this);
            }
        });

        regionsNameTv = findViewById(R.id.tv_summary_regions_name);
        connectedTimeTv = findViewById(R.id.tv_summary_connected_time);
        totalUploadTv = findViewById(R.id.tv_summary_total_upload);
        totalDownloadTv = findViewById(R.id.tv_summary_total_download);

        mAddConnectTimeItemView = findViewById(R.id.summary_add_time_view_container);

        // The dialog is shown on every onCreate, including recreation after a configuration
        // change.
        TimeRemindDialogFragment.showTimeRemindDialogFragment(getSupportFragmentManager());
        TextView chatTitleTv = findViewById(R.id.tv_connect_summary_chat_title);
        // The chat title's visibility follows ChatConfig at creation and is not updated later.
        if (ChatConfig.isChatEnabled()) {
            chatTitleTv.setVisibility(View.VISIBLE);
        } else {
            chatTitleTv.setVisibility(View.GONE);
        }
    }

    private void initVM() {
        VpnStateVM vm = new ViewModelProvider(this).get(VpnStateVM.class);
        vm.getOnServiceDisconnectedLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // onShown is called once more before finishing on service disconnect.
                mVpnTimeObserver.onShown();
                finish();
            }
        });

        vm.getTrafficStatsLiveData().observe(this, trafficStatsPair -> {
            // Only the second element of the pair, the TrafficStats, is used. txRate feeds upload
            // and rxRate feeds download, each formatted as a size with "/s" appended.
            TrafficStats trafficStats = trafficStatsPair.getSecond();
            try {
                totalUploadTv.setText(Formatter.formatFileSize(getApplicationContext(), trafficStats.getTxRate()) + "/s");
                totalDownloadTv.setText(Formatter.formatFileSize(getApplicationContext(), trafficStats.getRxRate()) + "/s");
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }
        });

        vm.getOnBinderDiedLiveData().observe(this, aBoolean -> {
            // On binder death, the connection is torn down and reconnected to rebind the service.
            connection.disconnect(ConnectedSummaryActivity.this);
            connection.connect(ConnectedSummaryActivity.this, null);
        });

        // mVpnTimeObserver stays null until this line runs, so onResume and onStop depend on
        // onCreate having completed.
        mVpnTimeObserver = new VipCountdownView();
        mVpnTimeObserver.bind(this, connectedTimeTv);
    }

}
