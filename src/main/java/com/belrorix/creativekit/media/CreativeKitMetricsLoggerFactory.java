/*
 * Injection factory that wraps a CreativeKitMetricsLogger in a new BloodCountryCervical_2. Each
 * get call takes a logger from the provider and hands it to the static provideInstance, which does
 * the wrapping.
 */
package com.belrorix.creativekit.media;

import dagger.internal.GamutPanningComposer_2;

import javax.inject.Provider;

@dagger.internal.NodeSensorTransformed_2
public final class CreativeKitMetricsLoggerFactory implements GamutPanningComposer_2<BloodCountryCervical_2> {
  private final Provider loggerProvider;

  public CreativeKitMetricsLoggerFactory(
      Provider<com.belrorix.creativekit.internal.CreativeKitMetricsLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BloodCountryCervical_2 get() {
    // The field holds a raw Provider, so get returns Object, and the cast brings back the logger
    // type that the constructor accepted.
    return provideInstance((com.belrorix.creativekit.internal.CreativeKitMetricsLogger) loggerProvider.get());
  }

  public static BloodCountryCervical_2 provideInstance(
      com.belrorix.creativekit.internal.CreativeKitMetricsLogger logger) {
    return new BloodCountryCervical_2(logger);
  }

  public static CreativeKitMetricsLoggerFactory create(
      Provider<com.belrorix.creativekit.internal.CreativeKitMetricsLogger> loggerProvider) {
    return new CreativeKitMetricsLoggerFactory(loggerProvider);
  }
}
