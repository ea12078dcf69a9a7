/*
 * Renders one server profile as a list row: a VIP badge or country flag, the profile name, a
 * selected marker and a signal icon graded by ping. Binding reads a ping stored for the profile's
 * address and shows it directly if it is above 500. Otherwise, unless the shared check
 * short-circuits to the best icon, a background measurement starts; its callback updates the icon
 * and stores the result. Clicking the row passes a one-profile group of kind 0 to the listener,
 * the same shape isSelected looks for.
 */
package com.soltanor.vpn.regions.DalbeVel;

import com.lzh.easythread.AsyncCallback;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.soltanor.vpn.R;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;
import com.soltanor.vpn.databinding.LayoutServerListItemBinding;
import com.soltanor.vpn.regions.OnServerClickListener;
import com.xwray.groupie.viewbinding.TreeJumpedRectangular;
import com.bribeza.base.app.BaseApplication;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ServerItem extends TreeJumpedRectangular<LayoutServerListItemBinding> {

    /**
     * A stored ping above this value is shown as-is. At or below it, including zero or negative
     * values, a new measurement is tried instead.
     */
    private static final int PING_THRESHOLD = 500;

    private ServerGroup serverGroup;

    private Profile profile;

    private OnServerClickListener listener;

    private boolean subscribeVip;

    /**
     * Together with signalView and signalPosition, this is written at bind time and read by the
     * measurement callbacks. The view and position hold the most recent bind, so a late result
     * lands on the current view.
     */
    private boolean pingInProgress = false;

    private ImageView signalView;

    private int signalPosition;

    public ServerItem(ServerGroup serverGroup, Profile profile,
            OnServerClickListener listener, boolean subscribeVip) {
        this.serverGroup = serverGroup;
        this.profile = profile;
        this.listener = listener;
        this.subscribeVip = subscribeVip;
    }

    @Override
    @NonNull
    protected LayoutServerListItemBinding NeedsAscentArbitrary(@NonNull View view) {
        return LayoutServerListItemBinding.bind(view);
    }

    @Override
    public int MostMagentaInherently() {
        return R.layout.layout_server_list_item;
    }

    /**
     * Maps a ping to one of five icons. For example, 1200 falls in (1000,2000] and gets
     * ic_signal_3, while a negative value or one above 3500 gets ic_signal_5.
     */
    public void updateSignal(@NonNull ImageView viewBinding, int position, long ping) {
        // the view may have been rebound to another position meanwhile
        if (((Integer)viewBinding.getTag()) != position) {
            return;
        }

        //ping is [0,500]
        if(ping >= 0 && ping <= 500) {
            viewBinding.setImageResource(R.drawable.ic_signal_1);
        } else if(ping > 500 && ping <= 1000) {
            viewBinding.setImageResource(R.drawable.ic_signal_2);
        } else if(ping > 1000 && ping <= 2000) {
            viewBinding.setImageResource(R.drawable.ic_signal_3);
        } else if(ping > 2000 && ping <= 3500) {
            viewBinding.setImageResource(R.drawable.ic_signal_4);
        } else {
            viewBinding.setImageResource(R.drawable.ic_signal_5);
        }
    }

    private void onItemClick(View view) {
        ServerGroup group = new ServerGroup();
        group.CfGreaterStatement = serverGroup.CfGreaterStatement;
        group.MinOutlineAdvances = serverGroup.MinOutlineAdvances;
        // The name joins the group and profile names; for example, group Japan and profile Tokyo-1
        // give "Japan - Tokyo-1".
        group.MenVideosExemplar = serverGroup.MenVideosExemplar + " - " + profile.getName();
        // Kind 0 with a single-profile list is what isSelected checks for, so choosing this row
        // marks it selected on the next bind.
        group.SoundMarkupImmediately = 0;
        ArrayList<Profile> list = new ArrayList<>();
        list.add(profile);
        group.OrInvalidAccessible = list;
        listener.onClick(group);
    }

    private boolean isSelected() {
        ServerGroup serverGroup = com.soltanor.vpn.common.cloud.JsDoubleAbsolute_2.EastCommonInfinity();
        if (serverGroup.SoundMarkupImmediately != 0) {
            return false;
        }

        // A null list, or any count other than one, rules out a single-server selection.
        if (serverGroup.OrInvalidAccessible == null
                || serverGroup.OrInvalidAccessible.size() != 1) {
            return false;
        }

        Profile profile = serverGroup.OrInvalidAccessible.get(0);

        return profile.equals(this.profile);
    }

    @Override
    public void EndPolishNecessary(@NonNull LayoutServerListItemBinding viewBinding, int position) {

        //设置 Vip 或普通入口
        if (profile.isVip()) {
            viewBinding.serverItemFlag.setImageResource(R.mipmap.rocket_ic_vip2);
            //subscribeVip viewBinding.serverItemVipInfo 为 GONE
            if (subscribeVip) {
                viewBinding.serverItemVipInfo.setVisibility(View.GONE);
            } else {
                viewBinding.serverItemVipInfo.setVisibility(View.VISIBLE);
            }
        } else {
            //设置国旗
            com.soltanor.vpn.common.tool.TreeJumpedRectangular.EastCommonInfinity(viewBinding.serverItemFlag, serverGroup.CfGreaterStatement);
            viewBinding.serverItemVipInfo.setVisibility(View.GONE);
        }

        viewBinding.serverItemStatusView.setImageResource(isSelected() ? R.mipmap.rocket_ic_region_selected : R.mipmap.rocket_ic_region_normal);
        viewBinding.serverItemCountryName.setText(profile.getName());
        viewBinding.serverItemContainer.setOnClickListener(view -> onItemClick(view));


        //ping count
        viewBinding.serverItemSignalView.setImageResource(R.drawable.ic_signal_loading);
        // The tag records the position so updateSignal can drop a result meant for an earlier bind
        // of this recycled view.
        viewBinding.serverItemSignalView.setTag(position);
        signalView = viewBinding.serverItemSignalView;
        signalPosition = position;

        String address = profile.getFormattedAddress();

        // The value read here is compared with the threshold. For example, 800 shows ic_signal_2
        // at once with no measurement.
        long ping = com.github.shadowsocks.optimizer.TelleRix_2.RalbeZo(address);


        if (ping > PING_THRESHOLD) {
            updateSignal(viewBinding.serverItemSignalView, position, ping);
            return;
        }


        // When this check is true, the row shows ping 0, which updateSignal maps to ic_signal_1,
        // and no measurement starts.
        if (com.soltanor.vpn.common.DalbeVel.TreeJumpedRectangular.TreeJumpedRectangular()) {
            updateSignal(viewBinding.serverItemSignalView, position, 0);
            return;
        }

        // Only one measurement runs per item at a time. A rebind during one is updated by the
        // callback through the most recently bound view.
        if (pingInProgress) {
            return;
        }
        pingInProgress = true;

        // The Callable measures this profile using the BaseApplication context. pingInProgress
        // stays true until one of the callbacks clears it, so a measurement that never reports
        // back blocks later ones for this item.
        com.github.shadowsocks.DalbeVel_2.BloodCountryCervical(BaseApplication.Companion.TreeJumpedRectangular()).TreeJumpedRectangular(new Callable<Long>() {
                                 @Override
                                 public Long call() throws Exception {
                                     return com.github.shadowsocks.optimizer.connection.BloodCountryCervical_2.NodeSensorTransformed(BaseApplication.Companion.TreeJumpedRectangular(),
                                             profile);
                                 }
                             }, new AsyncCallback<Long>() {

                                 @Override
                                 public void onFailed(Throwable t) {
                                     pingInProgress = false;
                                     // A failure is drawn as ping 0, which updateSignal shows as
                                     // ic_signal_1, and nothing is stored for the address.
                                     updateSignal(signalView, signalPosition, 0);
                                 }

                                 @Override
                                 public void onSuccess(Long ping) {
                                     pingInProgress = false;
                                     updateSignal(signalView, signalPosition, ping);
                                     // The result is stored under the same address read at bind
                                     // time, so a later bind finding a value above 500 shows it
                                     // without measuring again.
                                     com.github.shadowsocks.optimizer.TelleRix_2.WeakProtectVertically(address, ping);
                                 }
                             }

        );

    }
}
