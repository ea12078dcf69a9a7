/*
 * Builds a user-agent string once, when the class loads, from the device manufacturer, model and
 * SDK level.
 */
package com.belrorix.corekit.internal;

import android.os.Build;

public abstract class UserAgent {

    public static final String USER_AGENT;

    static {
        // The format gives "SCSDK/(M;X;Android;30)" for manufacturer M, model X and SDK level 30.
        USER_AGENT = String.format("SCSDK/(%s;%s;Android;%s)", Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT);
    }
}
