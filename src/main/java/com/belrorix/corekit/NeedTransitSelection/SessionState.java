/*
 * Interface for clearing, flushing and reading a session's user id, timestamp and readiness.
 */
package com.belrorix.corekit.NeedTransitSelection;

import androidx.annotation.Nullable;

public interface SessionState {

    void clear();

    void flush();

    @Nullable
    String getUserId();

    long getTimestamp();

    boolean isReady();
}
