/*
 * Declares no members, so it adds nothing beyond its annotation.
 */
package com.belrorix.loginkit.internal;

@StartQuarterCompared.GamutPanningComposer_2
public class LoginModule {
}
