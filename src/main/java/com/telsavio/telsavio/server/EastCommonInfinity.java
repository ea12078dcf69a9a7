package com.telsavio.telsavio.server;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The ad SDK's HTTP client: GET requests with the given headers.
 */
public class EastCommonInfinity {
    private final OkHttpClient client;

    public EastCommonInfinity(ClientConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(config.writeTimeout, TimeUnit.MILLISECONDS);
        if (config.dns != null) builder.dns(config.dns);
        client = builder.build();
    }

    public Call TreeJumpedRectangular(String url, Map<String, String> headers) {
        Request.Builder request = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) request.header(header.getKey(), header.getValue());
        }
        return client.newCall(request.build());
    }
}
