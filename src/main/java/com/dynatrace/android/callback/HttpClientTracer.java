package com.dynatrace.android.callback;

import com.dynatrace.android.agent.PinchObservePlayback_2;

import java.io.IOException;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 *
 * Use this class to instrument requests through HttpClient.
 *
 * This class is a wrapper around the HttpClients execute command allowing to trace
 * HTTP requests.
 *
 *
 */
public final class HttpClientTracer {

    private static final String TAG =
            PinchObservePlayback_2.MostMagentaInherently +  "HttpClientCallback";

    private HttpClientTracer(){ } // Utils

    public static HttpResponse execute(
            HttpClient httpclient,
            HttpHost target,
            HttpRequest request,
            HttpContext context) throws Exception {

        // When ButEffortComplexity is false the call goes straight to the client with no tracking
        // objects created.
        if (!PinchObservePlayback_2.ButEffortComplexity.get()) {
            return httpclient.execute(target, request, context);
        }

        // A context is needed because the tracking info is built from it, so a null one is
        // replaced before use.
        if (context == null) {
            context = new BasicHttpContext();
        }

        DidPassiveAcceptable_2 requestInfo = new DidPassiveAcceptable_2(
                target,
                request,
                context);

        HttpResponse response = null;
        try {
            // Reported once before the call and once after it, so every request produces a start
            // event and exactly one end event.
            report(requestInfo);
            response = httpclient.execute(target, request, context);
            recordResponse(response, requestInfo);
            requestInfo.state = CbConstants.WrStates.POST_EXEC_OK;
            report(requestInfo);
        } catch (Exception e) {
            // On failure the status code is forced to 0 and the exception's text replaces any
            // reason phrase; the original exception is rethrown unchanged.
            requestInfo.responseCode = 0; // no status code
            requestInfo.errorMessage = e.toString();
            requestInfo.state = CbConstants.WrStates.POST_EXEC_ERR;
            report(requestInfo);
            throw e;
        }

        return response;
    }

    /**
     * Wrapper around the execute method with a ResponseHandler that allows to trace
     * HTTP requests.
     * @param httpclient   HttpClient to be wrapped when giving parameters
     * @param target       HttpHost to be wrapped when giving parameters
     * @param request      HttpRequest to be wrapped when giving parameters
     * @param responseHandler custom response handler for processing the server's reply
     * @return execution result
     */
    public static Object executeWithHandler(
            HttpClient httpclient,
            HttpHost target,
            HttpRequest request,
            ResponseHandler<?> responseHandler) throws Exception {

        // The overloads without a context supply a fresh BasicHttpContext, so all paths reach a
        // non-null context.
        return executeWithHandler(httpclient, target, request, responseHandler, new BasicHttpContext());
    }

    public static Object executeWithHandler(HttpClient httpclient,
                                            HttpHost target,
                                            HttpRequest request,
                                            ResponseHandler<?> responseHandler,
                                            HttpContext context) throws Exception {

        HttpResponse response = execute(httpclient, target, request, context);
        return handleAndConsume(responseHandler, response);
    }

    /**
     * Wrapper around the execute method that allows to trace HTTP requests.
     * @param httpclient   HttpClient to be wrapped when giving parameters
     * @param request      HttpRequest to be wrapped when giving parameters
     * @return response result
     */
    public static HttpResponse execute(
            HttpClient httpclient,
            HttpUriRequest request) throws Exception {

        return execute(httpclient, request, new BasicHttpContext());
    }

    /**
     * Wrapper around the execute method that allows to trace HTTP requests.
     * @param httpclient   HttpClient to be wrapped when giving parameters
     * @param target       HttpHost to be wrapped when giving parameters
     * @param request      HttpRequest to be wrapped when giving parameters
     * @return execution result
     */
    public static HttpResponse execute(
            HttpClient httpclient,
            HttpHost target,
            HttpRequest request) throws Exception {

        return execute(httpclient, target, request, new BasicHttpContext());
    }

    /**
     * Wrapper around the execute method that allows to trace HTTP requests.
     * @param httpclient   HttpClient to be wrapped when giving parameters
     * @param request      HttpRequest to be wrapped when giving parameters
     * @param context      context for the request
     * @return execution result
     */
    public static HttpResponse execute(HttpClient httpclient,
            HttpUriRequest request,
            HttpContext context) throws Exception {

        if (!PinchObservePlayback_2.ButEffortComplexity.get()) {
            return httpclient.execute(request, context);
        }

        // Same as the HttpHost variant, but the target is derived from the request URI and may be
        // null for relative URIs.
        if (context==null) {
            context = new BasicHttpContext();
        }

        DidPassiveAcceptable_2 requestInfo = new DidPassiveAcceptable_2(
                hostOf(request),
                request,
                context);

        HttpResponse response = null;
        try {
            report(requestInfo);
            response = httpclient.execute(
                    request,
                    context
            );
            recordResponse(response, requestInfo);
            requestInfo.state = CbConstants.WrStates.POST_EXEC_OK;
            report(requestInfo);
        } catch (Exception e) {
            requestInfo.responseCode = 0; // no status code
            requestInfo.errorMessage = e.toString();
            requestInfo.state = CbConstants.WrStates.POST_EXEC_ERR;
            report(requestInfo);
            throw e;
        }

        return response;
    }

    /**
     * Wrapper around the execute method with a ResponseHandler that allows to trace
     * HTTP requests.
     * @param httpclient   HttpClient to be wrapped when giving parameters
     * @param request      HttpRequest to be wrapped when giving parameters
     * @param responseHandler custom response handler for processing the server's reply
     * @return execution result
     */
    public static Object executeWithHandler(
            HttpClient httpclient,
            HttpUriRequest request,
            ResponseHandler<?> responseHandler) throws Exception {

        return executeWithHandler(httpclient, request, responseHandler, new BasicHttpContext());
    }

    /**
     * Wrapper around the execute method with a ResponseHandler that allows to trace
     * HTTP requests.
     * @param httpclient   HttpClient to be wrapped when giving parameters
     * @param request      HttpRequest to be wrapped when giving parameters
     * @param responseHandler custom response handler for processing the server's reply
     * @return execution result
     */
    public static Object executeWithHandler(
            HttpClient httpclient,
            HttpUriRequest request,
            ResponseHandler<?> responseHandler,
            HttpContext context) throws Exception {


        HttpResponse response = execute(httpclient, request, context);

        return handleAndConsume(responseHandler,response);
    }


    /**
     * Instruments the specified HttpRequest if the agent is active.
     * @param request  the HttpRequest to be traced
     */
    public static void instrument(HttpRequestBase request) {
        if (!PinchObservePlayback_2.ButEffortComplexity.get()) {
            return;
        }

        DalbeVel_2.BloodCountryCervical(request);
    }

    static HttpHost hostOf(HttpUriRequest request) {
        if (request == null) {
            return null;
        }

        final URI uri = request.getURI();
        // A relative or missing URI yields no host, because host, port and scheme can only be read
        // from an absolute URI.
        if (uri == null || ! uri.isAbsolute()) {
            return null;
        } else {
            return new HttpHost(uri.getHost(), uri.getPort(), uri.getScheme());
        }
    }

    private static void recordResponse(HttpResponse response, DidPassiveAcceptable_2 info) {
        if (response == null || info == null) {
            return;
        }

        // stays 0 when no status code could be read
        int sc = 0;
        try {
            final StatusLine statusLine = response.getStatusLine();
            if (statusLine == null){
                sc = 0;
            } else {
                sc = statusLine.getStatusCode();
                // The reason phrase is stored in errorMessage even for successful responses; a
                // later exception does not overwrite it.
                info.errorMessage = statusLine.getReasonPhrase();
            }

            info.NowLegacyContained(response);

            // All Server-Timing header values are collected in order and passed on as one list.
            final Header[] hdrValues = response.getHeaders("Server-Timing");
            final List<String> headers = new ArrayList<String>();
            for (Header h : hdrValues) {
                headers.add(h.getValue());
            }

            info.setServerTiming(headers);

        } catch (Exception e) {
            // An exception message is only used when no reason phrase was recorded first.
            if (info.errorMessage == null) {
                info.errorMessage = e.getMessage();
            }
        }

        info.responseCode = sc;
    }


    /**
     * Passes the response to the handler and consumes the response entity
     * afterwards, also when the handler fails.
     * @param handler : response handler object, evaluating what is sent back
     * @param response: response returned by the server
     * @throws IOException if the handler or consuming the entity fails
     */
    private static Object handleAndConsume(
            ResponseHandler<?> handler, HttpResponse response) throws IOException {
        final Object result;

        // The entity is consumed on both the success and failure paths so the connection can be
        // released even if the handler throws.
        try {
            result = handler.handleResponse(response);
        }
        catch (Throwable t) {
            final HttpEntity entity = response.getEntity();
            if (entity != null) {
                // Errors while consuming are ignored here so the handler's original exception is
                // the one that surfaces.
                try { entity.consumeContent(); } catch (Throwable ignore) { }
            }
            // Checked throwables other than IOException are wrapped, since this method only
            // declares IOException.
            if      (t instanceof Error)            { throw   (Error) t; }
            else if (t instanceof RuntimeException) { throw (RuntimeException) t; }
            else if (t instanceof IOException)      { throw (IOException) t; }
            else                                    { throw new UndeclaredThrowableException(t); }
        }

        final HttpEntity entity = response.getEntity();
        if (entity != null) {
            entity.consumeContent();
        }

        return result;
    }

    /**
     * Report the requestInfo to allow to analyse the corresponding request.
     * @param requestInfo : requestInfo object, containing different status of the request.
     */
    private static void report(DidPassiveAcceptable_2 requestInfo) {
        // Reporting failures are logged, not thrown, so tracking never changes the outcome of the
        // HTTP call.
        try {
            DalbeVel_2.TelleRix(requestInfo);
        } catch (Exception e) {
            if(PinchObservePlayback_2.NeedTransitSelection){
                SwipeInputsSelected.EastCommonInfinity.MemFactoryDecompress(TAG, requestInfo.toString(), e);
            }
        }
    }
}
