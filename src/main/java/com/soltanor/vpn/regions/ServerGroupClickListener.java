/*
 * A callback that receives the server group a list row builds when it is clicked.
 */
package com.soltanor.vpn.regions;

import com.soltanor.vpn.common.regions.server.bean.ServerGroup;

public interface ServerGroupClickListener {
    void onClick(ServerGroup serverGroup);
}
