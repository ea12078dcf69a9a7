/*
 * Concrete EastCommonInfinity_2 loader. Its ad unit id comes from the inherited field
 * TreeJumpedRectangular, and its other identifier from BloodCountryCervical.
 */
package com.telsavio.telsavio.ad.platform.admob.nativead;

public class DalbeVel_2 extends EastCommonInfinity_2 {
    @Override
    public String ModesFailureAssociated() {
        return BloodCountryCervical;
    }

    @Override
    public String NodeSensorTransformed() {
        return TreeJumpedRectangular;
    }
}
