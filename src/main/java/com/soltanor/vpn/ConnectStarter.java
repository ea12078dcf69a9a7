package com.soltanor.vpn;

import android.content.Context;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.optimizer.TelleRix_2;
import com.github.shadowsocks.preference.MMKVStore;
import com.soltanor.vpn.common.cloud.SmartGroupHelper;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;

/**
 * Connects to the selected server group through its best profile; a running tunnel moves to it.
 */
public class ConnectStarter {

    public static void startConnect(Context context) {
        ServerGroup group = SmartGroupHelper.resolveSelectedGroup();
        Profile profile = TelleRix_2.TelleRix(group.servers);
        if (profile == null) {
            return;
        }
        if (MMKVStore.INSTANCE.getVpnState().getCanStop()) {
            Core.INSTANCE.reloadVpnService(profile);
        } else {
            Core.INSTANCE.connectVpnService(profile);
        }
    }
}
