/*
 * Callback that receives the ServerGroup built for a clicked list row.
 */
package com.soltanor.vpn.regions;

import com.soltanor.vpn.common.regions.server.bean.ServerGroup;

public interface OnServerClickListener {

    void onClick(ServerGroup serverGroup);

}
