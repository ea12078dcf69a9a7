/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.soltanor.vpn.gottime;

public class TimeInfo {
}
