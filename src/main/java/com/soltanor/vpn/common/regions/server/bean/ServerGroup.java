/*
 * Holds one server group that Gson parses from JSON and that is passed between components as a
 * Parcelable. The list getters sort the shared servers list in place, stamp each profile with this
 * group's country code and group id, then filter by VIP or auto flag. The available-server getters
 * build on them and prefer profiles that pass a TelleRix_2.RalbeZo check. The type field drives
 * getModeName, getGroupKey and isVipGroup, and the parcel methods write and read the fields in one
 * fixed order.
 */
package com.soltanor.vpn.common.regions.server.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.github.shadowsocks.optimizer.TelleRix_2;
import com.github.shadowsocks.database.Profile;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServerGroup implements Parcelable {
    @SerializedName("iso_code")
    public String countryCode;
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("name")
    public String countryName;
    @SerializedName("desc")
    public String description;
    @SerializedName("normal_show_cnt")
    public int normalShowCount;
    @SerializedName("vip_show_cnt")
    public int vipShowCount;
    @SerializedName("servers")
    public ArrayList<Profile> servers;

    public int type;  // group type, see Type

    /**
     * Private and reached through the getter and setter; Gson still fills it from sort_index
     * because it sets private fields by reflection.
     */
    @SerializedName("sort_index")
    private int sortIndex;

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    /**
     * Constants for the type field; getModeName maps each to its own name, while getGroupKey and
     * isVipGroup send the types they don't list to a shared fallback.
     */
    public class Type {
        public static final int SINGLE_SERVER = 0;
        public static final int GROUP_SMART = 1;
        public static final int ALL_SMART = 2;
        public static final int TOP_GROUP = 3;
        public static final int VIDEO_SMART = 4;
        public static final int GAME_SMART = 5;
    }

    /**
     * ALL_SMART and any value outside Type both reach the default branch, so type 9 also returns
     * "all-smart".
     */
    public String getModeName() {
        String modeName;
        switch (type) {
            case ServerGroup.Type.SINGLE_SERVER:
                modeName = "single-server";
                break;
            case ServerGroup.Type.GROUP_SMART:
                modeName = "group-smart";
                break;
            case ServerGroup.Type.TOP_GROUP:
                modeName = "top-group";
                break;
            case ServerGroup.Type.VIDEO_SMART:
                modeName = "video-smart";
                break;
            case ServerGroup.Type.GAME_SMART:
                modeName = "game-smart";
                break;
            default:
                modeName = "all-smart";
                break;
        }
        return modeName;
    }

    // 获取所有的 normal servers
    @NonNull
    public ArrayList<Profile> getNormalServers() {
        ArrayList<Profile> contentServers = new ArrayList<>();
        if (null == servers) {
            return contentServers;
        }
        // Sorts the group's own list in place by Profile's natural order, so later getters and
        // writeToParcel see the sorted order as well.
        Collections.sort(servers);
        for (Profile profile : servers) {
            // Every profile is stamped, VIP or not, so a profile from this group carries these
            // codes wherever it is used later.
            profile.setIsoCode(countryCode);
            profile.setGroupId(groupId);
            if (!profile.isVip()) {
                contentServers.add(profile);
            }
        }
        return contentServers;
    }

    // 可用的 normal servers
    @NonNull
    public List<Profile> getAvailableServers() {
        List<Profile> availableServers = new ArrayList<>();

        List<Profile> normalServers = getNormalServers();
        // A lone normal server is returned unchecked even if it would fail; with zero servers the
        // loop does nothing and the empty list is returned at the end.
        if (normalServers.size() == 1) {
            return normalServers;
        }

        // 可用的服务器
        for (Profile profile : normalServers) {
            // Keeps only profiles whose formatted address gives a positive TelleRix_2.RalbeZo
            // result.
            if (TelleRix_2.RalbeZo(profile.getFormattedAddress()) > 0) {
                availableServers.add(profile);
            }
        }

        // With three normal servers and one passing, the result has one entry; with none passing,
        // all three come back.
        if (availableServers.size() > 0) {
            // 可用服务器优先
            return availableServers;
        }
        return normalServers;
    }

    // 获取所有的 vip servers
    @NonNull
    public ArrayList<Profile> getVipProfiles() {
        // Same null guard, in-place sort and stamping as getNormalServers, but keeps only VIP
        // profiles.
        ArrayList<Profile> serverList = new ArrayList<>();
        if (null == servers) {
            return serverList;
        }
        Collections.sort(servers);
        for (Profile profile : servers) {
            profile.setIsoCode(countryCode);
            profile.setGroupId(groupId);
            if (profile.isVip()) {
                serverList.add(profile);
            }
        }
        return serverList;
    }

    // 可用的 vip servers
    @NonNull
    public List<Profile> getAvailableVipServers() {
        // Same selection as getAvailableServers applied to VIP profiles: one VIP profile is
        // returned unchecked, otherwise passing profiles win and an empty result falls back to all
        // VIP profiles.
        List<Profile> vipProfiles = getVipProfiles();
        if (vipProfiles.size() == 1) {
            return vipProfiles;
        }
        List<Profile> availableProfiles = new ArrayList<>();
        for (Profile profile : vipProfiles) {
            if (TelleRix_2.RalbeZo(profile.getFormattedAddress()) > 0) {
                availableProfiles.add(profile);
            }
        }
        if (availableProfiles.size() > 0) {
            return availableProfiles;
        }
        return vipProfiles;
    }

    // 获取自动选择的服务器
    @NonNull
    public List<Profile> getAutoServers() {
        // Same sort-and-stamp pass, keeping profiles whose isAuto flag is set whether or not they
        // are VIP.
        List<Profile> autoServers = new ArrayList<>();
        if (null == servers) {
            return autoServers;
        }
        Collections.sort(servers);
        for (Profile profile : servers) {
            profile.setIsoCode(countryCode);
            profile.setGroupId(groupId);
            if (profile.isAuto()) {
                autoServers.add(profile);
            }
        }
        return autoServers;
    }

    // 该 group 是否只包含 vip 服务器
    public boolean isVipGroup() {
        if (null == servers) {
            return false;
        }
        if (type == ServerGroup.Type.ALL_SMART
                || type == ServerGroup.Type.GROUP_SMART) {
            // Starts true, so a smart group with an empty list counts as all VIP.
            boolean isAllVip = true;
            for (Profile profile : servers) {
                if (!profile.isVip()) {
                    isAllVip = false;
                    break;
                }
            }
            return isAllVip;
        } else if (type == ServerGroup.Type.SINGLE_SERVER) {
            // A single-server group is VIP only when it holds exactly one profile and that profile
            // is VIP; zero or several profiles give false.
            if (servers.size() == 1) {
                return servers.get(0).isVip();
            }
        }
        // TOP_GROUP, VIDEO_SMART and GAME_SMART groups always end here with false.
        return false;
    }

    /**
     * Single and group-smart keys are prefixed with groupId, so groupId "7" gives "7_single" or
     * "7_smart", and a null groupId gives "null_single"; every other type shares the key "smart".
     */
    public String getGroupKey() {
        String key;
        switch (type) {
            case ServerGroup.Type.SINGLE_SERVER:
                key = groupId + "_single";
                break;
            case ServerGroup.Type.GROUP_SMART:
                key = groupId + "_smart";
                break;
            case ServerGroup.Type.ALL_SMART:
                key = "smart";
                break;
            default:
                key = "smart";
                break;
        }
        return key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly, since a Parcel stores no field
     * names; a null servers list comes back as null through writeTypedList and
     * createTypedArrayList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.countryCode);
        dest.writeString(this.groupId);
        dest.writeString(this.countryName);
        dest.writeString(this.description);
        dest.writeInt(this.normalShowCount);
        dest.writeInt(this.vipShowCount);
        dest.writeTypedList(this.servers);
        dest.writeInt(this.type);
        dest.writeInt(this.sortIndex);
    }

    public ServerGroup() {
    }

    protected ServerGroup(Parcel in) {
        this.countryCode = in.readString();
        this.groupId = in.readString();
        this.countryName = in.readString();
        this.description = in.readString();
        this.normalShowCount = in.readInt();
        this.vipShowCount = in.readInt();
        this.servers = in.createTypedArrayList(Profile.CREATOR);
        this.type = in.readInt();
        this.sortIndex = in.readInt();
    }

    public static final Parcelable.Creator<ServerGroup> CREATOR = new Parcelable.Creator<ServerGroup>() {
        @Override
        public ServerGroup createFromParcel(Parcel source) {
            return new ServerGroup(source);
        }

        @Override
        public ServerGroup[] newArray(int size) {
            return new ServerGroup[size];
        }
    };
}
