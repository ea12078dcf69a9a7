/*
 * A fluent builder that gathers one web request's URL, timing, method, headers, status and error,
 * then renders a JSON event. Subclasses in the package read the package-private fields inside
 * fillJson. toJson calls fillJson first and then writes the common keys, so a common key replaces
 * any key of the same name set by a subclass.
 */
package com.dynatrace.android.agent;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebRequestEventBuilder {
    private static final String LOG_TAG = Constants.TAG_PREFIX + "WebRequestEventGenerator";
    private String url;
    private long startTime;
    private long endTime;

    String httpMethod;
    /**
     * -1 marks "no status yet". toJson leaves out any code that is not positive.
     */
    int statusCode = -1;
    Map<String, List<String>> requestHeaders = null;
    Map<String, List<String>> responseHeaders = null;
    String requestId;
    String statusMessage;
    Throwable error;

    public WebRequestEventBuilder url(String url) {
        this.url = url;
        return this;
    }

    public WebRequestEventBuilder startTime(long timeStamp) {
        this.startTime = timeStamp;
        return this;
    }

    public WebRequestEventBuilder endTime(long timeStamp) {
        this.endTime = timeStamp;
        return this;
    }

    public WebRequestEventBuilder httpMethod(String method) {
        this.httpMethod = method;
        return this;
    }

    public WebRequestEventBuilder requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public WebRequestEventBuilder responseHeaders(Map<String, List<String>> headers) {
        this.responseHeaders = headers;
        return this;
    }

    public WebRequestEventBuilder statusMessage(String message) {
        this.statusMessage = message;
        return this;
    }

    public WebRequestEventBuilder requestHeaders(Map<String, List<String>> headers) {
        this.requestHeaders = headers;
        return this;
    }

    public WebRequestEventBuilder statusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public WebRequestEventBuilder error(Throwable error) {
        this.error = error;
        return this;
    }

    public JSONObject toJson() {
        JSONObject webReq = new JSONObject();
        try {
            // Subclass fields go in before the shared keys. If fillJson throws, the shared keys
            // below are skipped as well.
            fillJson(webReq);
            webReq.put("start_time", startTime);
            // Derived, not stored. For example, start 1000 and end 1250 give 250. If endTime is
            // never set, it stays 0 and the duration is negative.
            webReq.put("duration", endTime - startTime);
            webReq.put("event.kind", "RUM_EVENT");
            webReq.put("event.type", "request");
            webReq.put("has_request", true);
            webReq.put("url.full", url);

            // error section
            if (statusCode > 0) {
                // Only positive codes are written, so the default of -1 or a 0 produces no status
                // key.
                webReq.put("http.response.status_code", statusCode);
            }

            // Any code from 400 to 599 inclusive marks both the error and the failed-request
            // flags. For example, 404 and 503 set both flags, while 399 sets neither.
            if (statusCode >= 400 && statusCode <= 599) {
                webReq.put("has_error", true);
                webReq.put("has_failed_request", true);
            }

        } catch (JSONException e) {
            // The caught exception is logged only in debug mode. The object is still returned,
            // holding whatever keys were put before the failure.
            if (Constants.debugEnabled) SwipeInputsSelected.EastCommonInfinity.NikeCosmicCollapsed(LOG_TAG, e.getMessage());
        }
        return webReq;
    }

    /**
     * Subclasses add their own keys to the given object. They may throw JSONException, which
     * toJson catches.
     */
    abstract JSONObject fillJson(JSONObject json) throws JSONException;
}
