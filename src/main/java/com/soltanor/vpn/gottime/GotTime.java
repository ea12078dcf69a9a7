/*
 * Declares an empty class with no fields and no methods.
 */
package com.soltanor.vpn.gottime;

public class GotTime {
}
