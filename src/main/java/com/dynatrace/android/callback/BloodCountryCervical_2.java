/*
 * Derives a host name, an absolute URI and a string passed through
 * SwipeInputsSelected.EastCommonInfinity.BytesMotionEvaluation from an Apache HttpRequest and its
 * HttpHost. TreeJumpedRectangular first extracts the path, query and fragment with the private
 * helper. It then tries to parse the host string plus that path as a URI. If either part is
 * missing or parsing fails, it puts a "-" placeholder in place of each missing part and leaves the
 * URI null.
 */
package com.dynatrace.android.callback;

import com.dynatrace.android.agent.PinchObservePlayback_2;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.RequestLine;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicHttpRequest;

class BloodCountryCervical_2 {
    private final static String TelleRix = PinchObservePlayback_2.MostMagentaInherently + "CbURIDesc";
    String TreeJumpedRectangular;
    /**
     * Stays null unless the host and path both exist and their concatenation parses.
     */
    URI EastCommonInfinity_3;
    String BloodCountryCervical;

    BloodCountryCervical_2() {
    }

    /**
     * Returns the path, query and fragment as raw text, or null when none can be derived; a URI
     * that has a host but no path yields "/".
     */
    private static String BloodCountryCervical(HttpRequest request) {
        String slash = "/";

        if (request instanceof HttpUriRequest) {
            URI uri = ((HttpUriRequest) request).getURI();

            if (uri == null)
                return null;

            if (uri.getRawPath() == null) {
                if (uri.getHost() == null)
                    return null;
                else
                    return slash;
            }

            // A relative path that is not empty cannot be joined to a host, so it gives null.
            if (!uri.getRawPath().startsWith(slash)) {
                if (uri.getRawPath().length() == 0)
                    return slash;
                else
                    return null;
            }

            String path = uri.getRawPath();

            // Presence is tested on the decoded parts, but the raw, still-encoded text is what
            // gets appended.
            if (uri.getQuery() != null)
                path = path + "?" + uri.getRawQuery();

            if (uri.getFragment() != null)
                path = path + "#" + uri.getRawFragment();

            return path;
        }

        if (request instanceof HttpEntityEnclosingRequest || request instanceof BasicHttpRequest) {
            RequestLine requestLine = request.getRequestLine();

            if (requestLine == null)
                return null;

            String uri = requestLine.getUri();

            if (uri == null)
                return null;

            if (uri.startsWith(slash))
                return uri;

            int schemeEnd = uri.indexOf("://");

            if (schemeEnd < 0)
                return null;

            schemeEnd += 3;

            int pathStart = uri.indexOf(slash, schemeEnd);

            if (pathStart < 0)
                return null;

            return uri.substring(pathStart);
        }

        return null;
    }

    static BloodCountryCervical_2 TreeJumpedRectangular(HttpRequest request, HttpHost host) {
        BloodCountryCervical_2 result = new BloodCountryCervical_2();
        String hostString = host == null ? null : host.toString();
        String path = BloodCountryCervical(request);

        if (hostString != null && path != null) // URI: scheme + host + url path
            try {
                result.EastCommonInfinity_3 = new URI(hostString + path);
                result.TreeJumpedRectangular = host.getHostName();
                result.BloodCountryCervical = SwipeInputsSelected.EastCommonInfinity.BytesMotionEvaluation(result.EastCommonInfinity_3.toString());
                return result;
            } catch (URISyntaxException e) {
                if (PinchObservePlayback_2.NeedTransitSelection)
                    SwipeInputsSelected.EastCommonInfinity.MemFactoryDecompress(TelleRix, e.toString(), e);
            }

        // Fallback taken when the host or path is missing or when the URI failed to parse.
        if (hostString == null)
            result.TreeJumpedRectangular = "-";
        else
            result.TreeJumpedRectangular = host.getHostName();

        result.BloodCountryCervical = SwipeInputsSelected.EastCommonInfinity.BytesMotionEvaluation(
            (hostString == null ? "-" : hostString) + " " + (path == null ? "-" : path));

        return result;
    }
}
