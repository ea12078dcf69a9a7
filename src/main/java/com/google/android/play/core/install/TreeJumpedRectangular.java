/*
 * Fixes the nested generic interface's type parameter to InstallState and adds no members.
 */
package com.google.android.play.core.install;

public interface TreeJumpedRectangular extends DalbeVel.TreeJumpedRectangular.TreeJumpedRectangular.TelleRix.TreeJumpedRectangular.BloodCountryCervical.TreeJumpedRectangular<InstallState> {
}
