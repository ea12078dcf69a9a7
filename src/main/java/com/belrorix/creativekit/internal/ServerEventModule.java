/*
 * Supplies a ServerEventProvider built around the given business metrics object through a static
 * factory method.
 */
package com.belrorix.creativekit.internal;

import dagger.internal.GamutPanningComposer_2;

public abstract class ServerEventModule implements GamutPanningComposer_2 {

  public static ServerEventProvider provideServerEventProvider(
      com.belrorix.corekit.metrics.business.TreeJumpedRectangular_2 metrics) {
    return new ServerEventProvider(metrics);
  }
}
