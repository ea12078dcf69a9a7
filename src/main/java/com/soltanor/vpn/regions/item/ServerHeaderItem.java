/*
 * A list row for a country's server group that expands and collapses its child rows. The
 * constructor copies the group into a header-typed group (type 1). bind draws the flag, the name,
 * the expand arrow and a selected mark that is checked against SmartGroupHelper's current
 * selection. A tap on the arrow toggles the enclosing ExpandableGroup, and a tap on the row passes
 * a sub group to the click listener. bind and the arrow handler both read expandableGroup, so it
 * must be set before the row is bound.
 */
package com.soltanor.vpn.regions.item;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.soltanor.vpn.R;
import com.soltanor.vpn.common.cloud.SmartGroupHelper;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;
import com.soltanor.vpn.common.tool.ServerGroupViewBinder;
import com.soltanor.vpn.databinding.LayoutServerListHeaderBinding;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.viewbinding.BindableItem;
import com.soltanor.vpn.regions.ServerGroupClickListener;

import org.jetbrains.annotations.NotNull;

public class ServerHeaderItem extends BindableItem<LayoutServerListHeaderBinding> implements ExpandableItem {
    private ExpandableGroup expandableGroup;
    private ServerGroup     group;
    private ServerGroupClickListener clickListener;
    
    public ServerHeaderItem(ServerGroup group, ServerGroupClickListener clickListener) {
        this.group = toHeaderGroup(group);
        this.clickListener = clickListener;
    }
    
    /**
     * The row counts as selected only when the current selection is a type 1 group with the same
     * groupId; a selection of any other type never marks a header.
     */
    private boolean isSelectedGroup() {
        ServerGroup selectedGroup = SmartGroupHelper.resolveSelectedGroup();
        if (selectedGroup.type != 1) {
            return false;
        }
        if (TextUtils.equals(selectedGroup.groupId, group.groupId)) {
            return true;
        }
        return false;
    }
    
    @NotNull
    private static ServerGroup toHeaderGroup(ServerGroup serverGroup) {
        ServerGroup headerGroup = new ServerGroup();
        headerGroup.countryCode = serverGroup.countryCode;
        headerGroup.groupId = serverGroup.groupId;
        headerGroup.countryName = serverGroup.countryName;
        headerGroup.type = 1;
        headerGroup.setSortIndex( serverGroup.getSortIndex());
        headerGroup.servers = serverGroup.servers;
        return headerGroup;
    }
    
    @Override
    public void setExpandableGroup(@NonNull ExpandableGroup onToggleListener) {
        this.expandableGroup = onToggleListener;
    }
    
    @Override
    public void bind(@NonNull LayoutServerListHeaderBinding binding, int position) {
        binding.serverHeaderExpandBtn.setOnClickListener(v -> onExpandClick(binding, v));
        binding.serverHeaderContainer.setOnClickListener(v -> onHeaderClick(v));
        // When expanded, the arrow sits at 0 degrees and the divider is shown; when collapsed, the
        // arrow turns to -90 and the divider is hidden but keeps its space.
        binding.serverHeaderExpandBtn.setRotation(expandableGroup.isExpanded() ? 0 : -90);
        binding.serverHeaderDivider.setVisibility(expandableGroup.isExpanded() ? View.VISIBLE : View.INVISIBLE);
        ServerGroupViewBinder.setFlag(binding.serverHeaderFlag, group.countryCode);
        binding.serverHeaderCountryName.setText(group.countryName);
        // The shared selection is checked on each bind, so the mark changes only when the row is
        // bound again.
        binding.serverItemStatusView.setImageResource(isSelectedGroup() ? R.mipmap.rocket_ic_region_selected : R.mipmap.rocket_ic_region_normal);

    }
    
    @Override
    @NonNull
    protected LayoutServerListHeaderBinding initializeViewBinding(@NonNull View view) {
        return LayoutServerListHeaderBinding.bind(view);
    }
    
    /**
     * Toggles first and then reads the new state, so the arrow and divider match it straight away
     * rather than only on the next bind.
     */
    private void onExpandClick(LayoutServerListHeaderBinding binding, View v) {
        expandableGroup.onToggleExpanded();
        binding.serverHeaderExpandBtn.setRotation(expandableGroup.isExpanded() ? 0 : -90);
        binding.serverHeaderDivider.setVisibility(expandableGroup.isExpanded() ? View.VISIBLE : View.INVISIBLE);
    }
    
    private void onHeaderClick(View v) {
        // Passes a sub group built from the header group, VIP when the whole group is VIP.
        ServerGroup newSelectedGroup = SmartGroupHelper.buildSubGroup(group, group.isVipGroup());
        clickListener.onClick(newSelectedGroup);
    }
    
    @Override
    public int getLayout() {
        return R.layout.layout_server_list_header;
    }
    
}
