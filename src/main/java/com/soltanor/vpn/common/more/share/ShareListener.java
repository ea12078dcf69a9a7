/*
 * Generic single-method callback that delivers one non-null result of type T to its implementer.
 */
package com.soltanor.vpn.common.more.share;

import androidx.annotation.NonNull;

public interface ShareListener<T> {
    void onResult(@NonNull T t);
}
