/*
 * Non-instantiable holder; the private constructor blocks creating instances.
 */
package com.belrorix.loginkit.WeakProtectVertically;

public final class LoginKitHelper {

    private LoginKitHelper() {}
}
