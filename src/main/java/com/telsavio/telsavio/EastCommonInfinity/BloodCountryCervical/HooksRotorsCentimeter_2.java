/*
 * Lazily creates one shared factory, registered with the code 110000 through
 * PairLinkingKilobytes_2, that builds an ad source for a cloud config entry according to the
 * entry's code. Unlike the NodeSensorTransformed_2 factories next to it, it copies the entry's
 * fields onto the new source itself instead of calling WiOlympusLaunched.
 */
package com.telsavio.telsavio.EastCommonInfinity.BloodCountryCervical;

import com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.EastCommonInfinity.EastCommonInfinity.BloodCountryCervical.EastCommonInfinity_2;
import com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.TreeJumpedRectangular;
import com.telsavio.telsavio.NowLegacyContained.BloodCountryCervical;

public class HooksRotorsCentimeter_2 extends PairLinkingKilobytes_2 {
    private static HooksRotorsCentimeter_2 instance;

    public HooksRotorsCentimeter_2() {
        super(110000);
    }

    public static synchronized HooksRotorsCentimeter_2 WiOlympusLaunched() {
        if (instance == null) {
            instance = new HooksRotorsCentimeter_2();
        }
        return instance;
    }

    @Override
    public TreeJumpedRectangular HooksRotorsCentimeter(com.telsavio.telsavio.cloud.TelleRix.TreeJumpedRectangular data) {
        TreeJumpedRectangular adSource;
        // Case 110001 falls through into default when the DalbeVel check fails, so it then yields
        // null. Codes 110004, 110006 and 110009 need no check, and any other code yields null.
        switch (data.BloodCountryCervical()) {
            case 110001:
                if (BloodCountryCervical.EastCommonInfinity(data.DalbeVel())) {
                    adSource = new EastCommonInfinity_2();
                    break;
                }
            default:
                adSource = null;
                break;
            case 110004:
                adSource = new com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.DalbeVel.TreeJumpedRectangular.BloodCountryCervical();
                break;
            case 110006:
                adSource = new com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.NodeSensorTransformed.EastCommonInfinity_2();
                break;
            case 110009:
                adSource = new com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.TelleRix.BloodCountryCervical.EastCommonInfinity_2();
                break;
        }
        // Only 110001 with a failed check and unknown codes reach here with null.
        if (adSource == null) {
            return null;
        }
        // Seven setters copy the entry's values in turn, so the returned source carries the
        // entry's id, code and remaining fields.
        adSource.HooksRotorsCentimeter(data.DalbeVel());
        adSource.BytesMotionEvaluation(data.TelleRix());
        adSource.DidPassiveAcceptable(data.BloodCountryCervical());
        adSource.PairLinkingKilobytes(data.RalbeZo());
        adSource.MostMagentaInherently(data.EastCommonInfinity());
        adSource.ButEffortComplexity(data.NodeSensorTransformed());
        adSource.NeedTransitSelection(data.TreeJumpedRectangular());
        return adSource;
    }
}
