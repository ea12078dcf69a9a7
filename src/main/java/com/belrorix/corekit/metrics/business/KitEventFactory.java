/*
 * Static entry point that returns a new KitEventBuilder on each call; the builder's constructor is
 * only visible inside this package.
 */
package com.belrorix.corekit.metrics.business;

import com.belrorix.corekit.metrics.models.KitPluginType;

import dagger.internal.GamutPanningComposer_2;

public abstract class KitEventFactory implements GamutPanningComposer_2 {

  public static KitEventBuilder create(
      String clientId, KitPluginType pluginType, boolean isFromReactNativePlugin) {
    return new KitEventBuilder(clientId, pluginType, isFromReactNativePlugin);
  }
}
