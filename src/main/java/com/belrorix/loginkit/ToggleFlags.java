/*
 * Mutable holder of a single public flag that starts out false.
 */
package com.belrorix.loginkit;

public class ToggleFlags {

    public boolean enabled;

    public ToggleFlags() {
        this.enabled = false;
    }
}
