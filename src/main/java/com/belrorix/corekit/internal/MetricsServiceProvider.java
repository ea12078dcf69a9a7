/*
 * Static provider that returns the result of passing
 * WiOlympusLaunched_2.EastCommonInfinity(clientFactory) through
 * dagger.internal.MostMagentaInherently_2.DalbeVel.
 */
package com.belrorix.corekit.internal;

public abstract class MetricsServiceProvider implements dagger.internal.GamutPanningComposer_2 {

    public static NsPaddleMultiple.TreeJumpedRectangular_2 create(com.belrorix.corekit.networking.BloodCountryCervical_2 clientFactory) {
        return dagger.internal.MostMagentaInherently_2.DalbeVel(WiOlympusLaunched_2.EastCommonInfinity(clientFactory));
    }
}
