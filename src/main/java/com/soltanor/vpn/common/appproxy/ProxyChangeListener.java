/*
 * Single-method callback taking no arguments and returning nothing.
 */
package com.soltanor.vpn.common.appproxy;

public interface ProxyChangeListener {
    void onProxyChange();
}
