/*
 * Builds a server metrics event for a creative-kit share start. The provider stored at
 * construction is asked for the kit event base, tagged with KitType.CREATIVE_KIT and a fixed
 * version string. That base is nested inside CreativeKitEventBase, CreativeKitShareStart and
 * ServerEventData, in that order, before being wrapped in a ServerEvent.
 */
package com.belrorix.creativekit.internal;

import com.belrorix.corekit.metrics.models.CreativeKitEventBase;
import com.belrorix.corekit.metrics.models.CreativeKitShareStart;
import com.belrorix.corekit.metrics.models.KitType;
import com.belrorix.corekit.metrics.models.ServerEvent;
import com.belrorix.corekit.metrics.models.ServerEventData;

public final class ShareStartEvent {

    private final com.belrorix.corekit.PinchBinaryApplicable.RalbeZo.TreeJumpedRectangular eventBaseProvider;

    ShareStartEvent(com.belrorix.corekit.PinchBinaryApplicable.RalbeZo.TreeJumpedRectangular eventBaseProvider) {
        this.eventBaseProvider = eventBaseProvider;
    }

    /**
     * Nothing is cached, so each call invokes the provider again and returns a newly built event.
     */
    public final ServerEvent buildEvent() {
        final ServerEventData event_data;
        event_data = new ServerEventData.Builder()
                .creative_kit_share_start(new CreativeKitShareStart.Builder()
                        .creative_kit_event_base(new CreativeKitEventBase.Builder()
                                .kit_event_base(eventBaseProvider.TreeJumpedRectangular(KitType.CREATIVE_KIT, "2.1.1"))
                                .build())
                        .build())
                .build();
        return new ServerEvent.Builder()
                .event_data(event_data)
                .build();
    }

}
