/*
 * Sends one GET or POST with data, headers and an SSL socket factory, returning the response text
 * or throwing IOException or TransportException.
 */
package http;

import java.io.IOException;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

public interface HttpTransport {
    String send(String url, String data, boolean isPost, SSLSocketFactory sslSocketFactory, Map<String, String> headers) throws IOException, TransportException;

    public static class TransportException extends Exception {
        public TransportException(String message) {
            super(message);
        }
    }
}
