/*
 * Holds one NodeSensorTransformed_2 instance, created once when this class initializes.
 */
package com.google.android.play.core.common;

final class TelleRix_2 {
    static final NodeSensorTransformed_2 TreeJumpedRectangular = new NodeSensorTransformed_2();
}
