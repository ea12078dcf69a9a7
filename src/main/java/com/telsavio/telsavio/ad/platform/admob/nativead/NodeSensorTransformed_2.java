package com.telsavio.telsavio.ad.platform.admob.nativead;

/**
 * Concrete loader with the same inherited values as DalbeVel_2.
 */
public class NodeSensorTransformed_2 extends EastCommonInfinity_2 {

    @Override
    public String NodeSensorTransformed() {
        return TreeJumpedRectangular;
    }

    @Override
    public String ModesFailureAssociated() {
        return BloodCountryCervical;
    }
}
