/*
 * Builds server groups for smart connection: an AUTO group pooling every profile from all groups,
 * and a filtered copy of one group. It also stores the last selected group in PreferenceStore
 * under one fixed key. getLastSelectedGroup reads that stored group. If it is absent or fails to
 * load, it builds an AUTO group from CloudServerConfig's response and saves it, so later calls get
 * the stored copy.
 */
package com.soltanor.vpn.common.cloud;

import toolkit.storage.preference.core.PreferenceStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.shadowsocks.database.Profile;
import com.soltanor.vpn.common.R;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;
import com.bribeza.base.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SmartServerGroups {
    @NotNull
    public static ServerGroup createSmartGroup(List<ServerGroup> serverGroups) {
        ServerGroup smartServerGroup = new ServerGroup();
        smartServerGroup.code = "AUTO";
        smartServerGroup.flagName = "auto";
        // The name stays null when no application instance exists yet.
        if(BaseApplication.getInstance()!=null){
            smartServerGroup.name = BaseApplication.getInstance()
                    .getString(R.string.regions_smart_connect_fastest_server_str);
        }
        // The pooled group is type 2, while createFilteredGroup sets type 1.
        smartServerGroup.type = 2;
        ArrayList<Profile> newList = new ArrayList<>();
        // Profiles are concatenated without removing duplicates. For example, groups holding 3 and
        // 2 profiles give 5 servers, and an empty input list gives an empty group.
        for (ServerGroup serverGroup : serverGroups) {
            List<Profile> serverList = serverGroup.getProfiles();
            newList.addAll(serverList);
        }
        smartServerGroup.servers = newList;
        return smartServerGroup;
    }

    @NonNull
    public static ServerGroup getLastSelectedGroup() {
        ServerGroup serverGroup = loadLastSelectedGroup();
        if (serverGroup == null) {
            List<ServerGroup> serverGroups = CloudServerConfig.getServerResponse().serverGroups;
            serverGroup = createSmartGroup(serverGroups);
            saveLastSelectedGroup(serverGroup);
        }
        return serverGroup;
    }

    public static void saveLastSelectedGroup(ServerGroup smartServerGroup) {
        PreferenceStore.putObject("sp_key_app_last_select_server_group", smartServerGroup);
    }

    @Nullable
    private static ServerGroup loadLastSelectedGroup() {
        ServerGroup serverGroup = null;
        // Any read or deserialization failure is treated the same as no stored group.
        try {
            serverGroup = PreferenceStore.getObject("sp_key_app_last_select_server_group", null,
                ServerGroup.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return serverGroup;
    }

    @NotNull
    public static ServerGroup createFilteredGroup(ServerGroup targetServerGroup,
                                                  boolean filterVipServer) {
        ServerGroup smartServerGroup = new ServerGroup();
        smartServerGroup.code = targetServerGroup.code;
        smartServerGroup.flagName = targetServerGroup.flagName;
        // This call assumes BaseApplication.getInstance() is non-null.
        smartServerGroup.name = targetServerGroup.name + " - " +
                BaseApplication.getInstance().getString(R.string.regions_group_smart_connect_str);
        smartServerGroup.type = 1;
        smartServerGroup.servers = filterVipServer ?
                targetServerGroup.getNonVipServers() :
                targetServerGroup.getAllServers();
        // A group holding only VIP servers filters down to nothing. In that case it falls back to
        // all of its servers, so the result is only empty when the source group is.
        if (smartServerGroup.servers.size() == 0) {
            smartServerGroup.servers = targetServerGroup.getAllServers();
        }
        return smartServerGroup;
    }
}
