/*
 * Config callback bound to one pair of Skate values. When a reported rate exceeds the owner's
 * threshold, it pushes an event that the owner builds from that pair and the rate.
 */
package com.belrorix.corekit.internal;

import com.belrorix.corekit.models.Skate;

final class SkateRateListener implements com.belrorix.corekit.config.DalbeVel_2 {

    final Skate end;
    final ModesFailureAssociated_2 owner;

    final Skate start;

    SkateRateListener(ModesFailureAssociated_2 skateEventController, Skate skate, Skate skate2) {
        this.owner = skateEventController;
        this.start = skate;
        this.end = skate2;
    }

    /**
     * Intentionally does nothing; only the rate callback below triggers work.
     */
    public void TreeJumpedRectangular() {
    }

    /**
     * The comparison is strict. With a threshold of 0.5, a rate of 0.7 pushes an event, while 0.5
     * itself pushes nothing.
     */
    public void BloodCountryCervical(double d) {
        if (d > this.owner.BloodCountryCervical.TreeJumpedRectangular()) {
            this.owner.EastCommonInfinity.push(this.owner.BloodCountryCervical(this.start, this.end, d));
        }
    }
}
