/*
 * Drives the home screen of a VPN client: it shows the connection state, live traffic speed and
 * the connected server's icon, and starts or stops the VPN from a button. onCreate wires
 * everything in a fixed order: view models, views, LiveData observers, click and EventBus
 * listeners, then the launch intent and ad loading. State changes arrive through the core-service
 * LiveData and drive both the UI and which icon source is observed. Traffic totals arrive through
 * a second LiveData and are turned into per-second speeds. A separate fast-server path loads an
 * ad, then runs a fast-server task, and shows or hides a fast button.
 */
package zentetro.cloud.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cloud.zentetro.base.handler.MainHandler;
import cloud.zentetro.base.util.ActivityNavigator;
import cloud.zentetro.base.util.ExecutorHelper;
import cloud.zentetro.base.widget.MaterialRippleLayout;
import cloud.zentetro.common.app.AppBootstrap;
import cloud.zentetro.common.prefs.PrefsHelper;
import cloud.zentetro.common.core.bean.VPNServer;
import cloud.zentetro.common.event.model.VpnEvents.VpnStateEvent;
import cloud.zentetro.common.icon.viewmodel.IconViewModel;
import cloud.zentetro.common.image.ServerIconLoader;
import cloud.zentetro.common.stats.event.EventTracker;
import cloud.zentetro.common.stats.event.StatsUtils;
import cloud.zentetro.common.more.rating.RatingHelper;
import cloud.zentetro.common.util.ThreadUtils;
import cloud.zentetro.common.util.ViewUtils;
import cloud.zentetro.common.widget.WaitingDialog;
import cloud.zentetro.compat.helper.AppInitializer;
import cloud.zentetro.compat.helper.FeedbackHelper;
import cloud.zentetro.compat.theme.ThemeUtils;
import cloud.zentetro.compat.moremenu.SlideMenuBaseActivity;
import cloud.zentetro.compat.vpn.VpnConnectionReportActivity;
import cloud.zentetro.compat.vpn.fast.FastConnectUtils;
import cloud.zentetro.compat.vpn.fast.FastServerController;
import cloud.zentetro.compat.vpn.fast.FastServerTask;
import cloud.zentetro.compat.vpn.fast.model.FastServerState;
import cloud.zentetro.compat.vpn.fast.model.FastViewModel;
import cloud.zentetro.core.bean.CoreServiceState;
import cloud.zentetro.core.constants.CoreStateUtils;
import cloud.zentetro.core.data.viewmodel.ConnectedServerViewModel;
import cloud.zentetro.core.data.viewmodel.CoreServiceViewModel;
import cloud.zentetro.core.control.VpnControl;

import com.airbnb.lottie.LottieAnimationView;
import com.atschoolfree.unlimited.earth.vpn.R;
import com.telsavio.telsavio.ad.model.AdInfo;
import com.telsavio.telsavio.ad.manager.AdLoader;
import com.telsavio.telsavio.ad.manager.AdShowManager;
import com.telsavio.telsavio.listener.AdLoadListener;
import com.telsavio.telsavio.listener.IAdShowListener;

import zentetro.cloud.app.AppStateHelper;
import zentetro.cloud.ad.AdPreloader;
import zentetro.cloud.ad.NativeAdLoader;
import zentetro.cloud.data.viewmodel.AdViewModel;
import zentetro.cloud.data.viewmodel.TrafficViewModel;
import zentetro.cloud.ui.UiHelper;
import zentetro.cloud.vpn.VpnEventHandler;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * App 首页
 */
public class HomeActivity extends SlideMenuBaseActivity {
    /**
     * Preference key that handleFastConnect sets to true after the first automatic fast-connect
     * start, so that start happens only once while the stored flag stays true.
     */
    public static String fastServerCardKey = "key_for_did_show_fast_server_new_card";

    /**
     *  原生广告容器
     */
    private ViewGroup nativeAdContainer;

    /**
     * 连接状态说明文字控件
     */
    private TextView connectInfoText;

    /**
     * 连接状态的提示动画
     */
    private LottieAnimationView loadingView;

    /**
     * 连接按钮
     */
    private ImageView connectButton;

    private ViewGroup containerLayout;

    private TextView uploadText;
    private TextView downloadText;
    private UiHelper uiHelper;
    /**
     * Created on demand by showWaitingDialog and kept so a second call can see that a dialog is
     * already showing.
     */
    private WaitingDialog waitingDialog;
    /**
     * Taken from ThemeUtils when the activity is constructed; it may be null, which
     * onFastButtonClicked checks before running it.
     */
    private FastServerController fastServerController = ThemeUtils.getFastServerController();
    /**
     * At most one task exists at a time: startFastServerTask creates it only when this is null,
     * and releaseFastServerTask cancels it and sets it back to null.
     */
    private FastServerTask fastServerTask;

    private View speedInfoLayout;

    /**
     * 快速操作按钮
     */
    private MaterialRippleLayout fastOperationButton;

    /**
     * 下载总量
     */
    private long downloadTotal;

    /**
     * 上传总量
     */
    private long uploadTotal;

    /**
     * 上一次采样到的时间
     */
    private long lastSampleTime;

    /**
     * 上一次的下载总量
     */
    private long lastDownloadTotal;

    /**
     * 上一次的上传总量
     */
    private long lastUploadTotal;

    // 服务状态
    private CoreServiceViewModel coreServiceViewModel;

    // 监听当前连接 VPN 的图标 URL 地址
    private IconViewModel iconViewModel;

    private ConnectedServerViewModel connectedServerViewModel;
    private VPNServer connectedServer;

    /**
     * Points at the live activity from onCreate until onDestroy, so getInstance returns null
     * before creation and after destruction.
     */
    private static HomeActivity instance = null;

    private AdViewModel adViewModel;

    public HomeActivity() {
        // The observers are built once here and kept in fields, so the same instances can later be
        // passed to removeObserver.
        iconUrlObserver = (iconUrl) -> onIconUrlChanged(iconUrl);
        serverObserver = (server) -> onConnectedServerChanged(server);
        adObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean == null) {
                    return;
                }
                // On the first true value the ads are preloaded, this observer detaches itself and
                // the flag is reset, so the preload runs at most once per activity instance.
                if (aBoolean) {
                    AdPreloader.preload(getApplicationContext());
                    adViewModel.getAdReady().removeObserver(adObserver);
                    adViewModel.setAdReady(false);
                }
            }
        };
    }

    public static HomeActivity getInstance() {
        return instance;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onLaunch and the static instance are set before super.onCreate, which is why
        // handleIntent skips onLaunch when it is called with isCreate true.
        AppStateHelper.onLaunch(this);
        instance = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // initViewModels must run before observeViewModels, and initViews before
        // registerListeners, because those later steps read the fields they fill; swapping them
        // would dereference null fields.
        initViewModels();
        initViews();
        observeViewModels();
        registerListeners();
        // The launch intent is handled only after the observers and listeners exist, so any
        // connect it starts is reflected in the UI.
        handleIntent(true, getIntent());
        new AppInitializer(this).init();
        AppBootstrap.init(this);
        // Needs nativeAdContainer, which is found in initViews.
        NativeAdLoader.load(getApplicationContext(), nativeAdContainer, null);
        scheduleDialog();
        prepareFastAd();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity gets its new intent here with isCreate false, so handleIntent calls
        // onLaunch itself.
        handleIntent(false, intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the theme color and the fast-connect visibility rules are
        // applied again after returning to the screen.
        applyAppNameSymbol();
    }

    @Override
    protected void onDestroy() {
        // Unregistering from EventBus and cancelling the fast-server task happen before
        // super.onDestroy; the static reference is cleared last.
        unregisterBus();
        releaseFastServerTask();
        super.onDestroy();
        instance = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VpnStateEvent state) {
        // EventBus delivers this on the main thread; the event's content is not read, and
        // VpnEventHandler receives only the activity.
        VpnEventHandler.handleEvent(this);
    }

    /**
     * 预加载广告，加载完成后启动快速服务器任务
     */
    private void prepareFastAd() {
        // When fast connect is already enabled no ad listener is registered, so the fast-server
        // task is never started from here.
        if (FastConnectUtils.isEnabled()) {
            return;
        }
        AdLoader.getInstance().addLoadListener(new AdLoadListener() {
            @Override
            public void onAdLoaded(Context context, AdInfo adInfo, String adType, int errorCode) {
                // Marks the shared FastServerState before starting the task. A failed load does
                // nothing, so the task then stays unstarted.
                FastServerState.getInstance().setAdLoaded(true);
                startFastServerTask();
            }

            @Override
            public void onAdLoadFailed() {

            }
        });
    }

    private void handleIntent(boolean isCreate, Intent intent) {
        if (intent == null) {
            return;
        }
        // A missing extra yields -1, which matches no branch, so the intent is ignored.
        int action = intent.getIntExtra("key_extra_action", -1);
        if (action == 2) {
            // On creation onLaunch already ran at the top of onCreate, so it is called here only
            // for intents delivered to an existing activity.
            if (!isCreate) {
                AppStateHelper.onLaunch(this);
            }
            AdPreloader.preload(getApplicationContext());
        } else if (action == 3) {
            // 打开连接报告页
            Intent intent1 = new Intent(this, VpnConnectionReportActivity.class);
            // Copies the intent's report extras under the report screen's own keys; absent long
            // extras default to 0.
            intent1.putExtra("param_region_code", intent.getStringExtra("key_extra_region_code"));
            intent1.putExtra("param_server_ip", intent.getStringExtra("key_extra_server_ip"));
            intent1.putExtra("param_connected_milli_seconds", intent.getLongExtra("key_extra_connected_milli_seconds", 0L));
            intent1.putExtra("param_upload_total", intent.getLongExtra("key_extra_upload_total", 0L));
            intent1.putExtra("param_download_total", intent.getLongExtra("key_extra_download_total", 0L));
            ActivityNavigator.navigate(this, intent1);
        } else if (action == 4) {
            // 直接连接 VPN
            VpnControl.setFastMode(FastConnectUtils.isEnabled());
            VpnControl.connect(this);
        } else if (action == 5) {
            // 用户反馈
            StatsUtils.trackFeedbackOpen();
            FeedbackHelper.open((Context) this);
        } else if (action == 6) {
            FastConnectUtils.start(this);
        }
    }

    /**
     * VPN 服务器图标地址变化回调
     *
     * @param iconUrl 图标的 URL 地址
     */
    private void onIconUrlChanged(String iconUrl) {
        loadServerIcon(iconUrl);
    }

    /**
     * 当前连接 VPN 的变化回调
     */
    private void onConnectedServerChanged(VPNServer server) {
        // Null values are skipped so the last known server and its icon stay in place.
        if (server == null) {
            return;
        }
        Log.d("homeactivity vpn", "mConnectedVPNServerLiveDataObserver");
        // The icon is fetched in the background; connectedServer is updated right away while the
        // icon arrives later.
        loadServerIcon(server.getIconUrl());
        connectedServer = server;
    }

    /**
     * 注册 LiveData 的观察
     */
    private void observeViewModels() {
        // Each observer is tied to this activity's lifecycle, so updates arrive only while it is
        // started and stop after destruction.
        Observer<CoreServiceState> mCoreServiceStateLiveDataObserver = (state) -> onCoreStateChanged(state);
        coreServiceViewModel.getCoreServiceState().observe(this, mCoreServiceStateLiveDataObserver);
        Observer<Pair<Long, Long>> mTrafficLiveDataObserver = (pair) -> onTrafficChanged(pair);
        trafficViewModel.getTraffic().observe(this, mTrafficLiveDataObserver);
        adViewModel.getAdReady().observe(this, adObserver);

        // This view model is obtained here rather than in initViewModels, so fastViewModel is only
        // usable after observeViewModels has run.
        fastViewModel = ViewModelProviders.of(this).get(FastViewModel.class);
        fastViewModel.getShowCard().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // handleFastConnect runs before showFastButton, so the one-time automatic start is
                // tried before the button is revealed.
                handleFastConnect(aBoolean);
                showFastButton(aBoolean);
            }
        });
        fastViewModel.getButtonClicked().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isClicked) {
                // A button click both hides the button and cancels any running fast-server task.
                hideFastButton(isClicked);
                // 取消快速连接任务
                releaseFastServerTask();
            }
        });
    }

    /**
     * 连接状态的变化回调
     */
    private void onCoreStateChanged(CoreServiceState state) {
        if (state == null) {
            return;
        }
        // While connected, the icon comes from the connected server, so the icon-URL observer is
        // removed and the server observer added. LiveData ignores a repeated add with the same
        // owner and a remove of a detached observer, so repeated states are harmless.
        if (CoreStateUtils.isConnected(state.getState())) {
            // 已连接，停止监听图标地址
            iconViewModel.getIconUrl().removeObserver(iconUrlObserver);
            // 注册连接中的 VPN 服务器异步监听
            connectedServerViewModel.getConnectedServer().observe(this, serverObserver);
            // The rating prompt is attempted on every state update that reports connected.
            RatingHelper.tryShow(this);
        }
        // After disconnecting, the roles swap back and the icon follows the icon-URL LiveData
        // again. Until the first connected or disconnected state arrives, neither icon source is
        // observed.
        if (CoreStateUtils.isDisconnected(state.getState())) {
            // 注销连接中的 VPN 服务器异步监听
            connectedServerViewModel.getConnectedServer().removeObserver(serverObserver);
            // 重新监听图标地址
            iconViewModel.getIconUrl().observe(this, iconUrlObserver);
        }
        // The UI update runs for every non-null state, including states that are neither connected
        // nor disconnected.
        updateConnectionState(state.getState(), state.getErrorCode(), state.getProgress());
    }

    /**
     * VPN 速度的变化回调
     *
     * @param pair VPN 的当前流量数据
     */
    private void onTrafficChanged(Pair<Long, Long> pair) {
        // A null pair only reaches the display while connected, because updateSpeed returns unless
        // the state is connected.
        if (pair == null) {
            // 清空速度显示
            updateSpeed(0, 0);
            return;
        }
        // The latest totals are stored even when the sample is skipped below, so the next measured
        // interval covers them.
        downloadTotal = pair.first;
        uploadTotal = pair.second;
        long currentTime = System.currentTimeMillis();
        // lastSampleTime starts at 0, so the first delta is the whole current epoch time. The
        // first computed speed is therefore close to 0, and that call mainly sets the baseline.
        long timeDelta = currentTime - lastSampleTime;
        // Samples closer than one second to the last measured one are not turned into a speed,
        // which smooths the display.
        if (timeDelta <= 1000) {
            return;
        }
        // Speed per second is the change in total times 1000 over the elapsed milliseconds. For
        // example, totals going from 1048576 to 3145728 over 2000 ms give 2097152 * 1000 / 2000 =
        // 1048576.
        long downloadSpeed = (downloadTotal - lastDownloadTotal) * 1000 / timeDelta;
        long uploadSpeed = (uploadTotal - lastUploadTotal) * 1000 / timeDelta;
        updateSpeed(downloadSpeed, uploadSpeed);
        // The baseline moves only after a speed is shown, so the next delta is measured from this
        // sample.
        lastDownloadTotal = downloadTotal;
        lastUploadTotal = uploadTotal;
        lastSampleTime = currentTime;
    }

    private void releaseFastServerTask() {
        if (fastServerTask != null) {
            fastServerTask.cancel();
            fastServerTask = null;
        }
    }

    private void startFastServerTask() {
        // When fast connect is enabled the task is never created; the null check prevents a second
        // task if the ad listener fires again.
        if (FastConnectUtils.isEnabled()) {
            return;
        }
        if (fastServerTask == null) {
            fastServerTask = new FastServerTask(this);
            fastServerTask.start();
        }
    }

    private void hideFastButton(Boolean aBoolean) {
        // With fast connect enabled the button is always hidden, whatever value arrived.
        if (FastConnectUtils.isEnabled()) {
            fastOperationButton.setVisibility(View.GONE);
            return;
        }
        if (aBoolean) {
            // Hiding is delayed by 300 ms on the main handler, matching onFastButtonClicked.
            MainHandler.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fastOperationButton.setVisibility(View.GONE);
                }
            }, 300);
        }
    }

    private void showFastButton(Boolean aBoolean) {
        if (FastConnectUtils.isEnabled()) {
            fastOperationButton.setVisibility(View.GONE);
            return;
        }
        if (aBoolean) {
            fastOperationButton.setVisibility(View.VISIBLE);
            // Made visible before the show animation runs, and the display is reported to
            // EventTracker.
            ViewUtils.animateShow((View) fastOperationButton);
            EventTracker.trackFastButtonShown();
        }
    }

    private void handleFastConnect(Boolean aBoolean) {
        if (FastConnectUtils.isEnabled()) {
            return;
        }
        // Once the stored flag is true, later show-card events no longer start fast connect
        // automatically.
        if(PrefsHelper.getBoolean(fastServerCardKey)){
            return;
        }
        if (aBoolean) {
            // The flag is written only after a start, so false values leave it unset and a later
            // true can still trigger the start.
            FastConnectUtils.start(this);
            PrefsHelper.putBoolean(fastServerCardKey, true);
        }
    }

    private void onFastButtonClicked() {
        // The button hides after 300 ms, while the controller runs at once.
        MainHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fastOperationButton.setVisibility(View.GONE);
            }
        }, 300);
        if (fastServerController != null) {
            fastServerController.run();
        }
    }

    /**
     * 注册用户事件监听
     */

    private void registerListeners() {
        // Guarded because EventBus refuses a second registration of the same subscriber; onDestroy
        // undoes this through unregisterBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The toolbar's ads area starts fast connect, and the right action opens feedback.
        setOnClickRightAdsListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FastConnectUtils.start(HomeActivity.this);
            }
        });
        connectButton.setOnClickListener(this::onConnectButtonClick);
        setOnClickRightActionListener(this::onRightActionClick);

        fastOperationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFastButtonClicked();
            }
        });
    }

    /**
     * 连接按钮点击回调
     *
     * @param view 连接按钮
     */
    private void onConnectButtonClick(View view) {
        toggleConnection();
    }

    /**
     * 右上角 Action 点击回调
     *
     * @param actionView 右上角的 Action 控件
     */
    private void onRightActionClick(View actionView) {
        FeedbackHelper.open((Context) this);
    }

    private void unregisterBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 执行连接或断开，根据不同的当前状态会被分别处理
     */
    private void toggleConnection() {
        // shouldSkipConnect already returns early when the view model or state is missing or the
        // service is busy.
        if (shouldSkipConnect()) {
            return;
        }
        if (coreServiceViewModel == null) {
            return;
        }
        CoreServiceState state = coreServiceViewModel.getCoreServiceState().getValue();
        if (state == null) {
            return;
        }
        // Only a disconnected state connects and only a connected one disconnects; in any other
        // state a tap does nothing.
        if (CoreStateUtils.isDisconnected(state.getState())) {
// 未连接
            VpnControl.setFastMode(FastConnectUtils.isEnabled());
            VpnControl.connect(this);
        } else if (CoreStateUtils.isConnected(state.getState())) {
// 已连接
            VpnControl.disconnect(this);
        }
    }

    private void initViews() {
        setTitle(R.string.home_activity_title);
        // This default toolbar image is replaced by the server icon once setToolbarIcon receives a
        // loaded bitmap.
        setToolBarRightActionImage(R.mipmap.smart_flag,50f);
        setToolBarRightAdsLottieFile("airplane_flying.json",50f);
        fastOperationButton = findView(R.id.fast_operation_btn);
        containerLayout = findViewById(R.id.container_layout);
        connectInfoText = findViewById(R.id.connect_info_tv);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        connectButton = findViewById(R.id.connect_btn);
        loadingView = findViewById(R.id.loading_view);
        downloadText = findViewById(R.id.tv_connect_download);
        uploadText = findViewById(R.id.tv_connect_upload);
        speedInfoLayout = findView(R.id.ll_connect_speed_info);
        HomeUtils.prepareViews(new View[]{});
    }

    private void applyAppNameSymbol() {
        // Both the symbol image and the small logo are tinted with the current theme color.
        int color = getResources().getColor(ThemeUtils.getThemeColorRes());
        ImageView imageView = getAppNameSymbolImg();
        imageView.setImageResource(R.mipmap.ic_fast);
        imageView.setColorFilter(color);
        Drawable logoSmall = getResources().getDrawable(R.mipmap.ic_fast_small);
        logoSmall.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        Drawable logoSmallMut = logoSmall.getConstantState().newDrawable().mutate();
        logoSmallMut.setAlpha(0);
        // The two display modes are exclusive: with fast connect enabled the symbol shows and the
        // ads area and fast button hide; otherwise the ads area shows and the symbol hides.
        if (FastConnectUtils.isEnabled()) {
            getAdsExtendContainer().setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            fastOperationButton.setVisibility(View.GONE);
        } else {
            getAdsExtendContainer().setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }
    }

    private TrafficViewModel trafficViewModel = null;

    private FastViewModel fastViewModel = null;

    /**
     * 初始化 ViewModel
     */
    private void initViewModels() {
        // All view models are scoped to this activity, so they survive configuration changes with
        // it.
        coreServiceViewModel = ViewModelProviders.of(this).get(CoreServiceViewModel.class);
        trafficViewModel = ViewModelProviders.of(this).get(TrafficViewModel.class);
        iconViewModel = ViewModelProviders.of(this).get(IconViewModel.class);
        connectedServerViewModel = ViewModelProviders.of(this).get(ConnectedServerViewModel.class);
        adViewModel = ViewModelProviders.of(this).get(AdViewModel.class);
    }

    private Observer<String> iconUrlObserver;

    private Observer<VPNServer> serverObserver;

    private Observer<Boolean> adObserver;

    /**
     * 在异步线程中加载指定 URL 的图标文件，并更新 UI
     *
     * @param iconUrl 指定图标的 URL 地址
     */
    private void loadServerIcon(@Nullable String iconUrl) {
        // Runs on a background executor so cache lookup and bitmap decoding stay off the main
        // thread.
        ExecutorHelper.getExecutor().execute(() -> loadServerIconBitmap(iconUrl));
    }

    /**
     * 在异步线程中加载指定 URL 的图标文件
     *
     * @param iconUrl 指定图标的 URL 地址
     */
    private void loadServerIconBitmap(@Nullable String iconUrl) {
        // Gives up quietly when no loader is available, when the cache path for the URL is empty,
        // or when decoding yields no bitmap, leaving the current toolbar image unchanged.
        ServerIconLoader imageLoader = ServerIconLoader.getInstance(this);
        if (imageLoader == null) {
            return;
        }
        if (TextUtils.isEmpty(imageLoader.getCachePath(iconUrl))) {
            return;
        }
        Bitmap bitmap = imageLoader.loadBitmap(iconUrl);
        if (bitmap == null) {
            return;
        }
        // 加载完成后，切换 UI 线程更新 UI
        runOnUiThread(() -> {
            setToolbarIcon(bitmap);
        });
    }

    /**
     * 更新标题栏中的 VPN 服务器图标
     *
     * @param bitmap VPN 服务器的图标的 Bitmap 对象
     */
    private void setToolbarIcon(Bitmap bitmap) {
        setToolBarRightActionImage(bitmap,50f);
    }

    /**
     * 更新上下载速度
     *
     * @param downloadSpeed 下载的速度
     * @param uploadSpeed   上传的速度
     */
    private void updateSpeed(long downloadSpeed, long uploadSpeed) {
        if (coreServiceViewModel == null) {
            return;
        }
        CoreServiceState state = coreServiceViewModel.getCoreServiceState().getValue();
        if (state == null) {
            return;
        }
        // Speed text is updated only while connected; other states set it to 0 in their own show
        // methods.
        if (!CoreStateUtils.isConnected(state.getState())) {
            // 不是已连接状态，不显示速度信息
            return;
        }

        // A negative speed, which appears when a total drops below the previous sample, is dropped
        // rather than displayed.
        if (downloadSpeed < 0 || uploadSpeed < 0) {
            return;
        }


        // Divides by 1024 and rounds half-up to two decimals. For example, 1536 becomes 1.50 and
        // 1000 becomes 0.98.
        float downloadSpeB = (float) new BigDecimal(downloadSpeed).
                divide(new BigDecimal(1024), 2, RoundingMode.HALF_UP).doubleValue();
        float uploadSpeB = (float) new BigDecimal(uploadSpeed).
                divide(new BigDecimal(1024), 2, RoundingMode.HALF_UP).doubleValue();

        showSpeedText(downloadSpeB, uploadSpeB);
    }

    /**
     * 当连接状态发生变化时的处理方法
     */


    private void updateConnectionState(int state, int errorCode, int progress) {
        // The first matching predicate wins, so testing is checked before connecting; a state
        // matching none of them leaves the UI as it was.
        if (CoreStateUtils.isDisconnected(state)) {
            showDisconnected(errorCode);
        } else if (CoreStateUtils.isTesting(state)) {
            showTesting(progress);
        } else if (CoreStateUtils.isConnecting(state)) {
            showConnecting();
        } else if (CoreStateUtils.isConnected(state)) {
            showConnected();
            Log.d("homeactivity vpn", "getCoreServiceStateLiveData");
        } else if (CoreStateUtils.isDisconnecting(state)) {
            showDisconnecting();
        }

    }

    /**
     * 页面显示为 Disconnected 的情况
     */
    private void showDisconnected(int errorCode) {
        connectInfoText.setText(getString(R.string.core_service_state_tips_disconnected));
        // The error code goes to HomeUtils, which decides which disconnect reason is shown.
        HomeUtils.showDisconnectReason(errorCode, this);
        showSpeedText(0, 0);
        // The button shows the earth image while disconnected and the close image while connected,
        // so the same button serves connect and disconnect.
        connectButton.setImageResource(R.mipmap.ic_earth);
        connectButton.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);

    }


    /**
     * 有可用广告时先展示广告，再重新连接
     */
    private void onReConnectedAfterAdd() {

        // When an ad is ready, the reconnect waits until the ad is closed; a failed ad show does
        // not reconnect.
        if (AdShowManager.getInstance().isAdReady(getApplicationContext())) {
            AdShowManager.getInstance().showAd(getApplicationContext(), new IAdShowListener() {
                @Override
                public void onAdClosed(String s) {
                    HomeUtils.reconnect(HomeActivity.this, coreServiceViewModel);
                }

                @Override
                public void onAdShown(String s, String s1) {

                }

                @Override
                public void onAdShowFailed(String s, String s1, int i) {
                }
            });
        } else {
            HomeUtils.reconnect(this, coreServiceViewModel);
        }
    }

    /**
     * 页面显示为 Testing 的情况
     */
    private void showTesting(int progress) {
        // Progress is appended as a percent, for example 40 gives the testing text followed by "
        // 40%".
        connectInfoText.setText(getString(R.string.core_service_state_tips_testing) + " " + progress + "%");
        showSpeedText(0, 0);
        connectButton.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * 页面显示为 Connecting 的情况
     */
    private void showConnecting() {
        connectInfoText.setText(getString(R.string.core_service_state_tips_connecting));
        // 清空速度显示，显示 loading 界面
        showSpeedText(0, 0);
        connectButton.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * 页面显示为 Connected 的情况
     */
    private void showConnected() {
        connectInfoText.setText(getString(R.string.core_service_state_tips_connected));
        // 显示断开按钮，隐藏 loading 界面
        connectButton.setImageResource(R.mipmap.ic_close);
        connectButton.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);


    }

    /**
     * 页面显示为 Disconnecting 的情况
     */
    private void showDisconnecting() {
        connectInfoText.setText(getString(R.string.core_service_state_tips_disconnecting));
        // 显示 loading 界面
        connectButton.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * 更新速度文本内容
     *
     * @param downloadSpeed 下载速度
     * @param uploadSpeed   上传速度
     */
    private void showSpeedText(float downloadSpeed, float uploadSpeed) {
        // The float is converted with string concatenation, so 0 shows as "0.0" and 1.5 as "1.5".
        downloadText.setText(getResources().getString(R.string.connect_info_download_speed, downloadSpeed + ""));
        uploadText.setText(getResources().getString(R.string.connect_info_upload_speed, uploadSpeed + ""));
    }

    private void scheduleDialog() {
        // Posted rather than shown directly, so the dialog appears after the current onCreate work
        // has finished.
        ThreadUtils.post(() -> {
            showWaitingDialog();
        });

    }

    /**
     * 显示对话框，已在显示时不重复弹出
     */
    private void showWaitingDialog() {
        if (waitingDialog != null && waitingDialog.isShowing()) {
            return;
        }
        waitingDialog = new WaitingDialog(this, true);
        waitingDialog.show();
    }

    private boolean shouldSkipConnect() {
        if (coreServiceViewModel == null) {
            return true;
        }
        CoreServiceState state = coreServiceViewModel.getCoreServiceState().getValue();
        if (state == null) {
            return true;
        }
        // Any busy state reported by CoreStateUtils blocks a connect or disconnect tap.
        if (CoreStateUtils.isBusy(this, state.getState(), true)) {
            return true;
        }
        return false;
    }
}
