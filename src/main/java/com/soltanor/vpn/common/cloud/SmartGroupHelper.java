/*
 * Builds, checks and stores the server group that the app treats as selected. buildSmartGroup
 * merges the normal servers of every group into one type 2 group. buildSubGroup narrows a single
 * group to its VIP or normal servers as a type 1 group. resolveSelectedGroup reads the stored
 * group, checks it against the current ServerConfigManager response and falls back to a merged
 * group. Every rebuilt result is written back under the key that loadLastSelectedGroup reads, so
 * the next call sees it.
 */
package com.soltanor.vpn.common.cloud;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.shadowsocks.database.Profile;
import com.soltanor.vpn.common.R;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;
import com.soltanor.vpn.common.regions.server.bean.ServerResponse;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SmartGroupHelper {

    @NotNull
    public static ServerGroup buildSmartGroup(List<ServerGroup> serverGroups) {
        ServerGroup smartGroup = new ServerGroup();
        smartGroup.countryCode = "AUTO";
        smartGroup.groupId = "auto";
        smartGroup.countryName = com.bribeza.base.app.TelleRix_2.INSTANCE.NodeSensorTransformed()
                .getString(R.string.regions_smart_connect_fastest_server_str);
        smartGroup.type = 2;

        ArrayList<Profile> profiles = new ArrayList<>();
        for (ServerGroup serverGroup : serverGroups) {
            profiles.addAll(serverGroup.getNormalServers());
            // The sort index is overwritten on each pass, so the merged group ends with the last
            // group's index. An empty list leaves the ServerGroup default.
            smartGroup.setSortIndex(serverGroup.getSortIndex());
        }
        smartGroup.servers = profiles;
        return smartGroup;
    }

    public static void saveLastSelectedGroup(ServerGroup selectedGroup) {
        WeakProtectVertically_2.PinchObservePlayback("sp_key_app_last_select_server_group", selectedGroup);
    }

    /**
     * 上次选择的分组若仍然有效则沿用，否则回退为智能分组
     */
    @NonNull
    public static ServerGroup resolveSelectedGroup() {
        ServerGroup sharedGroup = loadLastSelectedGroup();
        ServerResponse serverResponse = ServerConfigManager.getServerResponse();
        if (sharedGroup == null) {
            return persistAndReturn(buildSmartGroup(serverResponse.serverGroups));
        }
        for (ServerGroup group : serverResponse.serverGroups) {
            // A type 0 group is returned as stored and not saved again, as long as some current
            // group still contains its first server. Matching goes through Profile equality via
            // contains.
            if (sharedGroup.type == 0) {
                if (sharedGroup.servers.size() > 0 && group.servers.contains(sharedGroup.servers.get(0))) {
                    return sharedGroup;
                }
            } else if (sharedGroup.type == 1) {
                // A type 1 group is rebuilt from the fresh group with the same groupId. The stored
                // first server's isVip flag decides whether VIP or normal servers are taken.
                if (sharedGroup.servers.size() > 0 && TextUtils.equals(sharedGroup.groupId, group.groupId)) {
                    return persistAndReturn(buildSubGroup(group, sharedGroup.servers.get(0).isVip()));
                }
            } else if (sharedGroup.type == 2) {
                return persistAndReturn(buildSmartGroup(serverResponse.serverGroups));
            }
        }

        // This is reached when no group matches, when the type is none of 0, 1 or 2, when a type 0
        // or 1 group has no servers, or when serverGroups is empty.
        return persistAndReturn(buildSmartGroup(serverResponse.serverGroups));
    }

    @NotNull
    public static ServerGroup buildSubGroup(ServerGroup group, boolean isVip) {
        ServerGroup subGroup = new ServerGroup();
        subGroup.countryCode = group.countryCode;
        subGroup.groupId = group.groupId;
        subGroup.countryName = group.countryName + " - "
                + com.bribeza.base.app.TelleRix_2.INSTANCE.NodeSensorTransformed()
                .getString(R.string.regions_group_smart_connect_str);
        subGroup.type = 1;
        subGroup.setSortIndex(group.getSortIndex());
        subGroup.servers = isVip ? group.getVipProfiles() : group.getNormalServers();
        // An empty VIP list falls back to the normal servers, so a VIP selection is never left
        // with zero servers unless the normal list is empty too.
        if (subGroup.servers.size() == 0) {
            subGroup.servers = group.getNormalServers();
        }
        return subGroup;
    }

    private static ServerGroup persistAndReturn(ServerGroup serverGroup) {
        saveLastSelectedGroup(serverGroup);
        return serverGroup;
    }

    @Nullable
    private static ServerGroup loadLastSelectedGroup() {
        ServerGroup sharedGroup = null;
        try {
            // Any Throwable while reading yields null, which resolveSelectedGroup treats as having
            // no previous selection.
            sharedGroup = WeakProtectVertically_2.NeedTransitSelection("sp_key_app_last_select_server_group", null, ServerGroup.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return sharedGroup;
    }

}
