/*
 * Drives the home screen of a VPN client: it mirrors the background service's state onto the
 * connect button, Lottie animation, traffic rates and chat widgets, and turns taps into connect,
 * reconnect or disconnect requests. Service state arrives through VpnStateVM LiveData and is
 * routed through changeVpnState, which stores it in the state field and picks the matching UI
 * routine. A connection the user started sets mDidConnectAction, so the Connected state first runs
 * a randomized progress countdown before doConnectedJobs, while a connection that was already
 * running goes straight to it. The isUIConnecting and isUIConnected flags block connect, region
 * and fix actions while a transition is in progress. Launch intents carry a source code that
 * handleIntent maps to actions, and the lifecycle callbacks manage the service binding, traffic
 * polling, region checks and reward-ad follow-up.
 */
package com.soltanor.vpn;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.backup.BackupManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.ModesFailureAssociated.BloodCountryCervical.RateStatistics;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService.State;
import com.github.shadowsocks.bg.service.manager.KeepAliveManager;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.mvvm.VpnStateVM;
import com.github.shadowsocks.net.HttpsTester;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.android.ump.FormError;
import com.soltanor.vpn.common.LaunchHelper;
import com.soltanor.vpn.common.AppStateChecker;
import com.soltanor.vpn.common.ad.config.AdConfig;
import com.soltanor.vpn.common.ad.config.RegionLimitConfig;
import com.soltanor.vpn.common.appproxy.ProxyAppsActivity;
import com.soltanor.vpn.common.bean.UpgradeConfigBean;
import com.soltanor.vpn.common.cloud.CloudConfigManager;
import com.soltanor.vpn.common.cloud.ServerConfigManager;
import com.soltanor.vpn.common.cloud.SmartGroupHelper;
import com.soltanor.vpn.common.more.ProxyInfoActivity;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;
import com.soltanor.vpn.common.regions.server.bean.ServerResponse;
import com.soltanor.vpn.common.tool.ServerGroupViewBinder;
import com.soltanor.vpn.common.track.event.ConnectEvents;
import com.soltanor.vpn.common.track.event.ConnectedStateEvents;
import com.soltanor.vpn.common.track.event.FixNetworkEvents;
import com.soltanor.vpn.common.ui.CommonActivity;
import com.soltanor.vpn.dialog.PreConnectVipServerDialogFragment;
import com.soltanor.vpn.FinDisposeVolatile.TypeCodes;
import com.soltanor.vpn.drawer.adapter.DrawerAdapter;
import com.soltanor.vpn.gottime.AddConnectTimeItemView;
import com.soltanor.vpn.home.ConnectedSummaryActivity;
import com.soltanor.vpn.menu.OnDrawerItemClickListener;
import com.soltanor.vpn.popup.UpdateVersionPopup;
import com.soltanor.vpn.regions.RegionsActivity;
import com.soltanor.vpn.tool.ViewAdjustUtil;
import com.soltanor.vpn.vip.VipCountdownView;
import com.soltanor.vpn.vip.VipTimer;
import com.soltanor.vpn.vpn.LastConnectPrefs;
import com.soltanor.vpn.vpn.SummaryActivity;
import com.telsavio.handler.handler.EastCommonInfinity_2;
import com.soltanor.vpn.common.ad.RalbeZo.AdSetup;
import com.telsavio.telsavio.AdSdk;
import com.telsavio.telsavio.ad.manager.ConsentManager;
import com.telsavio.telsavio.util.MainHandlerHolder;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.ActivityUtils;
import com.bribeza.base.util.AnimationKt;
import com.bribeza.base.util.LogUtil;
import com.bribeza.base.util.NetworkUtil;
import com.bribeza.base.util.ToastUtil;
import com.bribeza.base.util.YoloExtKt;
import com.bribeza.base.viewmodel.RegionsLimitViewModel;
import com.bribeza.chat.callback.InitCallback;
import com.bribeza.chat.callback.StartServiceCallback;
import com.bribeza.chat.manager.ChatManager;
import com.bribeza.chat.widget.ChatHiItemContainerView;
import com.bribeza.chat.widget.ChatHiListContainerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HomeActivity extends CommonActivity implements View.OnClickListener {
    private static String TAG = HomeActivity.class.getSimpleName();
    private ConstraintLayout mProxyBtn, mFixNetworkBtn;
    private TextView mCurrentRegionNameTv;
    private TextView mConnectingView;
    private TextView mDownloadTv, mUploadTv, mTvRegionName, mConnectTime;
    private ConstraintLayout mConnectBtn, mVipLayout;
    private View mServersBtn;
    private ImageView mIvUploadIcon, mIvDownloadIcon, mIconFix, mSelectRegionIconIv, mImgCotGuideHandView, mVipIconIv;
    private TextView mPrivacyView, mUidTv, mTvFix;
    private ConstraintLayout mConnectStopBtn;
    private ChatHiItemContainerView mChatHiItemContainerView;
    private ChatHiListContainerView mChatHiListContainerView;
    private ArrayList<Profile> mCurrentSelectProfiles;
    /**
     * Kept so that onResume can dismiss the dialog once a rewarded ad has been earned and the VIP
     * connection is started.
     */
    private PreConnectVipServerDialogFragment mPreConnectVipServerDialogFragment;
    private long mCurrentDownloadDataTotal;
    private AddConnectTimeItemView mAddConnectTimeItemView;
    private VipCountdownView mVpnTimeObserver;
    private View mViewHomeTimeGuide;
    private DrawerLayout mDrawerDl;
    private DrawerAdapter mDrawerAdapter;
    /**
     * Built directly through the factory's create method, so this is a fresh instance owned by
     * this activity object and not one kept in the activity's ViewModelStore.
     */
    private final RegionsLimitViewModel regionsViewModel = new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getInstance()).create(RegionsLimitViewModel.class);
    /**
     * 是否连接VPN，如未连接，返回首页时不执行vpn连接代码
     */
    private boolean mDidConnectAction = false;
    private LottieAnimationView mConnectLottieView;

    /**
     * Last state passed to changeVpnState; toggleVpn and handleIntent use it to decide between
     * connecting, reconnecting and stopping. It starts as Idle until the service binding reports
     * otherwise.
     */
    private State state = State.Idle;
    private ShadowsocksConnection connection = new ShadowsocksConnection(true);
    /**
     * Tick counter for the checkSpecialAd countdown, reset to zero by startCheckSpecialAdWithDelay
     * before each run.
     */
    private int mDelayCheckCount = 0;
    private int mDisconnectVpnDelayCheckCount = 0;
    /**
     * True from Connecting or Stopping until doConnectedJobs or Stopped clears it; while set,
     * isConnectingOrStopping rejects user actions.
     */
    private Boolean isUIConnecting = false;
    /**
     * True only between doConnectedJobs and the next changeVpnState call, so
     * isConnectingOrStopping can tell a disconnect in progress from a connect in progress.
     */
    private Boolean isUIConnected = false;
    private boolean isAnimationPlaying = false;
    /**
     * Starts at 1 and is counted up after each play of the privacy animation; with a maximum of 5
     * the animation plays five times in total.
     */
    private int mAnimationCount = 1;
    private final int mPrivacyAnimationMaxCount = 5;
    /**
     * Static, so once any instance sees a limited region, every later checkRegionsLimit in the
     * process shows the limit page without asking again.
     */
    public static boolean isRegionLimit = false;
    /**
     * Set the first time a remote region check is started, so the LiveData observer is registered
     * only once and later calls just request a fresh result.
     */
    private boolean isLocalRegionsLimit = false;


    /**
     * Single entry point for service state changes from the view model and from initUI. Each call
     * clears isUIConnected first, so the connected flag has to be set again by doConnectedJobs.
     */
    private void changeVpnState(State state, String msg) {
        AppStateChecker.check();

        //疯狂点击保护，VPN状态不是已连接和未连接状态时，会禁用所有连接按钮
        isUIConnected = false;


        this.state = state;
        // the chat widgets and the ad layer learn the stored state
        LaunchHelper.refreshConnection();

        switch (state) {
            case Idle:
                vpnDoIdleState();
                mChatHiItemContainerView.doChatStateServiceUnConnected();
                mChatHiListContainerView.doChatStateServiceUnConnected();
                break;
            case Connecting:
                // Blocks user actions until the connection settles; the flag stays true through
                // the Connected state until doConnectedJobs clears it.
                isUIConnecting = true;
                vpnDoConnectingState();
                // Rates and the stored start time are cleared here so a new connection does not
                // show the previous session's numbers or reuse its start stamp.
                clearRxAndTxRate();
                stopConnectTimeRecord();
                LastConnectPrefs.clearLastConnectTime();
                break;
            case Connected:
                RateStatistics.clearRates();

                // The connect-scene ad is preloaded as soon as the tunnel is up, before the
                // countdown finishes.
                NeedTransitSelection.preloadAd(this, "ad_scenes_connect");

                // mDidConnectAction is only true after toggleVpn, so a user-started connection
                // runs the countdown first, while a connection already active when the activity
                // was built goes straight to the connected UI.
                if (mDidConnectAction) {
                    startCheckSpecialAdWithDelay();
                } else {
                    doConnectedJobs();
                }
                break;
            case Stopping:
                // Stopping keeps the UI locked the same way as Connecting until Stopped arrives.
                isUIConnecting = true;
                stopConnectTimeRecord();
                vpnDoDisconnectingState();
                break;
            case Stopped:
                // Clears the lock set by Connecting or Stopping so the connect button works again.
                isUIConnecting = false;

                vpnDoIdleState();
                clearRxAndTxRate();
                NeedTransitSelection.hideGuideView(mViewHomeTimeGuide);
                mChatHiItemContainerView.doChatStateServiceStopped();
                mChatHiListContainerView.doChatStateServiceStopped();
                LastConnectPrefs.clearLastConnectTime();
                break;
        }
    }

    private void checkToShowSplashAd() {

    }

    /**
     * Restarts the countdown from zero; checkSpecialAd reschedules itself until the counter passes
     * 10.
     */
    private void startCheckSpecialAdWithDelay() {
        mDelayCheckCount = 0;
        checkSpecialAd();
    }

    private void checkSpecialAd() {
        // Each tick waits a random whole multiple of 100 ms between 0 and 1900 ms.
        long delay = new Random().nextInt(20) * 100;
        MainHandlerHolder.getHandler().postDelayed(() -> {
            final int adWeight = new Random().nextInt(10);
            // The shown percentage is ten per tick plus a random 0 to 9; for example tick 4 with
            // weight 7 shows 47.
            vpnDoCheckAdState(mDelayCheckCount * 10 + adWeight);
            mDelayCheckCount += 1;
            // After the increment the counter reaches 11 on the eleventh tick, 110 exceeds 100, so
            // the text is pinned at 100 and the connected UI is shown; isUIConnecting stays true
            // until then.
            if (mDelayCheckCount * 10 > 100) {
                vpnDoCheckAdState(100);
                doConnectedJobs();
                return;
            }
            checkSpecialAd();
        }, delay);
    }

    /**
     * Disconnecting is deferred by 6000 ms; during that delay the disconnecting UI set by
     * toggleVpn is shown while the service is still running.
     */
    private void checkDisconnectAd() {
        MainHandlerHolder.getHandler().postDelayed(() -> {
            // Stops the service first, then opens the summary screen and hands the disconnect ad
            // scene to EastCommonInfinity_2.AdoptAscentDownloaded.
            Core.INSTANCE.stopService();
            stopConnectTimeRecord();
            SummaryActivity.launchSummaryActivity(HomeActivity.this);
            EastCommonInfinity_2.AdoptAscentDownloaded(HomeActivity.this, "ad_scenes_disconnect", null);
        }, 6000);
    }

    /**
     * Runs on every onStart. Checks are made in order: a stored white-list flag skips everything,
     * a known limit shows the limit page, a pending remote check is just re-requested, and the
     * cloud region config can mark the region as limited without any network call.
     */
    private void checkRegionsLimit() {
        // Once the remote check has returned 0, this stored flag is true and no region check runs
        // again.
        if (WeakProtectVertically_2.MostMagentaInherently("sp_key_app_white_list_user", false)) {
            return;
        }
        if (isRegionLimit) {
            NeedTransitSelection.showRegionLimitPage(this);
            return;
        }
        // The observer below is already registered, so only a new request is needed.
        if (isLocalRegionsLimit) {
            regionsViewModel.isAppEnable();
            return;
        }
        if (RegionLimitConfig.INSTANCE.isLimitedRegion()) {
            isRegionLimit = true;
            NeedTransitSelection.showRegionLimitPage(this);
            return;
        }
        // Marked before observing so that a second onStart does not add a second observer.
        isLocalRegionsLimit = true;
        // 0: the region is allowed, 9: the region is limited
        regionsViewModel.getRegionsLimitLivedata().observe(this, result -> {
            if (result == 0) {
                WeakProtectVertically_2.PinchObservePlayback("sp_key_app_white_list_user", true);
                return;
            }
            if (result != 9) {
                return;
            }
            isRegionLimit = true;
            NeedTransitSelection.showRegionLimitPage(this);
            MMKVStore store = MMKVStore.INSTANCE;
            // A limited region also stops a service that is connecting or connected.
            if (store.getVpnState() == State.Connecting || store.getVpnState() == State.Connected) {
                Core.INSTANCE.stopService();
            }
        });
        regionsViewModel.isAppEnable();
    }

    /**
     * Finishes the move to the connected UI, either directly from changeVpnState or at the end of
     * the countdown. It clears the connecting lock and sets isUIConnected so that a later stop
     * request shows the stopping message.
     */
    private void doConnectedJobs() {

        YoloExtKt.hide(mPrivacyView);
        isUIConnecting = false;
        isUIConnected = true;

        // Reads the best server stored in MMKVStore and passes its host, port and ISO code to
        // VpnServerConnector.recordFailure.
        Profile profile = MMKVStore.INSTANCE.getBestServer();
        VpnServerConnector.recordFailure(profile.getHost(), profile.getRemotePort(), profile.getIsoCode());

        vpnDoConnectedState();
        mChatHiItemContainerView.doChatStateServiceConnected();
        mChatHiListContainerView.doChatStateServiceConnected();

        // A start time above zero is reused, so the timer keeps counting when the activity is
        // rebuilt while connected. LastConnectPrefs is cleared on Connecting and Stopped, which
        // forces a fresh stamp.
        long stamp = LastConnectPrefs.getLastConnectTime();
        if (stamp <= 0) {
            stamp = SystemClock.elapsedRealtime();
        }

        LastConnectPrefs.setLastConnectTime(stamp);

        startConnectTimeRecord(stamp);

        // The steps below run only for a connection the user started: the time guide unless
        // disabled, the connected summary screen and the success events.
        if (mDidConnectAction) {
            if (!AdConfig.isTimeGuideDisabled()) {
                NeedTransitSelection.showTimeGuide(this, mAddConnectTimeItemView, mViewHomeTimeGuide);
            }
            ConnectedSummaryActivity.launchSummaryActivity(HomeActivity.this);
            com.github.shadowsocks.ModesFailureAssociated.BloodCountryCervical.ConnectEvents.logConnectSuccess(this, Core.INSTANCE.isConnectVip());
            ConnectEvents.onConnected(getApplicationContext());
            // Cleared last so that vpnDoConnectedState, called above, still passed true to
            // VipTimer, and so that a later rebuild of the UI skips the summary screen.
            mDidConnectAction = false;
        }
    }

    private void stopConnectTimeRecord() {

    }

    private void startConnectTimeRecord(long startTime) {

    }

    /**
     * The adapter and list are created once; calling this again only refreshes the UID text.
     */
    private void initDrawer() {
        mDrawerDl = findViewById(R.id.dl_drawer_main);
        if (mDrawerAdapter == null) {
            mDrawerAdapter = new DrawerAdapter();
            List<Integer> datas = TypeCodes.allCodes();
            mDrawerAdapter.setList(datas);
            mDrawerAdapter.setListener(new OnDrawerItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    NeedTransitSelection.onDrawerItemClick(index, HomeActivity.this);
                    // Item 3 leaves the drawer open; every other item closes it after
                    // NeedTransitSelection handles the click.
                    if (index != 3) {
                        mDrawerDl.closeDrawer(Gravity.START);
                    }
                }
            });

            // A failure while setting up the list is printed and ignored, so the rest of onCreate
            // still runs.
            try {
                RecyclerView view = findViewById(R.id.rl_drawer_list);
                view.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                view.setAdapter(mDrawerAdapter);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        NeedTransitSelection.showUid(mUidTv);
    }

    /**
     * The connect button, region name, timer and chat widgets all lead to the same toggle, which
     * connects or disconnects depending on the current state.
     */
    private void initEvent() {
        mServersBtn = findViewById(R.id.layout_switch_servers);
        View mVpnConnectBtn = findViewById(R.id.click_connect_btn);
        mVpnConnectBtn.setOnClickListener(this);
        mCurrentRegionNameTv.setOnClickListener(this);
        mConnectTime.setOnClickListener(this);
        mServersBtn.setOnClickListener(this);
        mConnectBtn.setOnClickListener(this);
        mConnectStopBtn.setOnClickListener(this);
        mFixNetworkBtn.setOnClickListener(this);
        mProxyBtn.setOnClickListener(this);
        // The chat widgets can start the VPN; the same isConnectingOrStopping check applies to
        // them as to the buttons.
        mChatHiItemContainerView.setStartServiceCallBack(new StartServiceCallback() {
            @Override
            public void onStartService() {
                if (!isConnectingOrStopping()) {
                    fixOrConnectVpnAction(false, false);
                }
            }
        });
        mChatHiListContainerView.setStartServiceCallBack(new StartServiceCallback() {
            @Override
            public void onStartService() {
                if (!isConnectingOrStopping()) {
                    fixOrConnectVpnAction(false, false);
                }
            }
        });
    }

    /**
     * Only launch source 11010 shows the privacy line with its link and starts the pulse
     * animation; any other source, including -1, hides it.
     */
    private void initPrivacyView(int type) {
        if (type == 11010) {
            String privacy = getResources().getString(R.string.privacy_policy);
            String content = "By Using this app, you agree the " + privacy + ".";
            YoloExtKt.setLinkText(mPrivacyView, content, privacy, getResources().getColor(R.color.color_FFBC22), this::onPrivacyLinkClick);
            YoloExtKt.show(mPrivacyView);
            startPrivacyAnimation();
        } else {
            YoloExtKt.hide(mPrivacyView);
        }
    }


    /**
     * Keeps the stored selection only if it still fits the current server list: type 0 needs a
     * group containing its first server, type 1 needs a group with the same groupId, and type 2 is
     * accepted as long as the list has at least one group.
     */
    private void initServerData() {
        ServerGroup cache = SmartGroupHelper.resolveSelectedGroup();
        ServerResponse source = ServerConfigManager.getServerResponse();
        for (ServerGroup s : source.serverGroups) {
            // A type 0 selection is expected to hold at least one server, since its first server
            // is read here.
            if (cache.type == 0 && s.servers.contains(cache.servers.get(0))) {
                initServerData(cache);
                return;
            } else if (cache.type == 1 && TextUtils.equals(cache.groupId, s.groupId)) {
                initServerData(cache);
                return;
            } else if (cache.type == 2) {
                initServerData(cache);
                return;
            }
        }
        // When nothing matches, including when the server list is empty, a smart group is built,
        // saved and shown.
        cache = SmartGroupHelper.buildSmartGroup(source.serverGroups);
        SmartGroupHelper.saveLastSelectedGroup(cache);
        initServerData(cache);
    }

    /**
     * Fills the region name, VIP icon, flag and region label from the given group's countryCode.
     */
    private void initServerData(ServerGroup showServer) {
        ServerGroupViewBinder.bind(mCurrentRegionNameTv, null,
                mVipIconIv, showServer);

        ServerGroupViewBinder.setFlag(mSelectRegionIconIv, showServer.countryCode);
        ServerGroupViewBinder.setTextFromResource(mTvRegionName, showServer.countryCode);
    }

    private void initToolBar() {
        findViewById(R.id.iv_toolbar_drawer).setOnClickListener(this);
    }

    /**
     * Must run before handleIntent and changeVpnState, because both use the views looked up here.
     */
    private void initUI() {
        mProxyBtn = findViewById(R.id.layout_proxy);
        mFixNetworkBtn = findViewById(R.id.layout_fix_network);
        mSelectRegionIconIv = findViewById(R.id.iv_switch_servers);
        mIconFix = findViewById(R.id.fix_icon);
        mTvFix = findViewById(R.id.tv_fix);
        mTvRegionName = findViewById(R.id.tv_switch_servers);
        mConnectTime = findViewById(R.id.tv_time);
        mConnectBtn = findViewById(R.id.connect_btn);
        mConnectingView = findViewById(R.id.tv_connecting);
        mVipLayout = findViewById(R.id.vip_layout);
        mConnectStopBtn = findViewById(R.id.btn_stop_connect);
        mUploadTv = findViewById(R.id.upload_speed);
        mDownloadTv = findViewById(R.id.download_speed);
        mIvDownloadIcon = findViewById(R.id.download_icon);
        mIvUploadIcon = findViewById(R.id.upload_icon);
        mCurrentRegionNameTv = findViewById(R.id.tv_current_regions_name);
        mVipIconIv = findViewById(R.id.iv_vip_icon);
        mPrivacyView = findViewById(R.id.tv_privacy);
        mUidTv = findViewById(R.id.tv_drawer_uid);
        mAddConnectTimeItemView = findViewById(R.id.add_connect_time_item_view);
        mConnectLottieView = findViewById(R.id.main_connect_lottie_view);
        mChatHiItemContainerView = findViewById(R.id.home_chat_item_container);
        mChatHiListContainerView = findViewById(R.id.home_chat_list_view);
        mImgCotGuideHandView = findViewById(R.id.img_home_cot_guide);
        // Switch to the looping segment once a one-shot segment has finished
        mConnectLottieView.addAnimatorUpdateListener(animation -> {
            // Frames 199 and 776 are the ends of the one-shot connecting and disconnecting
            // segments; both switch to looping frames 200 to 318 until the next state routine
            // picks another segment.
            if (mConnectLottieView.getFrame() == 199 || mConnectLottieView.getFrame() == 776) {
                mConnectLottieView.pauseAnimation();
                mConnectLottieView.setMinAndMaxFrame(200, 318);
                mConnectLottieView.setRepeatCount(Animation.INFINITE);
                mConnectLottieView.playAnimation();
            }
            // Frame 336 ends the connected intro (319 to 336), after which frames 337 to 733 loop
            // while connected.
            if (mConnectLottieView.getFrame() == 336) {
                mConnectLottieView.pauseAnimation();
                mConnectLottieView.setMinAndMaxFrame(337, 733);
                mConnectLottieView.setRepeatCount(Animation.INFINITE);
                mConnectLottieView.playAnimation();
            }
        });
        mViewHomeTimeGuide = findViewById(R.id.img_home_time_guide);

        // Created before the changeVpnState call below, because vpnDoIdleState calls onShown on
        // it.
        mVpnTimeObserver = new VipCountdownView();
        mVpnTimeObserver.bind(this, mConnectTime);
        clearRxAndTxRate();
        // Shows the idle UI before the service binding reports the real state.
        changeVpnState(State.Idle, "");
        mAddConnectTimeItemView.checkToShowCotHandGuide(mImgCotGuideHandView);
    }

    /**
     * Resets both speed labels to a zero size followed by "/s".
     */
    private void clearRxAndTxRate() {
        mUploadTv.setText(Formatter.formatFileSize(getApplicationContext(), 0L) + "/s");
        mDownloadTv.setText(Formatter.formatFileSize(getApplicationContext(), 0L) + "/s");
    }

    /**
     * Every view-model stream is observed with this activity as owner, so updates stop when the
     * activity is destroyed.
     */
    private void initVM() {
        ViewModelProvider provider = new ViewModelProvider(this);
        VpnStateVM vpnStateVM = provider.get(VpnStateVM.class);

        // The state change pair carries the state first and a message third; changeVpnState stores
        // the message nowhere.
        vpnStateVM.getVpnStateLiveData().observe(this, t -> changeVpnState(t.getFirst(), t.getThird()));
        // Rates are shown per second; the receive total is kept in mCurrentDownloadDataTotal, and
        // any error while formatting is printed and skipped.
        vpnStateVM.getTrafficStatsLiveData().observe(this, bp -> {
            TrafficStats pts = bp.getSecond();
            try {
                mUploadTv.setText(Formatter.formatFileSize(getApplicationContext(), pts.getTxRate()) + "/s");
                mDownloadTv.setText(Formatter.formatFileSize(getApplicationContext(), pts.getRxRate()) + "/s");
                mCurrentDownloadDataTotal = pts.getRxTotal();
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        });

        vpnStateVM.getTrafficPersistedLiveData().observe(this, t -> {
        });

        vpnStateVM.getOnServiceConnectedLiveData().observe(this, t -> {
            State state = State.Idle;
            try {
                // The service sends the state as an ordinal; an out-of-range value throws, is
                // caught, and the state falls back to Idle.
                state = State.values()[t.getState()];
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
            changeVpnState(state, "");
        });

        vpnStateVM.getOnServiceDisconnectedLiveData().observe(this, v -> {
            changeVpnState(State.Idle, "");
        });

        // When the service binder dies, the binding is dropped and made again so that state
        // updates start flowing again.
        vpnStateVM.getOnBinderDiedLiveData().observe(this, v -> {
            connection.disconnect(HomeActivity.this);
            connection.connect(HomeActivity.this, null);
        });
    }

    /**
     * 当vpn处于idle状态时进行状态相关的UI设置
     */
    private void vpnDoIdleState() {
        LogUtil.d(TAG, "vpn do idle");

        YoloExtKt.hide(mConnectStopBtn);
        YoloExtKt.hide(mConnectTime);

        YoloExtKt.hide(mVipLayout);

        YoloExtKt.hide(mConnectingView);
        YoloExtKt.show(mConnectBtn);

        // In idle the fix button gets its idle look; vpnDoConnectedState switches it back to the
        // connected look.
        mFixNetworkBtn.setBackgroundResource(R.drawable.bg_fix_network_btn_enable);
        mIconFix.setImageResource(R.mipmap.rocket_ic_fix_2);
        mTvFix.setTextColor(getResources().getColor(R.color.color_B8BDCF));
        // Idle loops frames 0 to 156 with no end, so the update listener in initUI never takes
        // over here.
        mConnectLottieView.pauseAnimation();
        mConnectLottieView.setMinAndMaxFrame(0, 156);
        mConnectLottieView.setRepeatCount(Animation.INFINITE);
        mConnectLottieView.playAnimation();

        mAddConnectTimeItemView.setVisibility(View.INVISIBLE);
        NeedTransitSelection.hideGuideView(mViewHomeTimeGuide);
        mVpnTimeObserver.onShown();
    }

    /**
     * 当vpn处于connecting状态时进行状态相关的UI设置
     */
    private void vpnDoConnectingState() {

        // Plays frames 157 to 199 once; when frame 199 is reached, the listener in initUI switches
        // to the looping segment.
        mConnectLottieView.setMinAndMaxFrame(157, 199);
        mConnectLottieView.playAnimation();

        LogUtil.d(TAG, "vpn do connecting");

        YoloExtKt.hide(mConnectStopBtn);
        YoloExtKt.hide(mConnectTime);

        YoloExtKt.hide(mVipLayout);

        mConnectingView.setText(R.string.vpn_state_msg_connecting);
        YoloExtKt.show(mConnectingView);
        YoloExtKt.hide(mConnectBtn);

        mAddConnectTimeItemView.setVisibility(View.INVISIBLE);
        NeedTransitSelection.hideGuideView(mViewHomeTimeGuide);
        // Speed icons and labels become visible when connecting and are hidden again by
        // vpnDoDisconnectingState.
        mIvUploadIcon.setVisibility(View.VISIBLE);
        mIvDownloadIcon.setVisibility(View.VISIBLE);
        mDownloadTv.setVisibility(View.VISIBLE);
        mUploadTv.setVisibility(View.VISIBLE);
    }

    /**
     * 当vpn处于disconnecting状态时进行状态相关的UI设置
     */
    private void vpnDoDisconnectingState() {
        mConnectLottieView.pauseAnimation();
        mConnectLottieView.setMinAndMaxFrame(734, 776);
        mConnectLottieView.playAnimation();

        LogUtil.d(TAG, "vpn do disconnecting");

        YoloExtKt.hide(mConnectStopBtn);
        YoloExtKt.hide(mConnectTime);
        YoloExtKt.hide(mVipLayout);
        YoloExtKt.hide(mConnectBtn);

        mConnectingView.setText(R.string.vpn_state_msg_disconnecting);
        YoloExtKt.show(mConnectingView);

        mAddConnectTimeItemView.setVisibility(View.INVISIBLE);
        NeedTransitSelection.hideGuideView(mViewHomeTimeGuide);
        // GONE removes the speed rows from layout while disconnecting.
        mIvUploadIcon.setVisibility(View.GONE);
        mIvDownloadIcon.setVisibility(View.GONE);
        mDownloadTv.setVisibility(View.GONE);
        mUploadTv.setVisibility(View.GONE);
    }

    /**
     * Shows the countdown percentage in the connecting label using a formatted string resource.
     */
    private void vpnDoCheckAdState(int progressValue) {
        String text = getResources().getString(R.string.vpn_state_msg_force_check_special_ad_available, progressValue);
        mConnectingView.setText(text);
    }

    /**
     * 当vpn处于connected状态时进行状态相关的UI设置
     */
    private void vpnDoConnectedState() {
        mConnectLottieView.pauseAnimation();
        mConnectLottieView.setMinAndMaxFrame(319, 336);
        mConnectLottieView.playAnimation();

        LogUtil.d(TAG, "vpn do connect");
        // Called before doConnectedJobs resets mDidConnectAction, so the countdown is told whether
        // the user started this connection.
        VipTimer.getInstance().startCountdown(mDidConnectAction);
        YoloExtKt.show(mConnectStopBtn);
        YoloExtKt.show(mConnectTime);
        YoloExtKt.show(mVipLayout);

        YoloExtKt.hide(mConnectingView);
        YoloExtKt.hide(mConnectBtn);

        mFixNetworkBtn.setBackgroundResource(R.drawable.bg_fix_network_btn);
        mIconFix.setImageResource(R.mipmap.rocket_ic_fix);
        mTvFix.setTextColor(getResources().getColor(R.color.color_FFFFFF));

        mAddConnectTimeItemView.setVisibility(View.VISIBLE);
        // Refreshes the add-time view as soon as it becomes visible.
        mAddConnectTimeItemView.onResume();

        ConnectedStateEvents.onConnectedUiShown(this);
    }

    @Override
    public void onBackPressed() {
        // Back sends the app to the launcher through NeedTransitSelection instead of finishing the
        // home screen.
        NeedTransitSelection.goToLauncher(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 打开菜单
            case R.id.iv_toolbar_drawer:
                mDrawerDl.openDrawer(Gravity.START);
                break;

            // Stop and connect share one path; toggleVpn decides what happens from the current
            // state.
            case R.id.btn_stop_connect:
            case R.id.connect_btn:
            case R.id.tv_current_regions_name:
            case R.id.tv_time:
            case R.id.click_connect_btn:
                if (!isConnectingOrStopping()) {
                    fixOrConnectVpnAction(false, false);
                    // The hand guide over the add-time view is hidden once the user has tapped one
                    // of these controls.
                    mAddConnectTimeItemView.hideCotHandGuide(mImgCotGuideHandView);
                }
                break;
            // 连接服务器分类列表
            case R.id.layout_switch_servers:
                launchRegionSelect();
                break;

            //应用代理
            case R.id.layout_proxy:
                ActivityUtils.start(HomeActivity.this, ProxyAppsActivity.class);
                break;

            // FIX 断网
            case R.id.layout_fix_network:
                // Fixing the network needs a connected service according to the stored state, not
                // just the local state field.
                if (MMKVStore.INSTANCE.getVpnState() != State.Connected) {
                    ToastUtil.show("Please connect firstly!");
                    return;
                }
                if (!isConnectingOrStopping()) {
                    mVpnTimeObserver.onHidden();
                    NeedTransitSelection.hideGuideView(mViewHomeTimeGuide);
                    fixOrConnectVpnAction(true, false);
                    FixNetworkEvents.onFixNetwork(getApplicationContext());
                }
                break;
        }
    }

    /**
     * Called from onCreate and onNewIntent. Reads the launch source and the privacy line setting
     * from the current intent.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // -1 means the extra is missing and no action matches.
        int from = intent.getIntExtra("home_activity_launch_src", -1);
        initPrivacyView(from);
        switch (from) {
            case 6002:
                fixOrConnectVpnAction(true, true);
                break;
            // When run from onCreate, state is still Idle because the service binding starts
            // later, so only a rerun through onNewIntent can take the reconnect branch.
            case 3002:
                if (state == State.Connected) {
                    ToastUtil.show(R.string.app_proxy_setting_changed_and_restart_vpn_txt);
                    final ServerGroup cacheServer = SmartGroupHelper.resolveSelectedGroup();
                    toggleVpn(cacheServer, true);
                } else {
                    ToastUtil.show(R.string.app_proxy_setting_changed_txt);
                }
                break;
            case 3011:
                ConnectEvents.onNotificationOpened(getApplicationContext());
                break;
            // Source 6003 shows the stored selection and runs toggleVpn with reload set; from an
            // idle state this starts a normal connection.
            case 6003:
                final ServerGroup selectedServer = SmartGroupHelper.resolveSelectedGroup();
                initServerData(selectedServer);
                toggleVpn(selectedServer, true);
                break;
            case 1001:
                launchRegionSelect();
                break;
            case 1002:
                // Sources 1002 and 1003 act on the add-time view and hide the time guide.
                mAddConnectTimeItemView.getGetPremiumBtn().setClickListenerFromSource(true);
                NeedTransitSelection.hideGuideView(mViewHomeTimeGuide);
                break;
            case 1003:
                mAddConnectTimeItemView.getNormalTime(getApplicationContext(), true);
                NeedTransitSelection.hideGuideView(mViewHomeTimeGuide);
                break;
            default:
                break;
        }
    }

    private void initData() {
        // The stored connect start time is kept only when the service is in the Connected state.
        if (MMKVStore.INSTANCE.getVpnState() != State.Connected) {
            LastConnectPrefs.clearLastConnectTime();
        }
        // The chat manager is started with a callback that does nothing on completion.
        ChatManager.getInstance().init(new InitCallback() {
            @Override
            public void onInitFinished() {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        checkToShowSplashAd();
        // The keep-alive service is started before super.onCreate and before the layout is set.
        KeepAliveManager.INSTANCE.startKeepAliveService(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initUI();
        // Runs after initUI because it uses views, and before the service binding, so it sees the
        // Idle state set in initUI.
        handleIntent();
        initToolBar();
        initDrawer();
        initEvent();
        initVM();
        initData();
        // Binding to the service is what makes the view-model streams report the real state.
        connection.connect(this, null);
        initServerData();
        ViewAdjustUtil.adjust(findViewById(R.id.layout_connect));
        AppStateChecker.check();
        checkUpdate();
        // Consent is requested last; the ad SDK is set up only when consent gathering completes.
        checkGDPR();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the service binding made in onCreate.
        connection.disconnect(this);
        // Asks the Android backup service to schedule a backup of the app's data.
        new BackupManager(this).dataChanged();
        NeedTransitSelection.isHomePaused = false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is stored first because handleIntent reads getIntent.
        setIntent(intent);
        super.onNewIntent(intent);
        handleIntent();
        AppStateChecker.check();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Shared flag in NeedTransitSelection; it is set here and cleared in onResume and
        // onDestroy.
        NeedTransitSelection.isHomePaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mChatHiItemContainerView.onActivityResume();
        mChatHiListContainerView.onActivityResume();
        HttpsTester.INSTANCE.testConnection(getApplicationContext(), null);

        // A stop request that was put off while the VPN was not allowed is carried out on return
        // to the home screen.
        if (!NeedTransitSelection.vpnAllowed && NeedTransitSelection.vpnStopPending) {
            Core.INSTANCE.stopService();
        }

        HttpsTester.INSTANCE.testConnection(getApplicationContext(), null);

        NeedTransitSelection.isHomePaused = false;
        // While connected, the resume ad is preloaded and the add-time view is shown again.
        if (state == State.Connected) {
            NeedTransitSelection.preloadAd(HomeActivity.this, "ad_scenes_home_resume_connect");
            mAddConnectTimeItemView.setVisibility(View.VISIBLE);
        }
        ServerConfigManager.refreshServers(getApplicationContext(), false, null);
        mVpnTimeObserver.onShown();
        mAddConnectTimeItemView.onResume();
        // The flags are set outside this activity when a rewarded ad closes; the closed flag is
        // cleared so the follow-up runs only once.
        if (NeedTransitSelection.rewardAdClosed) {
            NeedTransitSelection.rewardAdClosed = false;

            // An earned reward closes the VIP dialog and connects to the stored selection in
            // reload mode; otherwise a toast asks the user to watch the whole ad.
            if (NeedTransitSelection.rewardEarned) {
                if (mPreConnectVipServerDialogFragment != null) {
                    mPreConnectVipServerDialogFragment.dismiss();
                }
                toggleVpn(SmartGroupHelper.resolveSelectedGroup(), true);
            } else {
                ToastUtil.show(R.string.dialog_result_ads_watch_whole);
            }
        }
        AppStateChecker.check();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Region limits are checked on every start, not only on creation.
        checkRegionsLimit();
        // A 1000 ms timeout asks the service for traffic updates about once a second while the
        // activity is started.
        connection.setBandwidthTimeout(1000L);
    }

    @Override
    protected void onStop() {
        // Set to zero before stopping so that traffic updates are not requested while the screen
        // is hidden.
        connection.setBandwidthTimeout(0L);
        super.onStop();
        mVpnTimeObserver.onHidden();
    }

    /**
     * Returns a null Unit so it can be passed as a Kotlin function to setLinkText.
     */
    public Unit onPrivacyLinkClick(View view) {
        ProxyInfoActivity.openProxyInfoActivity(this, "https://vpn-app.example/static/privacy-policy.html");
        return null;
    }

    /**
     * Resolves the stored server group, optionally rebuilds it for a network fix, then either
     * shows the VIP dialog or calls toggleVpn.
     */
    public void fixOrConnectVpnAction(boolean isFixNetwork, boolean retryConnect) {
        ServerGroup cacheServer = SmartGroupHelper.resolveSelectedGroup();
        // For a type 0 selection, a fix rebuilds a sub group from the matching group in the
        // current server list, using the VIP flag of its first server; the new group is saved and
        // shown.
        if (isFixNetwork && cacheServer.type == 0) {
            ServerResponse serverResponse = ServerConfigManager.getServerResponse();
            for (ServerGroup s : serverResponse.serverGroups) {
                if (TextUtils.equals(s.groupId, cacheServer.groupId)) {
                    cacheServer = SmartGroupHelper.buildSubGroup(s, cacheServer.servers.get(0).isVip());
                    SmartGroupHelper.saveLastSelectedGroup(cacheServer);
                    initServerData(cacheServer);
                }
            }
        }

        // A VIP group that is not yet connected opens the dialog instead of connecting;
        // rewardEarned is reset so that onResume only connects after a new reward. retryConnect
        // skips this check.
        if (!retryConnect && state != State.Connected && cacheServer.isVipGroup()) {
            NeedTransitSelection.rewardEarned = false;
            mPreConnectVipServerDialogFragment = PreConnectVipServerDialogFragment.show(getSupportFragmentManager());
            return;
        }
        toggleVpn(cacheServer, isFixNetwork);
    }

    /**
     * isReload means reconnect when a connection can be stopped; otherwise stopping goes through
     * the disconnect ad flow and the delayed stop in checkDisconnectAd.
     */
    private void toggleVpn(ServerGroup cacheServer, boolean isReload) {
        mAddConnectTimeItemView.hideCotHandGuide(mImgCotGuideHandView);
        // Only a start from Idle or Stopped needs a network; a stop or reconnect is allowed
        // without one.
        if ((state == State.Idle || state == State.Stopped) && !NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            ToastUtil.show(R.string.network_unavailable_warning_str);
            return;
        }

        // A second request while connecting is refused with a toast.
        if (state == State.Connecting) {
            ToastUtil.show(R.string.vpn_is_connecting_warning_str);
            return;
        }
        // Set for both connect and disconnect requests; changeVpnState checks it when Connected
        // arrives.
        mDidConnectAction = true;
        if (state.getCanStop()) {
            VipTimer.getInstance().onDisconnected();
            if (isReload) {
                VpnServerConnector.connectServer(HomeActivity.this, cacheServer, true);
            } else {
                // The disconnecting UI and lock are set right away, because the real stop only
                // happens after checkDisconnectAd's delay.
                isUIConnecting = true;
                vpnDoDisconnectingState();
                EastCommonInfinity_2.NikeCosmicCollapsed(this, "ad_scenes_disconnect");
                checkDisconnectAd();
            }
        } else {
            // From a state that cannot stop, a plain connect is started with reload off.
            VpnServerConnector.connectServer(HomeActivity.this, cacheServer, false);
        }
    }

    /**
     * 如果正在连接或者正在关闭vpn，将会阻止用户操作
     */
    public Boolean isConnectingOrStopping() {
        // Shows a toast and returns true while a transition is in progress; isUIConnected picks
        // the stopping message, as for a disconnect started after doConnectedJobs, or else the
        // connecting message.
        if (isUIConnecting) {
            if (isUIConnected) {
                ToastUtil.show(R.string.vpn_is_stoping_warning_str);
            } else {
                ToastUtil.show(R.string.vpn_is_connecting_warning_str);
            }
            return true;
        } else {
            return false;
        }
    }

    private void launchRegionSelect() {
        // The region list can't be opened during a transition.
        if (!isConnectingOrStopping()) {
            RegionsActivity.startRegionActivity(this);
        }
    }

    public void hideHomeGuideTimeView() {
        // The guide view is assigned in initUI, so the null check covers calls made before that.
        if (mViewHomeTimeGuide != null) {
            mViewHomeTimeGuide.setVisibility(View.GONE);
        }
    }

    /**
     * Runs at most once per activity instance, because isAnimationPlaying is never reset.
     */
    private void startPrivacyAnimation() {
        if (isAnimationPlaying) {
            return;
        }
        isAnimationPlaying = true;
        View animatedView = mPrivacyView;
        AnimatorSet animatorSet = new AnimatorSet();
        // Two 300 ms scale animators are played one after the other; the second swaps each pair of
        // values of the first, so the text pulses out and back.
        Animator animator = AnimationKt.scaleAnimator(animatedView, 300, 1f, 1.01f, 1f, 1.1f);
        Animator animator2 = AnimationKt.scaleAnimator(animatedView, 300, 1.01f, 1.0f, 1.1f, 1f);

        animatorSet.playSequentially(animator, animator2);

        // The end callback restarts the same set until the count limit is reached.
        AnimationKt.doOnEnd(animatorSet, animation -> onPrivacyAnimationEnd(animatorSet, animation));
        animatorSet.start();
    }

    public Unit onPrivacyAnimationEnd(AnimatorSet animatorSet, Animator animation) {
        // The count is raised before it is compared: after runs 1 to 4 it becomes 2 to 5 and the
        // set starts again, after run 5 it becomes 6, and the scale is reset to 1.
        if (++mAnimationCount > mPrivacyAnimationMaxCount) {
            mPrivacyView.setScaleX(1.0f);
            mPrivacyView.setScaleY(1.0f);
        } else {
            animatorSet.start();
        }
        return null;
    }

    /**
     * The ad SDK is set up once consent gathering completes, with or without a FormError.
     */
    private void checkGDPR() {
        AdSdk.requestConsent(this, null, new ConsentManager.OnConsentGatheringCompleteListener() {
            @Override
            public void onComplete(@Nullable FormError formError) {
                AdSetup.initAdSdk(HomeActivity.this);
            }
        });
    }

    private void checkUpdate() {
        UpgradeConfigBean upgradeInfo = CloudConfigManager.getInstance().getConfig().getUpgradeConfig();
        // The popup is shown only when the configured version code is at least 300355.
        if (300355 <= upgradeInfo.getVersionCode()) {
            // The popup can be dismissed only when the update is not forced, since the flag passed
            // is the negation of getForceUpdate.
            new UpdateVersionPopup(this).showWithText(upgradeInfo.getTitle(), upgradeInfo.getUpdateDesc(), "GOT IT", !upgradeInfo.getForceUpdate(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Jump type 0 opens the Play Store or the URL; any other type opens the URL
                    // directly.
                    if (upgradeInfo.getJumpType() == 0) {
                        YoloExtKt.openPlayStoreOrUrl(getApplicationContext(), upgradeInfo.getUrl());
                    } else {
                        YoloExtKt.openUrl(getApplicationContext(), upgradeInfo.getUrl());
                    }
                    return null;
                }
            });

        }
    }


}
