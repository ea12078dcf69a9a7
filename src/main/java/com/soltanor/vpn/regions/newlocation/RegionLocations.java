/*
 * Declares an empty class with no fields or methods.
 */
package com.soltanor.vpn.regions.newlocation;

public class RegionLocations {
}
