/*
 * A list row for one server profile inside a country group. bind picks a VIP or country flag,
 * marks the row when the current selection is exactly this profile, and draws a signal icon. A
 * latency above PING_THRESHOLD_MS from TelleRix_2.RalbeZo is drawn at once; otherwise a
 * measurement runs through the executor call, and its result is drawn and passed back to
 * TelleRix_2.WeakProtectVertically. The view and position from the last bind are kept in fields
 * for the async callbacks, and the view's tag holds the position, so results meant for a reused
 * view are dropped. A click wraps the profile in a single-server group for the listener.
 */
package com.soltanor.vpn.regions.item;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.optimizer.TelleRix_2;
import com.github.shadowsocks.optimizer.connection.BloodCountryCervical_2;
import com.soltanor.vpn.R;
import com.soltanor.vpn.common.cloud.SmartGroupHelper;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;
import com.soltanor.vpn.common.tool.ServerGroupViewBinder;
import com.soltanor.vpn.databinding.LayoutServerListItemBinding;
import com.soltanor.vpn.regions.ServerGroupClickListener;
import com.xwray.groupie.viewbinding.BindableItem;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.NetworkUtil;
import com.github.shadowsocks.DalbeVel_2;

import java.util.ArrayList;

public class ServerItem extends BindableItem<LayoutServerListItemBinding> {
 
    private       ServerGroup              group;
    private       Profile                  profile;
    private       ServerGroupClickListener clickListener;
    /**
     * Set from the constructor's hideSpeed argument; when it is true, VIP profiles hide their VIP
     * info view.
     */
    private       boolean                  hideVipInfo;
    
    /**
     * Latencies above this many milliseconds are drawn directly; at or below it, 0 included, a new
     * measurement is started.
     */
    private static final int PING_THRESHOLD_MS = 500;
    
    public ServerItem(ServerGroup group, Profile profile, ServerGroupClickListener clickListener, boolean hideSpeed) {
        this.group = group;
        this.profile = profile;
        this.clickListener = clickListener;
        this.hideVipInfo = hideSpeed;
    }
    

    /**
     * True only when the current selection is a type 0 group holding exactly one profile that
     * equals this row's profile.
     */
    private boolean isSelectedProfile() {
        ServerGroup selectedGroup = SmartGroupHelper.resolveSelectedGroup();
        if (selectedGroup.type != 0) {
            return false;
        }
        if (selectedGroup.servers != null && selectedGroup.servers.size() == 1 &&
                selectedGroup.servers.get(0).equals(profile)) {
            return true;
        }
        return false;
    }
    
    @Override
    public void bind(@NonNull LayoutServerListItemBinding binding, int position) {
        // VIP profiles show the VIP icon in place of a country flag; non-VIP rows always hide the
        // VIP info view.
        if (profile.isVip()) {
            binding.serverItemFlag.setImageResource(R.mipmap.rocket_ic_vip2);
            if (hideVipInfo) {
                binding.serverItemVipInfo.setVisibility(View.GONE);
            } else {
                binding.serverItemVipInfo.setVisibility(View.VISIBLE);
            }
        } else {
            ServerGroupViewBinder.setFlag(binding.serverItemFlag, group.countryCode);
            binding.serverItemVipInfo.setVisibility(View.GONE);
        }
        binding.serverItemStatusView.setImageResource(isSelectedProfile() ? R.mipmap.rocket_ic_region_selected : R.mipmap.rocket_ic_region_normal);
        binding.serverItemCountryName.setText(profile.getName());
        binding.serverItemContainer.setOnClickListener(v -> onItemClick(v));
        binding.serverItemSignalView.setImageResource(R.drawable.ic_signal_loading);
        // The tag records which position this view currently shows, and setSignalImage compares it
        // so that a result for an earlier position is ignored.
        binding.serverItemSignalView.setTag(position);
        signalView = binding.serverItemSignalView;
        signalPosition = position;
        final String address = profile.getFormattedAddress();
        long latency = TelleRix_2.RalbeZo(address);
        if (latency > PING_THRESHOLD_MS) {
            setSignalImage(binding.serverItemSignalView, position, profile.getWeight(), profile.isAuto(), latency);
        } else {
            // When offline, no measurement starts and latency 0 is drawn, which falls in the
            // lowest latency band.
            if (!NetworkUtil.isNetworkAvailable(BaseApplication.getInstance())) {
                setSignalImage(binding.serverItemSignalView, position, profile.getWeight(), profile.isAuto(), 0);
                return;
            }
            // Only one measurement runs per item at a time; a bind that happens while one is
            // pending keeps the loading icon until the callback draws into the latest signalView.
            if (isPinging) {
                return;
            }
            isPinging = true;
            // The callbacks write to the most recently bound view; the tag check guards against a
            // reused view.
            DalbeVel_2.BloodCountryCervical(BaseApplication.getInstance()).TreeJumpedRectangular(() -> measureLatency(),
                    new com.lzh.easythread.AsyncCallback<Long>() {
                @Override
                public void onFailed(Throwable e) {
                    isPinging = false;
                    setSignalImage(signalView, signalPosition, profile.getWeight(), profile.isAuto(),
                            0);
                }
                
                @Override
                public void onSuccess(Long result) {
                    isPinging = false;
                    setSignalImage(signalView, signalPosition, profile.getWeight(), profile.isAuto(),
                            result);
                    // Only a successful result is passed back with the address; a failure draws 0
                    // and stores nothing.
                    TelleRix_2.WeakProtectVertically(address, result);
                }
            });
        }
    }
    
    /**
     * isPinging is cleared in both callbacks, so even after a failure the next bind can measure
     * again.
     */
    private boolean isPinging = false;
    private ImageView signalView;
    private int signalPosition;
    
    private void onItemClick(View v) {
        ServerGroup newGroup = toProfileGroup();
        clickListener.onClick(newGroup);
    }
    
    @NonNull
    private ServerGroup toProfileGroup() {
        ServerGroup profileGroup = new ServerGroup();
        profileGroup.countryCode = group.countryCode;
        profileGroup.groupId = group.groupId;
        profileGroup.countryName = group.countryName + " - " + profile.getName();
        profileGroup.type = 0;
        ArrayList<Profile> l = new ArrayList<>();
        l.add(profile);
        profileGroup.servers = l;
        profileGroup.setSortIndex(group.getSortIndex());
        return profileGroup;
    }
    
    
    @NonNull
    @Override
    protected LayoutServerListItemBinding initializeViewBinding(@NonNull View view) {
        return LayoutServerListItemBinding.bind(view);
    }
    
    @Override
    public int getLayout() {
        return R.layout.layout_server_list_item;
    }
    
    /**
     * The tag must be an Integer, which bind sets before any call, and nothing changes once it
     * differs from position. Latency picks the first icon: ic_signal_4 for 0 to 3000 ms, and
     * ic_signal_5 otherwise, negatives included. Weight may then override it: 90 or more on an
     * auto profile gives ic_signal_5; otherwise 80 or more gives ic_signal_4. For example, latency
     * 4000 with weight 85 ends on ic_signal_4.
     */
    public void setSignalImage(@NonNull ImageView view, int position, long weight, boolean auto, long latency) {
        if ((int) view.getTag() != position) {
            return;
        }
        if (latency >= 0 && latency <= 500) { // 0~ 500ms 最好的延迟
            view.setImageResource(R.drawable.ic_signal_4);
        } else if (latency > 500 && latency <= 1000) {
            view.setImageResource(R.drawable.ic_signal_4);
        } else if (latency > 1000 && latency <= 3000) {
            view.setImageResource(R.drawable.ic_signal_4);
        } else {
            view.setImageResource(R.drawable.ic_signal_5);
        }
        if (weight >= 90 && auto) {
            view.setImageResource(R.drawable.ic_signal_5);
        } else if (weight >= 80) {
            view.setImageResource(R.drawable.ic_signal_4);
        }
    }
    
    /**
     * The task handed to the executor in bind; it measures this row's profile through
     * BloodCountryCervical_2 and may throw.
     */
    private Long measureLatency() throws Exception {
        Long measure = BloodCountryCervical_2.NodeSensorTransformed(BaseApplication.getInstance(), profile);
        return measure;
        
    }
    
}
