/*
 * Lazily creates one shared factory, registered with the code 200000 through its superclass, that
 * maps a cloud config entry's code to a new ad source. Codes 200001, 200005, 200006, 200009 and
 * 200011 each pick one source class, and any other code yields null. The chosen source goes with
 * the entry to the inherited WiOlympusLaunched, whose result is returned.
 */
package com.telsavio.telsavio.EastCommonInfinity.BloodCountryCervical;

import com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.TelleRix.EastCommonInfinity_2;
import com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.TreeJumpedRectangular;
import com.telsavio.telsavio.NowLegacyContained.BloodCountryCervical;

public class ModesFailureAssociated_2 extends NodeSensorTransformed_2 {
    private static ModesFailureAssociated_2 instance;

    public ModesFailureAssociated_2() {
        super(200000);
    }

    /**
     * Synchronized so that one instance is created; the public constructor still lets other code
     * build separate ones.
     */
    public static synchronized ModesFailureAssociated_2 SwipeInputsSelected() {
        if (instance == null) {
            instance = new ModesFailureAssociated_2();
        }
        return instance;
    }

    @Override
    public TreeJumpedRectangular HooksRotorsCentimeter(com.telsavio.telsavio.cloud.TelleRix.TreeJumpedRectangular data) {
        TreeJumpedRectangular samplerAdSource;
        // Cases 200001 and 200011 also need the id check on DalbeVel to pass. Otherwise
        // they return null.
        switch (data.BloodCountryCervical()) {
            // When the check fails this returns at once, rather than falling through into the next
            // case as HooksRotorsCentimeter_2 does.
            case 200001:
                if (BloodCountryCervical.EastCommonInfinity(data.DalbeVel())) {
                    samplerAdSource = new com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.EastCommonInfinity.TreeJumpedRectangular.DalbeVel_2();
                    break;
                } else {
                    return null;
                }
            // Codes 200005, 200006 and 200009 build their sources with no check on DalbeVel.
            case 200005:
                samplerAdSource = new com.telsavio.telsavio.ad.platform.telsavio.TreeJumpedRectangular();
                break;
            case 200006:
                samplerAdSource = new EastCommonInfinity_2();
                break;
            case 200009:
                samplerAdSource = new com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.TelleRix.TreeJumpedRectangular.TelleRix_2();
                break;
            case 200011:
                if (BloodCountryCervical.EastCommonInfinity(data.DalbeVel())) {
                    samplerAdSource = new com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.EastCommonInfinity.BloodCountryCervical.NodeSensorTransformed_2();
                    break;
                } else {
                    return null;
                }
            default:
                samplerAdSource = null;
                break;
        }
        // Only the default case arrives here with null, since the failed checks have already
        // returned.
        if (samplerAdSource == null) {
            return null;
        }
        return WiOlympusLaunched(samplerAdSource, data);
    }
}
