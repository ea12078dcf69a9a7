package com.soltanor.vpn;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.ModesFailureAssociated.BloodCountryCervical.ConnectEvents;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.optimizer.TelleRix_2;
import com.github.shadowsocks.preference.MMKVStore;
import com.soltanor.vpn.common.appproxy.AppProxyManager;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The failure list is static and kept only in memory, so it lasts as long as the process and is
 * shared by all groups.
 */
public class VpnServerConnector {

    public static final int MAX_SERVERS = 20;
    public static final int CONNECT_TIMEOUT_MS = 2000;
    public static final int DEBOUNCE_MS = 1000;
    public static final int RECONNECT_DELAY_MS = 300;
    public static final int RETRY_LIMIT = 6;
    public static final int FAILURE_WINDOW_MS = 15 * 60 * 1000;

    /**
     * Expired records stay here and are ignored by age. They are removed only when a group's list
     * runs out in filterFailed.
     */
    private static final List<FailedServerRecord> failedServers = new ArrayList<>();

    /**
     * Returns false for null or empty input, and as soon as any profile's value is above zero.
     */
    public static boolean allProfilesOk(List<Profile> profiles) {
        if (profiles == null || profiles.size() <= 0) return false;
        for (Profile p : profiles) {
            if (TelleRix_2.RalbeZo(p.getFormattedAddress()) > 0) return false;
        }
        return true;
    }


    public static void connectServer(Context context, ServerGroup serverGroup, boolean reload) {
        // The list is filtered in place. It is then replaced by either the same list or a copy of
        // the original if every server was filtered out.
        serverGroup.servers = filterFailed(serverGroup.servers, serverGroup.countryCode);
        Profile profile = TelleRix_2.TelleRix(serverGroup.servers);
        if (profile == null) return;
        MMKVStore.INSTANCE.setSelectServerType(serverGroup.getModeName());
        PowerVitaminAllocator.TreeJumpedRectangular_2.BloodCountryCervical = serverGroup.getSortIndex();
        // Counted only after a profile was picked. A null pick leaves everything unchanged.
        NeedTransitSelection.incrementConnectCount();
        String apps = AppProxyManager.getSelectedAppsString(context);
        // Bypass and the app list are set only here. The other branch turns per-app proxying off
        // and leaves them as they were.
        if (!AppProxyManager.isGlobalProxyMode() && !TextUtils.isEmpty(apps)) {
            profile.setProxyApps(true);
            profile.setBypass(true);
            profile.setIndividual(apps);
        } else {
            profile.setProxyApps(false);
        }
        if (reload) {
            ConnectEvents.logConnect(context,
                    ConnectEvents.buildCategory(serverGroup.getModeName(), serverGroup.groupId), profile.isVip(), "home_reload");
            Core.INSTANCE.reloadVpnService(profile);
        } else {
            ConnectEvents.logConnect(context,
                    ConnectEvents.buildCategory(serverGroup.getModeName(), serverGroup.groupId), profile.isVip(), "home_connect");
            Core.INSTANCE.connectVpnService(profile);
        }
    }


    // Drops servers that failed recently; if none remain, forgets the group's failures and returns the original list.
    @Nullable
    public static ArrayList<Profile> filterFailed(ArrayList<Profile> profiles, String key) {
        if (profiles == null) return null;
        ArrayList<Profile> backup = new ArrayList<>(profiles);
        long now = System.currentTimeMillis();
        List<FailedServerRecord> currentFailed = new ArrayList<>();
        for (FailedServerRecord rec : failedServers) {
            // A 900,000 ms (15 minute) window. A failure 14 minutes ago still filters; one exactly
            // 15 minutes ago no longer does.
            if (now - rec.failTime < FAILURE_WINDOW_MS) {
                currentFailed.add(rec);
            }
        }
        for (Iterator<Profile> it = profiles.iterator(); it.hasNext(); ) {
            Profile p = it.next();
            for (FailedServerRecord r : currentFailed) {
                // recordFailure keeps host and port unique, so at most one record matches and
                // remove runs at most once per profile.
                if (TextUtils.equals(p.getHost(), r.host) && p.getRemotePort() == r.port) {
                    it.remove();
                }
            }
        }
        // Only records whose groupName equals key are cleared, expired or not.
        if (profiles.isEmpty()) {
            for (Iterator<FailedServerRecord> it = failedServers.iterator(); it.hasNext(); ) {
                FailedServerRecord r = it.next();
                if (TextUtils.equals(r.groupName, key)) {
                    it.remove();
                }
            }
            return backup;
        }
        return profiles;
    }

    /**
     * A host and port already listed is skipped, whatever its group or age. A repeat failure
     * therefore keeps the first time and does not extend the window.
     */
    public static void recordFailure(String host, int port, String groupname) {
        for (FailedServerRecord r : failedServers) {
            if (TextUtils.equals(host, r.host) && port == r.port) {
                return;
            }
        }

        failedServers.add(new FailedServerRecord(host, port, groupname, System.currentTimeMillis()));
    }

    private static class FailedServerRecord {
        public String host;
        public int port;
        public String groupName;
        public long failTime;

        public FailedServerRecord(String host, int port, String groupName, long failTime) {
            this.host = host;
            this.port = port;
            this.groupName = groupName;
            this.failTime = failTime;
        }
    }
}
