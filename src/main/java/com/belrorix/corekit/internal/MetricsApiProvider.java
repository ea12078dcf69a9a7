/*
 * Exposes the metrics service for injection, building it through ApiServiceFactory and failing
 * through the provides null check if the result is null.
 */
package com.belrorix.corekit.internal;

import com.belrorix.corekit.metrics.MetricsApi;
import com.belrorix.corekit.networking.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MetricsApiProvider implements Factory {
  public static MetricsApi provideMetricsApi(NetworkClient networkClient) {
    return Preconditions.checkNotNullFromProvides(ApiServiceFactory.createMetricsApi(networkClient));
  }
}
