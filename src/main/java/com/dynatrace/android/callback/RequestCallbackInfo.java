/*
 * Carries the state of one OkHttp request for callback reporting. The request supplies host, URL
 * and class name, and a later Response can add estimated wire sizes and header maps.
 * captureNetworkResponse and captureHeaders work independently of each other. The header getters
 * return null until captureHeaders has run with the matching flag, which is fixed at construction.
 */
package com.dynatrace.android.callback;

import com.dynatrace.android.agent.PinchObservePlayback_2;

import java.net.URL;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

class RequestCallbackInfo extends CallbackInfoBase {

    Request request;
    private static final String TAG = PinchObservePlayback_2.MostMagentaInherently + "OkRequestStateParms";
    private final boolean captureResponseHeaders;
    private final boolean captureRequestHeaders;

    RequestCallbackInfo(Request request, CbConstants.WrMethod method, CbConstants.WrStates state, int responseCode,
                        boolean captureResponseHeaders, boolean captureRequestHeaders) {

        super(method, state, responseCode);

        this.request = request;
        this.captureResponseHeaders = captureResponseHeaders;
        this.captureRequestHeaders = captureRequestHeaders;
    }

    @Override
    protected String getClassName() {
        return simpleNameOf(request);
    }

    @Override
    String getMethod() {
        return request.method();
    }

    /**
     * Measures the network-level response and its request rather than the application-level ones,
     * and returns without touching the sizes when OkHttp has no network response.
     */
    void captureNetworkResponse(final Response response) {
        final Response networkResponse = response.networkResponse();
        if (networkResponse == null) {
            return;
        }

        try {
            final Request netRequest = networkResponse.request();
            final long protocolLength = networkResponse.protocol().toString().length();
            // For example, GET /a over HTTP/1.1 with no headers gives 3 + 2 + 8 + 4 + 0 + 2 = 19.
            this.requestSize = netRequest.method().length() // request method (GET)
                    + netRequest.url().url().getFile().length()                // request URI
                    + protocolLength             // HTTP version (HTTP/1.1)
                    + 4                          // single spaces and final line terminator
                    + headerBytes(netRequest.headers().toMultimap()) // headers
                    + 2        // CRLF
            ;

            // For example, a 200 OK reply over HTTP/1.1 with no headers gives 8 + 3 + 2 + 4 + 0 +
            // 2 = 19.
            this.responseSize = protocolLength  // HTTP version (HTTP/1.1)
                    + String.valueOf(networkResponse.code()).length() // status code
                    + networkResponse.message().length() // status message
                    + 4                         // single spaces and final line terminator
                    + headerBytes(networkResponse.headers().toMultimap()) // headers
                    + 2      // CRLF
            ;
        } catch (Exception e) {
            if (PinchObservePlayback_2.NeedTransitSelection) {
                SwipeInputsSelected.EastCommonInfinity.MemFactoryDecompress(TAG, e.getMessage(), e);
            }
            // Both sizes are reset, so a failure after requestSize was already set does not leave
            // one size filled and the other unknown.
            this.requestSize = -1;
            this.responseSize = -1;
        }
    }

    /**
     * Estimates the size of the given header lines, plus the declared body size
     * taken from a Content-Length header.
     */
    private long headerBytes(Map<String, List<String>> headers) {
        long headerBytes = 0;
        for (Map.Entry<String, List<String>> field : headers.entrySet()) {
            final long keyLength = field.getKey().length();
            final long innerNamelength = 4 + keyLength; // ': ' and CRLF

            for (String value : field.getValue()) {
                final long valueLength = value.length();
                headerBytes += innerNamelength + valueLength;
            }
            // Content-Length adds the declared body size
            if ("Content-Length".equalsIgnoreCase(field.getKey())
                    && field.getValue().size() > 0 ) {
                // Only the first Content-Length value is added. A non-numeric value adds nothing
                // and is only logged, while its header line still counts.
                try {
                    headerBytes += Long.parseLong(field.getValue().get(0));
                } catch (NumberFormatException e) {
                    if (PinchObservePlayback_2.NeedTransitSelection) SwipeInputsSelected.EastCommonInfinity.MemFactoryDecompress(
                            TAG, "invalid content length",  e);
                }
            }
        }
        return headerBytes;
    }

    @Override
    String getHost() {
        return request.url().host();
    }

    @Override
    URL getUrl() {
        return request.url().url();
    }

    @Override
    String getUrlString() {
        return SwipeInputsSelected.EastCommonInfinity.BytesMotionEvaluation(request.url().toString());
    }

    @Override
    public Map<String, List<String>> getRequestHeaders() {
        return requestHeaders;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    /**
     * Nothing is captured for a null response, so earlier maps stay as they were. Request headers
     * come from the stored request, not the network request.
     */
    void captureHeaders(final Response response) {
        if (response != null) {
            if (this.captureResponseHeaders) {
                responseHeaders = response.headers().toMultimap();
            }
            if (this.captureRequestHeaders) {
                requestHeaders = this.request.headers().toMultimap();
            }
        }
    }

    @Override
    boolean isTracked() {
        return true;
    }
}
