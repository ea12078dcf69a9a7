/*
 * A single-method callback that hands a result of type T back to its caller.
 */
package com.soltanor.vpn.common.ui;

public interface ResultCallback<T> {
    void onResult(T data);
}
