/*
 * Records one Apache HttpClient execute call made with a host, request and context, starting in
 * the superclass's PRE_EXEC state. The constructor builds a BloodCountryCervical_2 descriptor
 * once, and the URL, host-name and descriptor-string overrides all read from it; the method name
 * comes from the request itself. NowLegacyContained is called with the response. It estimates
 * request and response sizes in bytes from the context's wrapped request and from the response's
 * status line, headers and Content-Length.
 */
package com.dynatrace.android.callback;

import com.dynatrace.android.agent.PinchObservePlayback_2;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.RequestLine;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.RequestWrapper;
import org.apache.http.protocol.HttpContext;

class DidPassiveAcceptable_2 extends PairLinkingKilobytes_2 {
    private final static String ButEffortComplexity = PinchObservePlayback_2.MostMagentaInherently + "UriReqStateParms";
    private HttpHost MostMagentaInherently;
    private HttpRequest HooksRotorsCentimeter;
    private HttpUriRequest PairLinkingKilobytes;
    private HttpContext NeedTransitSelection;
    private BloodCountryCervical_2 FinDisposeVolatile;

    DidPassiveAcceptable_2(HttpHost host, HttpRequest request, HttpContext context) {
        super(CbConstants.WrMethod.execute, CbConstants.WrStates.PRE_EXEC, 0);

        this.MostMagentaInherently = host;
        this.HooksRotorsCentimeter = request;
        this.NeedTransitSelection = context;
        this.FinDisposeVolatile = BloodCountryCervical_2.TreeJumpedRectangular(request, host);

        // Kept separately so that RalbeZo can read the method straight from the request.
        if (request != null && request instanceof HttpUriRequest)
            this.PairLinkingKilobytes = (HttpUriRequest) request;
    }

    /**
     * Sums the request line, each header and the declared body length, adding 2 per line for CRLF
     * and 2 for the blank line. For a 14-character request line and one header "Host: a", the
     * result is 14 + 2 + (2 + 7 + 2) = 27. The context must hold a RequestWrapper under
     * "http.request"; otherwise the cast or the dereference throws.
     */
    private static long DidPassiveAcceptable(HttpContext context) {
        RequestWrapper requestWrapper = (RequestWrapper) context.getAttribute("http.request");
        int headersLength = 2;
        long contentLength = 0;
        Header[] headers = requestWrapper.getAllHeaders();

        for (Header header : headers) {
            headersLength += header.toString().length() + 2;

            // Matched case-insensitively; a later match overwrites an earlier one, and a
            // non-numeric value throws out to the caller.
            if ("Content-Length".equalsIgnoreCase(header.getName()))
                contentLength = Long.parseLong(header.getValue());
        }

        return requestWrapper.getRequestLine().toString().length() + 2 + headersLength + contentLength;
    }

    /**
     * Same sum for the response, but only the first exact-case Content-Length header counts, and
     * an unparsable one is logged and leaves the body length at 0.
     */
    private static long PairLinkingKilobytes(HttpResponse response) {
        int statusLineLength = response.getStatusLine().toString().length() + 2;
        long contentLength = 0;
        boolean firstContentLength = true;
        int headersLength = 2;
        Header[] headers = response.getAllHeaders();

        for (Header header : headers) {
            headersLength += header.toString().length() + 2;

            if (firstContentLength && "Content-Length".equals(header.getName())) {
                try {
                    contentLength = Long.parseLong(header.getValue());
                } catch (NumberFormatException e) {
                    if (PinchObservePlayback_2.NeedTransitSelection) SwipeInputsSelected.EastCommonInfinity.NikeCosmicCollapsed(ButEffortComplexity, e.getMessage());
                }

                firstContentLength = false;
            }
        }

        return statusLineLength + headersLength + contentLength;
    }

    HttpHost HooksRotorsCentimeter() {
        return MostMagentaInherently;
    }

    HttpRequest MostMagentaInherently() {
        return HooksRotorsCentimeter;
    }

    @Override
    protected String BloodCountryCervical() {
        return EastCommonInfinity(HooksRotorsCentimeter);
    }

    @Override
    String RalbeZo() {
        // Falls back to the request line only for entity-enclosing requests; any other request
        // reports "NA".
        if (PairLinkingKilobytes != null)
            return PairLinkingKilobytes.getMethod();
        else if (HooksRotorsCentimeter instanceof HttpEntityEnclosingRequest) {
            RequestLine requestLine = HooksRotorsCentimeter.getRequestLine();

            if (requestLine != null)
                return requestLine.getMethod();
            else
                return "NA";
        } else {
            return "NA";
        }
    }

    @Override
    URL ModesFailureAssociated() {
        URL url = null;

        // Null when the descriptor could not build a URI; conversion failures are logged and also
        // give null.
        if (FinDisposeVolatile.EastCommonInfinity_3 != null) {
            try {
                url = FinDisposeVolatile.EastCommonInfinity_3.toURL();
            } catch (MalformedURLException e) {
                if (PinchObservePlayback_2.NeedTransitSelection)
                    SwipeInputsSelected.EastCommonInfinity.MemFactoryDecompress(ButEffortComplexity, e.toString(), e);
            } catch (Exception e) {
                if (PinchObservePlayback_2.NeedTransitSelection)
                    SwipeInputsSelected.EastCommonInfinity.FlushWritingSeventeen(ButEffortComplexity, e.toString());
            }
        }

        return url;
    }

    @Override
    public Map<String, List<String>> NodeSensorTransformed() {
        return null;
    }

    @Override
    public Map<String, List<String>> GamutPanningComposer() {
        return null;
    }

    @Override
    String DalbeVel() {
        return FinDisposeVolatile.TreeJumpedRectangular;
    }

    @Override
    String TelleRix() {
        // Computed once from the descriptor and cached in the inherited field on the first call.
        if (TreeJumpedRectangular != null)
            return TreeJumpedRectangular;
        else
            return TreeJumpedRectangular = FinDisposeVolatile.BloodCountryCervical;
    }

    @Override
    boolean WeakProtectVertically() {
        return false;
    }

    void NowLegacyContained(HttpResponse response) {
        try {
            // Both sizes are set together: if either calculation throws, both become -1, so a
            // missing or non-RequestWrapper context marks the request and response sizes as
            // unknown.
            DalbeVel = DidPassiveAcceptable(NeedTransitSelection);
            RalbeZo = PairLinkingKilobytes(response);
        } catch (Exception e) {
            if (PinchObservePlayback_2.NeedTransitSelection) SwipeInputsSelected.EastCommonInfinity.MemFactoryDecompress(ButEffortComplexity, e.getMessage(), e);

            DalbeVel = -1;
            RalbeZo = -1;
        }
    }
}
