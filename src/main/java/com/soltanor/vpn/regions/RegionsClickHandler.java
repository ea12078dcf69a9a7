/*
 * Declares an empty class with no members or behaviour.
 */
package com.soltanor.vpn.regions;

public class RegionsClickHandler {
}
