/*
 * A list row for the smart-connect option. A click builds a smart group from the groups given to
 * the constructor and passes it to the listener. The list is held by reference, so later changes
 * to it show up on the next click.
 */
package com.soltanor.vpn.regions.item;

import android.view.View;

import androidx.annotation.NonNull;

import com.soltanor.vpn.R;
import com.soltanor.vpn.common.cloud.SmartGroupHelper;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;
import com.soltanor.vpn.databinding.LayoutServerListSmartConnectItemBinding;
import com.soltanor.vpn.regions.ServerGroupClickListener;
import com.xwray.groupie.viewbinding.BindableItem;

import java.util.List;

public class SmartConnectItem extends BindableItem<LayoutServerListSmartConnectItemBinding> {
    private                 List<ServerGroup>        groups;
    private ServerGroupClickListener clickListener;
    
    public SmartConnectItem(List<ServerGroup> groups, ServerGroupClickListener clickListener) {
        this.groups = groups;
        this.clickListener = clickListener;
    }
    
    private void onSmartClick(View v) {
        ServerGroup selectedGroup = SmartGroupHelper.buildSmartGroup(groups);
        clickListener.onClick(selectedGroup);
    }
    
    /**
     * Any current selection of type 2 counts as the smart option, whatever its contents.
     */
    private boolean isSmartSelected() {
        ServerGroup selectedGroup = SmartGroupHelper.resolveSelectedGroup();
        if (selectedGroup.type != 2) {
            return false;
        }
        return true;
    }
    
    @Override
    public int getLayout() {
        return R.layout.layout_server_list_smart_connect_item;
    }
    
    @NonNull
    @Override
    protected LayoutServerListSmartConnectItemBinding initializeViewBinding(@NonNull View view) {
        return LayoutServerListSmartConnectItemBinding.bind(view);
    }
    
    @Override
    public void bind(@NonNull LayoutServerListSmartConnectItemBinding binding, int position) {
        // bind sets only the click handler, so what the row shows comes from the layout itself.
        binding.serverSmartContainer.setOnClickListener(v -> onSmartClick(v));
    }
}
