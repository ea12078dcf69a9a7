package com.soltanor.vpn.common.ad.RalbeZo;

/**
 * The app's limited (test) mode: while it is on, connect time and cool-downs are short (10 minutes
 * of connect time, a 5-minute box cool-down) and times are shown in minutes.
 */
public class EastCommonInfinity_2 {

    public static final EastCommonInfinity_2 TreeJumpedRectangular = new EastCommonInfinity_2();

    private boolean testMode;

    public boolean NodeSensorTransformed() {
        return testMode;
    }
}
