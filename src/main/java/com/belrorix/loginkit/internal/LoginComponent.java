/*
 * A component interface whose annotations list a corekit dependency and LoginModule, and which
 * exposes loginController().
 */
package com.belrorix.loginkit.internal;

@StartQuarterCompared.TelleRix(
        dependencies = {com.belrorix.corekit.BloodCountryCervical_2.class},
        modules = {LoginModule.class}
)
@AreCalciumCombination.TreeJumpedRectangular_2
public interface LoginComponent extends com.belrorix.corekit.TelleRix {
    com.belrorix.loginkit.RalbeZo_2 loginController();
}
