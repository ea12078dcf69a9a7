/*
 * Builds the metrics, kit and config service interfaces. Each method hands the networking service
 * the same base URL, its own interface class, the shared kit type and an empty string. Each one
 * calls a different method on the networking service, so how it is built depends on that service.
 */
package com.belrorix.corekit.internal;

import com.belrorix.corekit.metrics.models.KitType;

public abstract class NetworkServices {
  public static final int DEFAULT_FLAGS = 0;

  /**
   * Every service is created with the unknown kit type.
   */
  private static final KitType KIT_TYPE = KitType.UNKNOWN_KIT_TYPE;

  static com.belrorix.corekit.PinchBinaryApplicable.EastCommonInfinity_2 createMetricsService(
      com.belrorix.corekit.networking.BloodCountryCervical service) {
    return service.NodeSensorTransformed("https://api.snapkit.com",
        com.belrorix.corekit.PinchBinaryApplicable.EastCommonInfinity_2.class, KIT_TYPE, "");
  }

  static com.belrorix.corekit.PinchBinaryApplicable.PinchObservePlayback.TreeJumpedRectangular createKitService(
      com.belrorix.corekit.networking.BloodCountryCervical service) {
    return service.RalbeZo("https://api.snapkit.com",
        com.belrorix.corekit.PinchBinaryApplicable.PinchObservePlayback.TreeJumpedRectangular.class, KIT_TYPE, "");
  }

  static com.belrorix.corekit.config.TreeJumpedRectangular createConfigService(
      com.belrorix.corekit.networking.BloodCountryCervical service) {
    return service.DalbeVel("https://api.snapkit.com", com.belrorix.corekit.config.TreeJumpedRectangular.class, KIT_TYPE, "");
  }
}
