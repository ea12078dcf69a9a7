/*
 * Lazily creates one shared factory, registered by default with the code 100000 through its
 * superclass, that maps a cloud config entry's code to a new ad source. Codes 100001, 100005,
 * 100006, 100009 and 100011 each pick one source class, and any other code yields null. The chosen
 * source goes with the entry to the inherited WiOlympusLaunched, whose result is returned.
 */
package com.telsavio.telsavio.EastCommonInfinity.BloodCountryCervical;

import com.telsavio.telsavio.RalbeZo.BloodCountryCervical;
import com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.TelleRix.EastCommonInfinity_2;
import com.telsavio.telsavio.cloud.TreeJumpedRectangular;

public class RalbeZo_2 extends NodeSensorTransformed_2 {
    private static RalbeZo_2 instance;
    private BloodCountryCervical adTimer;

    public RalbeZo_2() {
        // The no-argument form uses 100000; the int form lets a subclass register under another
        // code while reusing this mapping.
        this(100000);
    }

    public RalbeZo_2(int adType) {
        super(adType);
    }

    /**
     * Looks the id up through the chain on each call; nothing is stored here.
     */
    private int currentAdSourceId() {
        return TreeJumpedRectangular.ModesFailureAssociated().DalbeVel().EastCommonInfinity();
    }

    /**
     * Synchronized so concurrent first calls share one instance, built with the default code.
     */
    public static synchronized RalbeZo_2 SwipeInputsSelected() {
        if (instance == null) {
            instance = new RalbeZo_2();
        }
        return instance;
    }

    @Override
    public com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.TreeJumpedRectangular HooksRotorsCentimeter(com.telsavio.telsavio.cloud.TelleRix.TreeJumpedRectangular data) {
        com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.TreeJumpedRectangular samplerAdSource;
        // Cases 100001 and 100011 also require the id check on DalbeVel to pass. Otherwise
        // they return null and no source is created.
        switch (data.BloodCountryCervical()) {
            case 100001:
                if (com.telsavio.telsavio.NowLegacyContained.BloodCountryCervical.EastCommonInfinity(data.DalbeVel())) {
                    samplerAdSource = new com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.EastCommonInfinity.TreeJumpedRectangular.RalbeZo_2();
                    break;
                } else {
                    return null;
                }
            // Codes 100005, 100006 and 100009 build their sources with no check on DalbeVel.
            case 100005:
                samplerAdSource = new com.telsavio.telsavio.ad.platform.telsavio.BloodCountryCervical();
                break;
            case 100006:
                samplerAdSource = new EastCommonInfinity_2();
                break;
            case 100009:
                samplerAdSource = new com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.TelleRix.TreeJumpedRectangular.TelleRix_2();
                break;
            case 100011:
                if (com.telsavio.telsavio.NowLegacyContained.BloodCountryCervical.EastCommonInfinity(data.DalbeVel())) {
                    samplerAdSource = new com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.EastCommonInfinity.BloodCountryCervical.DalbeVel_2();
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
