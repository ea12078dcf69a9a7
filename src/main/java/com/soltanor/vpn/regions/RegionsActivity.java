/*
 * Shows the list of server regions and starts a connection when a group is picked. onCreate builds
 * the RecyclerView and refresh spinner, then observes the ServerResponse LiveData of
 * RegionsViewModel, then pushes the cached cloud response through RegionsManager. Each response
 * with groups rebuilds the whole list and restores the scroll position that the scroll listener
 * recorded. A non-VIP group connects at once. A VIP group first needs a ready video ad and a
 * loading dialog; when that dialog closes, a rewarded video plays, and only a full view connects.
 */
package com.soltanor.vpn.regions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.shadowsocks.database.Profile;
import com.soltanor.vpn.ConnectStarter;
import com.soltanor.vpn.R;
import com.soltanor.vpn.common.cloud.ServerConfigManager;
import com.soltanor.vpn.common.cloud.SmartGroupHelper;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;
import com.soltanor.vpn.common.regions.server.bean.ServerResponse;
import com.soltanor.vpn.common.regions.server.vm.RegionsManager;
import com.soltanor.vpn.common.regions.server.vm.RegionsViewModel;
import com.soltanor.vpn.common.track.click.ServerClickTracker;
import com.soltanor.vpn.common.ui.CommonActivity;
import com.soltanor.vpn.regions.item.ServerHeaderItem;
import com.soltanor.vpn.regions.item.ServerItem;
import com.soltanor.vpn.regions.item.SmartConnectItem;
import com.soltanor.vpn.regions.newlocation.RequestLocationDialog;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;
import com.telsavio.handler.handler.EastCommonInfinity_2;
import com.telsavio.handler.handler.TelleRix;
import com.bribeza.base.util.ActivityUtils;
import com.bribeza.base.util.ToastUtil;

import MarksJumpedSatisfied.AdSwitch;

import java.util.ArrayList;
import java.util.List;

public class RegionsActivity extends CommonActivity implements View.OnClickListener, ServerGroupClickListener {
    private              RecyclerView  mServerListView;
    private              GroupAdapter mListGroupAdapter;
    private              SwipeRefreshLayout mSwipeRefreshLayout;
    private              VipGetLoadingDialogFragment mLoadingDialogFragment;
    /**
     * Adapter position and pixel offset of the first visible row. They are saved on each
     * scroll-state change and reapplied after every rebuild, and both start at 0.
     */
    private              int                  mListViewLastPosition;
    private              int                  mListViewLastOffset;

    /**
     * Saves the group as the last selection, starts the connection with the application context,
     * then closes this screen.
     */
    private void doConnect(ServerGroup group){
        SmartGroupHelper.saveLastSelectedGroup(group);
        ConnectStarter.startConnect(getApplicationContext());
        finish();
    }

    /**
     * If no child is attached, the earlier position and offset are kept. The offset is the child's
     * top relative to the list, so a row pushed 40px above the edge gives -40, which
     * scrollToPositionWithOffset later reapplies.
     */
    private void getPositionAndOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mServerListView.getLayoutManager();
        // 获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            // 获取与该view的顶部的偏移量
            mListViewLastOffset = topView.getTop();
            // 得到该View的数组位置
            mListViewLastPosition = layoutManager.getPosition(topView);
        }
    }

    private void handlerIntent() {
    }

    // Pushes the cached cloud server list into the shared server data.
    private void initServer() {
        RegionsManager.getInstance().dispatchResponse(ServerConfigManager.getServerResponse());
    }

    private void initUI() {
        // 刷新数据
        mSwipeRefreshLayout = findViewById(R.id.regions_refresh);

        // 服务器列表
        mServerListView = findViewById(R.id.region_server_list);
        mListGroupAdapter = new GroupAdapter();
        mServerListView.setHasFixedSize(true);
        mServerListView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mServerListView.setAdapter(mListGroupAdapter);
        mServerListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll state (dragging, settling, idle), so the saved position
                // follows the latest scroll.
                if (recyclerView.getLayoutManager() != null)
                    getPositionAndOffset();
            }
        });

        findViewById(R.id.iv_toolbar_back).setOnClickListener(this);
        findViewById(R.id.regions_repair_btn).setOnClickListener(this);
        findViewById(R.id.regions_request_new_location_btn).setOnClickListener(this);

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_FDBC00));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Forces a server refresh; the spinner is stopped only by the LiveData observer in
                // initVM.
                ServerConfigManager.refreshServers(getApplicationContext(), true, null);
            }
        });
        // The spinner starts on so the first load shows progress; the observer turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    private void initVM() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        RegionsViewModel regionsViewModel = viewModelProvider.get(RegionsViewModel.class);
        LiveData<ServerResponse> gridLayoutManager = regionsViewModel.getMutableLiveData();

        gridLayoutManager.observe(this, serverResponse -> {
            // A null response, or one with null serverGroups, is ignored, which leaves the spinner
            // running and the current list unchanged.
            if(serverResponse!=null && serverResponse.serverGroups!=null){
                if(mSwipeRefreshLayout.isRefreshing()){
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                refreshServerGroup(serverResponse);
            }
        });

    }

    /**
     * Builds one SmartConnectItem from all groups, then one ExpandableGroup per ServerGroup, so
     * three server groups give four top-level groups. GroupAdapter.update replaces the adapter's
     * previous groups with these.
     */
    private void refreshServerGroup(@NonNull ServerResponse serverResponse) {
        List<Group>            groups    = new ArrayList<>();
        SmartConnectItem recentlyGroup = new SmartConnectItem(serverResponse.serverGroups, this);
        groups.add(recentlyGroup);
        for (ServerGroup group : serverResponse.serverGroups) {
            ServerHeaderItem       serverGroup = new ServerHeaderItem(group, this);
            // true makes each header start expanded.
            ExpandableGroup groupAdapter  = new ExpandableGroup(serverGroup, true);
            // VIP profiles come before the normal ones unless ads are off: they are unlocked by a
            // rewarded video.
            if(AdSwitch.isAdEnabled()) {
                for (Profile profile : group.getVipProfiles()) {
                    groupAdapter.add(new ServerItem(group, profile, this,false));
                }
            }
            final List<Profile> profileList = group.getNormalServers();
            for (Profile profile : profileList) {
                groupAdapter.add(new ServerItem(group, profile, this,false));
            }
            groups.add(groupAdapter);
        }

        mListGroupAdapter.update(groups);
        // A negative saved position skips the restore. Because the fields start at 0, the first
        // build scrolls to position 0 with offset 0.
        if(mServerListView.getLayoutManager()==null || mListViewLastPosition < 0){
            return;
        }
        ((LinearLayoutManager) mServerListView.getLayoutManager()).scrollToPositionWithOffset(mListViewLastPosition, mListViewLastOffset);
    }

    private void showBackAds() {
        if (AdSwitch.isAdEnabled()) {
            // The scene key here is the same one passed to EastCommonInfinity_2 in onCreate.
            EastCommonInfinity_2.AdoptAscentDownloaded(this, "ad_scenes_region_back",null);
        }
    }

    /**
     * Only one loading dialog is tracked at a time, and any earlier one is dismissed before the
     * new one is made.
     */
    private void showLoadingVideoDialog(final ServerGroup group) {

        if (mLoadingDialogFragment != null) {
            mLoadingDialogFragment.dismiss();
            mLoadingDialogFragment = null;
        }

        VipGetLoadingDialogFragment loadingDialogFragment = new VipGetLoadingDialogFragment();
        mLoadingDialogFragment = loadingDialogFragment;
        // The rewarded video starts only after the loading dialog closes, whether its countdown
        // ends or the user cancels it; the dialog's VIP button clears this listener first, so that
        // path plays nothing.
        loadingDialogFragment.setOnDismissListener(dialog -> {
            // 关闭 loading 后播放激励视频
            TelleRix.RugbyVisitsDistributing(this, "ad_scenes_unblock_vip_server",
                    (rewarded, shownAt, closedAt, adActivity) -> {
                        // After a full view, the recorded click is cleared and the group connects;
                        // otherwise a toast asks for the whole video to be watched.
                        if (rewarded) {
                            ServerClickTracker.clearClick(getApplicationContext());
                            doConnect(group);
                        } else {
                            ToastUtil.show(R.string.dialog_result_ads_watch_whole);
                        }
                    }, null
            );
        });
        // showNow commits the fragment at once and throws IllegalStateException if the activity
        // state is already saved; the throw is caught and logged so the click cannot crash the
        // screen.
        try {
            loadingDialogFragment.showNow(getSupportFragmentManager(), "");
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    public static void startRegionActivity(Activity activity) {
        Intent intent = new Intent(activity, RegionsActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an existing instance, clearing activities above it and
        // delivering the intent to onNewIntent instead of stacking a second list screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityUtils.startActivity(activity, intent);
    }

    public static void startRegionActivity(Context context) {
        Intent intent = new Intent(context, RegionsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back ad is requested after super.onBackPressed has begun finishing the activity.
        showBackAds();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.regions_repair_btn:
                // The repair button turns on the spinner itself, then forces the same refresh as
                // pull-to-refresh.
                mSwipeRefreshLayout.setRefreshing(true);
                ServerConfigManager.refreshServers(getApplicationContext(), true, null);
                break;
            case R.id.regions_request_new_location_btn:
                RequestLocationDialog.showDialog(getSupportFragmentManager());
                break;
            case R.id.iv_toolbar_back:
                this.finish();
                showBackAds();
                break;
            default:
                break;
        }
    }

    /**
     * initUI must run before initVM, because the observer uses mSwipeRefreshLayout and
     * mServerListView.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regions);
        initUI();
        initVM();
        initServer();
        handlerIntent();

        EastCommonInfinity_2.NikeCosmicCollapsed(this, "ad_scenes_region_back");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent keeps getIntent current for an instance reused through the launch flags, and
        // the cached server list is dispatched again.
        setIntent(intent);
        super.onNewIntent(intent);
        initServer();
    }

    /**
     * Every click is recorded first. If TelleRix.NikeCosmicCollapsed reports false for a VIP
     * group, FlushWritingSeventeen is called, a loading toast is shown and nothing connects, so
     * the user must tap again.
     */
    @Override
    public void onClick(final ServerGroup group) {
        ServerClickTracker.recordClick(this.getApplicationContext());

        if (!group.isVipGroup()) {
            doConnect(group);
            return;
        }
        if (!TelleRix.NikeCosmicCollapsed(getApplicationContext())) {// 所有 vip 服务器点击后都会有视频弹窗
            TelleRix.FlushWritingSeventeen(this, "");
            ToastUtil.show(R.string.video_ads_is_loading_txt);
            return;
        }
        showLoadingVideoDialog(group);
    }
}
