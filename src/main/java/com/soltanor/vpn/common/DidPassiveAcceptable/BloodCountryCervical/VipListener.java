/*
 * Callback type that receives a VipSubResponse through its one onResponse method.
 */
package com.soltanor.vpn.common.DidPassiveAcceptable.BloodCountryCervical;

import com.soltanor.vpn.common.NowLegacyContained.BloodCountryCervical.TreeJumpedRectangular.VipSubResponse;

public interface VipListener {
    void onResponse(VipSubResponse response);
}
