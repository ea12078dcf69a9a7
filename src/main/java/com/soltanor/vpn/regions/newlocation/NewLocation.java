/*
 * Empty public class with no fields, constructors or methods of its own.
 */
package com.soltanor.vpn.regions.newlocation;

public class NewLocation {
}
