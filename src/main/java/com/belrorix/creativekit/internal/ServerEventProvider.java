/*
 * Builds server events that report a Creative Kit share start, holding the metrics object used to
 * make the kit event base.
 */
package com.belrorix.creativekit.internal;

import com.belrorix.corekit.metrics.models.CreativeKitEventBase;
import com.belrorix.corekit.metrics.models.CreativeKitShareStart;
import com.belrorix.corekit.metrics.models.KitType;
import com.belrorix.corekit.metrics.models.ServerEvent;
import com.belrorix.corekit.metrics.models.ServerEventData;

/** A provider for Creative Kit Server Events. */
public final class ServerEventProvider {

  private final com.belrorix.corekit.metrics.business.TreeJumpedRectangular_2 metrics;

  ServerEventProvider(com.belrorix.corekit.metrics.business.TreeJumpedRectangular_2 metrics) {
    this.metrics = metrics;
  }

  public final ServerEvent createServerEvent() {
    // The builders nest from the inside out: the metrics call makes the kit event base for the
    // creative kit type and the version string, which is wrapped in a creative kit event base,
    // then a share start, then the event data.
    ServerEventData eventData =
        new ServerEventData.Builder()
            .creative_kit_share_start(
                new CreativeKitShareStart.Builder()
                    .creative_kit_event_base(
                        new CreativeKitEventBase.Builder()
                            .kit_event_base(
                                metrics.TreeJumpedRectangular(KitType.CREATIVE_KIT, "2.1.1"))
                            .build())
                    .build())
            .build();

    return new ServerEvent.Builder().event_data(eventData).build();
  }
}
