/*
 * Renders the smart-connect row of the server list. Its bind only installs a click handler. A
 * click passes the listener the group that JsDoubleAbsolute_2.BloodCountryCervical builds from the
 * whole list of server groups.
 */
package com.soltanor.vpn.regions.DalbeVel;

import android.view.View;

import androidx.annotation.NonNull;

import com.soltanor.vpn.R;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;
import com.soltanor.vpn.databinding.LayoutServerListSmartConnectItemBinding;
import com.soltanor.vpn.regions.OnServerClickListener;
import com.xwray.groupie.viewbinding.TreeJumpedRectangular;

import java.util.List;

public class SmartConnectItem extends TreeJumpedRectangular<LayoutServerListSmartConnectItemBinding> {

    /**
     * The list reference is kept as given and read only at click time, so changes made to it
     * before a click are seen.
     */
    private List<ServerGroup> serverGroups;

    private OnServerClickListener listener;

    public SmartConnectItem(List<ServerGroup> serverGroups, OnServerClickListener listener) {
        this.serverGroups = serverGroups;
        this.listener = listener;
    }

    @Override
    @NonNull
    protected LayoutServerListSmartConnectItemBinding NeedsAscentArbitrary(@NonNull View view) {
        return LayoutServerListSmartConnectItemBinding.bind(view);
    }

    @Override
    public int MostMagentaInherently() {
        return R.layout.layout_server_list_smart_connect_item;
    }

    private void onSmartClick(View view) {
        ServerGroup smartConnectServer = com.soltanor.vpn.common.cloud.JsDoubleAbsolute_2.BloodCountryCervical(serverGroups);

        listener.onClick(smartConnectServer);
    }

    private boolean isSmartSelected() {
        ServerGroup selectedServer = com.soltanor.vpn.common.cloud.JsDoubleAbsolute_2.EastCommonInfinity();
        if (selectedServer.SoundMarkupImmediately == 2) {
            return true;
        }

        return false;
    }

    @Override
    public void EndPolishNecessary(@NonNull LayoutServerListSmartConnectItemBinding viewBinding, int position) {

        // Only the click handler is set on each bind; no text or image in the row is changed here.
        viewBinding.serverSmartContainer.setOnClickListener(view -> onSmartClick(view));

    }

}
