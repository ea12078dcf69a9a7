package com.soltanor.vpn.common.appproxy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.shadowsocks.AppState;
import com.soltanor.vpn.common.bean.AppInfo;
import com.soltanor.vpn.common.databinding.ActivityProxyAppBinding;
import com.soltanor.vpn.common.databinding.ProxyAppItemBinding;
import com.soltanor.vpn.common.ui.CommonActivity;
import com.bribeza.base.util.ActivityUtils;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawer "Apps using VPN": all apps (global mode) or the apps left switched on (custom mode) go
 * through the VPN. The apps switched off are the stored selection that the tunnel bypasses.
 */
public class ProxyAppsActivity extends CommonActivity {
    private ActivityProxyAppBinding mBinding;
    private final List<AppInfo> mApps = new ArrayList<>();
    private boolean mChanged;
    private boolean mLoaded;
    private final RecyclerView.Adapter<AppHolder> mAdapter = new RecyclerView.Adapter<AppHolder>() {
        @NonNull
        @Override
        public AppHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AppHolder(ProxyAppItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AppHolder holder, int position) {
            AppInfo app = mApps.get(position);
            holder.binding.appProxyAppIconIv.setImageDrawable(app.appIcon);
            holder.binding.appProxyAppNameTv.setText(app.appName);
            holder.binding.appProxySwitchDot.setSelected(app.selected);
            holder.itemView.setOnClickListener(v -> {
                app.selected = !app.selected;
                notifyItemChanged(holder.getAdapterPosition());
                saveSelection();
            });
        }

        @Override
        public int getItemCount() {
            return mApps.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityProxyAppBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.ivToolbarBack.setOnClickListener(v -> onBackPressed());
        mBinding.rlGlobalModeStatus.setOnClickListener(v -> setGlobalMode(true));
        mBinding.llCustomModeStatus.setOnClickListener(v -> setGlobalMode(false));
        mBinding.menuAppProxySelectAll.setOnClickListener(v -> {
            for (AppInfo app : mApps) {
                app.selected = true;
            }
            mAdapter.notifyDataSetChanged();
            saveSelection();
        });
        mBinding.appProxyList.setAdapter(mAdapter);
        showMode();
        AppProxyManager.loadProxyAppLists(getApplicationContext(), (selectedApps, remainApps) -> runOnUiThread(() -> {
            mBinding.appProxyProgressBar.setVisibility(View.GONE);
            mLoaded = true;
            mApps.clear();
            if (selectedApps != null) mApps.addAll(selectedApps);
            if (remainApps != null) mApps.addAll(remainApps);
            mAdapter.notifyDataSetChanged();
        }));
    }

    private void setGlobalMode(boolean global) {
        if (global) {
            WeakProtectVertically_2.PinchObservePlayback(AppProxyManager.KEY_IS_GLOBAL_PROXY_MODE, Boolean.TRUE);
        } else if (mLoaded) {
            saveSelection();
        } else {
            WeakProtectVertically_2.PinchObservePlayback(AppProxyManager.KEY_IS_GLOBAL_PROXY_MODE, Boolean.FALSE);
        }
        mChanged = true;
        showMode();
    }

    private void showMode() {
        boolean global = AppProxyManager.isGlobalProxyMode();
        mBinding.imgGlobalModeStatus.setSelected(global);
        mBinding.imgCustomModeStatus.setSelected(!global);
        mBinding.rlAppProxyList.setVisibility(global ? View.GONE : View.VISIBLE);
    }

    /**
     * Stores the apps switched off; saving also leaves global mode.
     */
    private void saveSelection() {
        List<String> bypassApps = new ArrayList<>();
        for (AppInfo app : mApps) {
            if (!app.selected) bypassApps.add(app.appPackageName);
        }
        AppProxyManager.saveSelectedApps(bypassApps);
        mChanged = true;
    }

    /**
     * A changed setting goes back to home (the core's home action) with launch source 3002, which
     * restarts a running VPN.
     */
    @Override
    public void finish() {
        if (mChanged) {
            Intent intent = new Intent(AppState.INSTANCE.getHomeAction()).setPackage(getPackageName());
            intent.putExtra(AppState.HOME_ACTIVITY_LAUNCH_SRC, 3002);
            if (intent.resolveActivity(getPackageManager()) != null) {
                ActivityUtils.startActivity(this, intent);
            }
        }
        super.finish();
    }

    private static class AppHolder extends RecyclerView.ViewHolder {
        final ProxyAppItemBinding binding;

        AppHolder(ProxyAppItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
