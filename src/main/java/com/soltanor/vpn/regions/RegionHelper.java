/*
 * Declares an empty class with no fields or methods.
 */
package com.soltanor.vpn.regions;

public class RegionHelper {
}
