/*
 * Renders the header row for one server group and reports clicks on it. The constructor stores a
 * header copy of the group marked with SoundMarkupImmediately 1. Binding draws the flag, the name
 * and a selected or normal status icon, and sets the expand arrow and divider from the toggle
 * listener's state. That listener arrives through DalbeVel and must be set before any bind or
 * arrow click, or those calls throw NullPointerException. Clicking the arrow flips the toggle
 * state and redraws it; clicking the row passes a derived group to the OnServerClickListener.
 */
package com.soltanor.vpn.regions.DalbeVel;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.soltanor.vpn.R;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;
import com.soltanor.vpn.databinding.LayoutServerListHeaderBinding;
import com.soltanor.vpn.regions.OnServerClickListener;
import com.xwray.groupie.JsDoubleAbsolute_2;
import com.xwray.groupie.NodeSensorTransformed_2;
import com.xwray.groupie.viewbinding.TreeJumpedRectangular;

import org.jetbrains.annotations.NotNull;

public class ServerHeaderItem extends TreeJumpedRectangular<LayoutServerListHeaderBinding>
        implements JsDoubleAbsolute_2 {

    /**
     * A fresh ServerGroup made by toHeaderGroup rather than the caller's object, though the
     * OrInvalidAccessible reference is shared with the caller's group.
     */
    private ServerGroup serverGroup;

    private OnServerClickListener listener;

    private NodeSensorTransformed_2 toggleListener;

    public ServerHeaderItem(ServerGroup serverGroup, OnServerClickListener listener) {
        this.serverGroup = toHeaderGroup(serverGroup);
        this.listener = listener;
    }

    @Override
    @NonNull
    protected LayoutServerListHeaderBinding NeedsAscentArbitrary(@NonNull View view) {
        return LayoutServerListHeaderBinding.bind(view);
    }

    @Override
    public void DalbeVel(@NonNull NodeSensorTransformed_2 onToggleListener) {
        this.toggleListener = onToggleListener;
    }

    @Override
    public void EndPolishNecessary(@NonNull LayoutServerListHeaderBinding viewBinding, int position) {
        viewBinding.serverHeaderExpandBtn.setOnClickListener(view -> onExpandClick(viewBinding, view));
        viewBinding.serverHeaderContainer.setOnClickListener(view -> onHeaderClick(view));
        // The expanded state shows the arrow unrotated and the divider visible. The collapsed
        // state rotates the arrow by -90 degrees and hides the divider with INVISIBLE, so it keeps
        // its space.
        viewBinding.serverHeaderExpandBtn.setRotation(toggleListener.EndPolishNecessary() ? 0f : -90f);
        viewBinding.serverHeaderDivider.setVisibility(toggleListener.EndPolishNecessary() ? View.VISIBLE : View.INVISIBLE);

        com.soltanor.vpn.common.tool.TreeJumpedRectangular.EastCommonInfinity(viewBinding.serverHeaderFlag, serverGroup.CfGreaterStatement);
        viewBinding.serverHeaderCountryName.setText(serverGroup.MenVideosExemplar);
        viewBinding.serverItemStatusView.setImageResource(isSelected() ? R.mipmap.rocket_ic_region_selected : R.mipmap.rocket_ic_region_normal);
    }

    @Override
    public int MostMagentaInherently() {
        return R.layout.layout_server_list_header;
    }

    private void onExpandClick(LayoutServerListHeaderBinding binding, View v) {
        // The state is flipped first so the redraw below reads the new value, using the same arrow
        // and divider rules as at bind time.
        toggleListener.EndsNumbersRational();
        binding.serverHeaderExpandBtn.setRotation(toggleListener.EndPolishNecessary() ? 0f : -90f);
        binding.serverHeaderDivider.setVisibility(toggleListener.EndPolishNecessary() ? View.VISIBLE : View.INVISIBLE);
    }

    private boolean isSelected() {
        ServerGroup selectedServerGroup = com.soltanor.vpn.common.cloud.JsDoubleAbsolute_2.EastCommonInfinity();
        // Only a selection of kind 1 can match a header. A single-server selection of kind 0 with
        // the same MinOutlineAdvances leaves the header unselected.
        if (selectedServerGroup.SoundMarkupImmediately != 1) {
            return false;
        }
        if (TextUtils.equals(selectedServerGroup.MinOutlineAdvances, this.serverGroup.MinOutlineAdvances)) {
            return true;
        }

        return false;
    }

    private void onHeaderClick(View view) {
        // The group passed on is built from this header copy and the result of its
        // WeakProtectVertically call, not the stored copy itself.
        ServerGroup serverGroup1 = com.soltanor.vpn.common.cloud.JsDoubleAbsolute_2.TreeJumpedRectangular(this.serverGroup,
                this.serverGroup.WeakProtectVertically());

        listener.onClick(serverGroup1);
    }

    @NotNull
    private static ServerGroup toHeaderGroup(ServerGroup targetServerGroup) {
        ServerGroup group = new ServerGroup();
        group.CfGreaterStatement = targetServerGroup.CfGreaterStatement;
        group.MinOutlineAdvances = targetServerGroup.MinOutlineAdvances;
        group.MenVideosExemplar = targetServerGroup.MenVideosExemplar;
        // Marks the copy as kind 1, the value isSelected requires of the current selection.
        group.SoundMarkupImmediately = 1;
        group.OrInvalidAccessible = targetServerGroup.OrInvalidAccessible;
        return group;
    }

}
