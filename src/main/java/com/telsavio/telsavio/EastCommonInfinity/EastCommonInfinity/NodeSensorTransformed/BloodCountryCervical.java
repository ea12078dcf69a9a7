/*
 * Callback that a waiting loader implements. The registry's DalbeVel calls it with the context,
 * the result bean, the placement id, the listener and a final key string.
 */
package com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface BloodCountryCervical {
    void TreeJumpedRectangular(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular adBean, String placementId,
            com.telsavio.telsavio.listener.TreeJumpedRectangular listener, String cacheKey);
}
