/*
 * Callback type that receives a ServerStatusResponse through its single onResponse method.
 */
package com.soltanor.vpn.common.DidPassiveAcceptable.BloodCountryCervical;

import com.soltanor.vpn.common.NowLegacyContained.BloodCountryCervical.BloodCountryCervical.ServerStatusResponse;

public interface ServerStatusListener {
    void onResponse(ServerStatusResponse response);
}
