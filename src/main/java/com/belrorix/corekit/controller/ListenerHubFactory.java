/*
 * Static factory for the injection layer; each create call builds a separate ListenerHub around
 * the given Handler.
 */
package com.belrorix.corekit.controller;

import android.os.Handler;

public abstract class ListenerHubFactory implements dagger.internal.GamutPanningComposer_2 {

    public static ListenerHub create(Handler handler) {
        return new ListenerHub(handler);
    }
}
