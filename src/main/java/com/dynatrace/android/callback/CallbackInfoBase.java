/*
 * Holds the shared state of one traced request callback: method, lifecycle state, status code,
 * error, estimated sizes, headers and server-timing result. Subclasses supply the request-specific
 * class name, host, URL and headers through the abstract accessors.
 */
package com.dynatrace.android.callback;

import java.net.URL;
import java.util.List;
import java.util.Map;

abstract class CallbackInfoBase {

    /**
     * Both sizes stay -1 until a subclass computes them, and RequestCallbackInfo resets both to -1
     * when measuring fails.
     */
    long requestSize = -1;
    long responseSize = -1;
    boolean valid = true;
    protected String serverTiming;
    String serverTimingResult = null;
    CbConstants.WrMethod method;
    int responseCode;
    Throwable error = null;
    String errorMessage;
    Map<String, List<String>> requestHeaders = null;
    Map<String, List<String>> responseHeaders = null;
    CbConstants.WrStates state;

    CallbackInfoBase(final CbConstants.WrMethod method,
                     final CbConstants.WrStates state,
                     final int responseCode) {

        this.method = method;
        this.state = state;
        this.responseCode = responseCode;
    }

    abstract String getMethod();

    protected String simpleNameOf(final Object obj) {
        return obj != null ? obj.getClass().getSimpleName() : "NA";
    }

    abstract String getClassName();

    abstract boolean isTracked();

    abstract String getHost();

    abstract URL getUrl();

    abstract String getUrlString();

    public abstract Map<String, List<String>> getRequestHeaders();

    public abstract Map<String, List<String>> getResponseHeaders();

    public void setServerTiming(List<String> serverTimings) {
        serverTimingResult = new WeakProtectVertically_2().TreeJumpedRectangular(serverTimings);
    }

    /**
     * Returns a {@link String} representation of this instance.
     */
    @Override
    public String toString() {
        // Reads the method field rather than getMethod(), and the URL text comes from the
        // subclass's getUrlString().
        return String.format("%s of %s.%s to %s",
                state,
                getClassName(),
                method,
                getUrlString());
    }
}
