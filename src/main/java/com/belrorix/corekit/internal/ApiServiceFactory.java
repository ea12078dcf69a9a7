/*
 * Builds the three network service interfaces the kit uses from one NetworkClient. All three use
 * the same base address and kit type, and differ only in which NetworkClient create method is
 * called and which interface is bound.
 */
package com.belrorix.corekit.internal;

import com.belrorix.corekit.config.ConfigApi;
import com.belrorix.corekit.metrics.MetricsApi;
import com.belrorix.corekit.metrics.models.KitType;
import com.belrorix.corekit.networking.NetworkClient;

public abstract class ApiServiceFactory {
  /**
   * Every service created here is tagged with the unknown kit type.
   */
  private static final KitType KIT_TYPE = KitType.UNKNOWN_KIT_TYPE;

  /** Creates the metrics API service. */
  static MetricsApi createMetricsApi(NetworkClient networkClient) {
    return networkClient.createService("https://api.snapkit.com", MetricsApi.class, KIT_TYPE, "");
  }

  /** Creates the auth API service. */
  static AuthTokenManager.AuthApi createAuthApi(NetworkClient networkClient) {
    return networkClient.createAuthService(
        "https://api.snapkit.com", AuthTokenManager.AuthApi.class, KIT_TYPE, "");
  }

  static ConfigApi createConfigApi(NetworkClient networkClient) {
    return networkClient.createConfigService(
        "https://api.snapkit.com", ConfigApi.class, KIT_TYPE, "");
  }

  public static final int INITIAL_RETRY_COUNT = 0;
}
