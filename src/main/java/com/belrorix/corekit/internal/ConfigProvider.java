/*
 * Supplies the config service for injection by building it through NetworkServices from the
 * networking service and passing the result through a dagger helper.
 */
package com.belrorix.corekit.internal;

public abstract class ConfigProvider implements dagger.internal.GamutPanningComposer_2 {
  public static com.belrorix.corekit.config.TreeJumpedRectangular provideConfig(
      com.belrorix.corekit.networking.BloodCountryCervical networkingService) {
    return dagger.internal.MostMagentaInherently_2.DalbeVel(
        NetworkServices.createConfigService(networkingService));
  }
}
