package com.soltanor.vpn;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The services the app started with startService / startForegroundService (robolectric.properties installs it).
 * Robolectric also lists each bindService among its started services; on the phone a bind never reaches
 * onStartCommand, so the tests and the start command hand a service only the intents kept here.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class StartedServices extends ShadowContextImpl {

    private static Application app;
    private static final Deque<Intent> STARTED = new ArrayDeque<>();

    /** The oldest start not yet taken, or null. */
    public static Intent next() {
        return started().poll();
    }

    private static Deque<Intent> started() {
        // each test has its own Application
        if (app != RuntimeEnvironment.getApplication()) {
            app = RuntimeEnvironment.getApplication();
            STARTED.clear();
        }
        return STARTED;
    }

    @Implementation
    @Override
    protected ComponentName startService(Intent service) {
        started().add(service);
        return super.startService(service);
    }
}
