/*
 * Holds login options; its single public flag defaults to false.
 */
package com.belrorix.loginkit;

public class LoginOptions {
    public boolean enabled = false;
}
