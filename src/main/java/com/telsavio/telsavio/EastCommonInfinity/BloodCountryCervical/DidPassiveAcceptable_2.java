/*
 * Lazily creates one shared factory, registered with the code 700000 through its superclass, that
 * turns a cloud config entry into an ad source. Only an entry with code 700001 whose DalbeVel
 * passes the BloodCountryCervical.EastCommonInfinity check gets a GamutPanningComposer_2 from the
 * nested package. That source goes with the entry to the inherited WiOlympusLaunched, whose result
 * is returned.
 */
package com.telsavio.telsavio.EastCommonInfinity.BloodCountryCervical;

import com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.TreeJumpedRectangular;
import com.telsavio.telsavio.NowLegacyContained.BloodCountryCervical;

public class DidPassiveAcceptable_2 extends NodeSensorTransformed_2 {
    private static DidPassiveAcceptable_2 instance;

    public DidPassiveAcceptable_2() {
        super(700000);
    }

    /**
     * Synchronized, so two threads calling at once cannot each create an instance; every later
     * call returns the same object.
     */
    public static synchronized DidPassiveAcceptable_2 SwipeInputsSelected() {
        if (instance == null) {
            instance = new DidPassiveAcceptable_2();
        }
        return instance;
    }

    @Override
    public TreeJumpedRectangular HooksRotorsCentimeter(com.telsavio.telsavio.cloud.TelleRix.TreeJumpedRectangular data) {
        com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.EastCommonInfinity.BloodCountryCervical.GamutPanningComposer_2 samplerAdSource;
        // Both conditions must hold: the code is 700001 and the id check on DalbeVel
        // passes. Any other data yields null.
        if (data.BloodCountryCervical() != 700001 || !BloodCountryCervical.EastCommonInfinity(data.DalbeVel())) {
            samplerAdSource = null;
        } else {
            samplerAdSource = new com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.EastCommonInfinity.BloodCountryCervical.GamutPanningComposer_2();
        }
        // Only the failed check above leaves null here, so WiOlympusLaunched never gets a null
        // source.
        if (samplerAdSource == null) {
            return null;
        }
        return WiOlympusLaunched(samplerAdSource, data);
    }
}
