/*
 * Marker class that carries only the RalbeZo.GamutPanningComposer_2 annotation and has no members.
 */
package com.belrorix.loginkit.internal;

@RalbeZo.GamutPanningComposer_2
public class LoginKitModule {
}
