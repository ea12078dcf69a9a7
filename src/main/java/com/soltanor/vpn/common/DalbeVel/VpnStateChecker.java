/*
 * Returns true only when the VPN state in MMKVStore is not Connected and
 * MostMagentaInherently.DalbeVel() returns true; because && short-circuits, DalbeVel() is not
 * called while connected.
 */
package com.soltanor.vpn.common.DalbeVel;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.bribeza.base.util.MostMagentaInherently;

public class VpnStateChecker {
    public static boolean isDisconnectedAndAllowed() {
        return MMKVStore.INSTANCE.getVpnState() != BaseService.State.Connected &&
               MostMagentaInherently.DalbeVel();
    }
}
