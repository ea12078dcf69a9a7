/*
 * Wraps one OkHttpClient, built once from a BloodCountryCervical_2, and turns a URL, a header map
 * and an optional body into a ready Call for a POST or a GET. None of the methods runs the
 * request: the caller must execute or enqueue the returned Call. A null config gives a client with
 * OkHttp's own defaults, with no logging, timeouts or DNS set here.
 */
package com.bribeza.networklibrary.http.librequest.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 声明：Http 请求
 */
public class TreeJumpedRectangular_2
{
    /**
     * Content type used by both the JSON post and the byte post.
     */
    public final static MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private OkHttpClient client;

    public TreeJumpedRectangular_2(BloodCountryCervical_2 config)
    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (config != null)
        {
            HttpLoggingInterceptor logger = null;
            // The logging interceptor is added only when the config is non-null and the global
            // debug mode is on; at BODY level it reads the full request and response bodies.
            if (com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager.INSTANCE.getDebugMode())
            {
                logger = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger()
                {
                    @Override
                    public void log(String s)
                    {
                        // 日志内容不做输出
                    }
                });
                // 设置拦截请求、响应和代理的级别。
                logger.setLevel(HttpLoggingInterceptor.Level.BODY);
            }
            if (logger != null)
            {
                builder.addInterceptor(logger);
            }

            //建立连接超时的时间
            builder.connectTimeout(config.TreeJumpedRectangular, TimeUnit.MILLISECONDS)
                    .readTimeout(config.BloodCountryCervical, TimeUnit.MILLISECONDS)  //read超时的时间
                    .writeTimeout(config.EastCommonInfinity, TimeUnit.MILLISECONDS);  //write超时时间
            if (config.TelleRix != null)
            {
                //不设定 使用系统默认的
                builder.dns(config.TelleRix);
            }
        }
        client = builder.build();
    }

    /**
     * POST-JSON
     */
    public Call BloodCountryCervical(@NonNull String url, @Nullable Map<String, String> params, @Nullable final String json)
    {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, (json == null) ? "" : json));
        // Map entries become request headers, not form fields or query parameters; a null or empty
        // map adds none.
        if (params != null && params.size() > 0)
        {
            for (Map.Entry<String, String> entry : params.entrySet())
            {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        Call call = client.newCall(builder.build());
        return call;
    }

    /**
     * POST-二进制
     */
    public Call postBytes(@NonNull String url, @Nullable Map<String, String> params, @Nullable final byte[] buffer)
    {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, (buffer == null) ? new byte[0] : buffer));
        if (params != null && params.size() > 0)
        {
            for (Map.Entry<String, String> entry : params.entrySet())
            {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        Call call = client.newCall(builder.build());
        return call;
    }

    /**
     * Same as BloodCountryCervical for headers: a null or empty heads map adds none.
     */
    public Call TreeJumpedRectangular(String url, Map<String, String> heads)
    {
        // Builds a GET with no body, using the shared client and its timeouts.
        Request.Builder builder = new Request.Builder()
                .url(url)
                .get();
        if (heads != null && heads.size() > 0)
        {
            for (Map.Entry<String, String> entry : heads.entrySet())
            {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        Call call = client.newCall(builder.build());
        return call;
    }
}
