/*
 * Sends GET and POST requests through HttpExecutor and retries the ones that fail. Async requests
 * run through AsyncExecutor and report to an HttpCallback, while sync requests block the caller
 * and return an HttpResponse. The public constructors start an async request at once, and the
 * nested Request builder gathers method, URL, params, body, headers, retry count and callback
 * before execute or executeAsync picks a path. Every path counts 200 and 204 as success. A status
 * RetryPolicy.isRetryable accepts is retried once at res.location, guarded by the instance-wide
 * retried flag, and other failures are retried at the same URL until the count runs out.
 */
package http;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

@SuppressWarnings({"BooleanMethodIsAlwaysInverted",
        "FieldCanBeLocal", "SameParameterValue"})
public class HttpRequest {

    // Shared by every attempt started from this instance, Runnables included, so the res.location
    // retry happens at most once per HttpRequest; the builder creates a fresh instance per call,
    // giving each request its own flag.
    public boolean retried = false;

    public HttpRequest() {
    }

    /**
     * 用于外部调用
     */
    public HttpRequest(HttpMethod method, String url,
                       Map<String, String> params, Map<String, String> customHeader,
                       int retryCount, HttpCallback callBack) {

        // Only the async modes start work here; the sync ones are run by Request.execute, so
        // constructing with POST_SYNC or GET_SYNC sends nothing.
        switch (method) {
            case GET_ASYNC:
                getAsyncWithRetry(url, params, customHeader, retryCount, callBack);
                break;
            case POST_ASYNC:
                // The empty JSON string makes buildBody and contentType use the form params, or
                // send no body when params is null.
                postAsyncWithRetry(url, params, "", customHeader, retryCount, callBack);
                break;
            case POST_SYNC:
            case GET_SYNC:
                break;
        }
    }

    public HttpRequest(String url, String jsonStr, Map<String, String> headers,
                       int retryCount, HttpCallback callBack) {
        // Null params is what lets buildBody and contentType pick jsonStr as an application/json
        // body.
        postAsyncWithRetry(url, null, jsonStr, headers, retryCount, callBack);
    }

    /**
     * 构建于与服务器交互的 请求
     */
    public static class Request {

        public HttpMethod method;
        public String url;
        public Map<String, String> params;
        public String body;
        public Map<String, String> headers;
        /**
         * Must be at least 1, because the retry methods stop only when the decremented count
         * reaches exactly zero; 1 means a single attempt.
         */
        public int retryCount = 1;
        public HttpCallback callback;

        public Request(HttpMethod method, String url) {
            this.method = method;
            this.url = url;
        }

        public Request params(Map<String, String> p) {
            this.params = p;
            return this;
        }

        public Request body(String body) {
            this.body = body;
            return this;
        }

        public Request headers(Map<String, String> h) {
            this.headers = h;
            return this;
        }

        /**
         * Runs on the calling thread; an async method gets an empty HttpResponse, and a sync
         * request that fails its final attempt returns null.
         */
        public HttpResponse execute() {
            HttpResponse httpResponse;
            if (method == HttpMethod.POST_SYNC) {
                httpResponse = new HttpRequest().postSyncWithRetry(url, params, body,
                        headers, retryCount);
               return httpResponse ;
            } else if (method == HttpMethod.GET_SYNC) {
                httpResponse = new HttpRequest().getSyncWithRetry(url, params, headers, retryCount);
                return httpResponse ;
            }
            return new HttpResponse();
        }

        public void executeAsync() {
            // A POST without params goes to the JSON constructor so body is sent; with params,
            // body is dropped and the form is encoded instead.
            if (method == HttpMethod.POST_ASYNC && params == null) {
                new HttpRequest(url, body, headers, retryCount, callback);
            } else {
                new HttpRequest(method, url, params, headers, retryCount, callback);
            }
        }


        public Request callback(HttpCallback callback) {
            this.callback = callback;
            return this;
        }

        public Request retryCount(int time) {
            this.retryCount = time;
            return this;
        }

    }

    public final void getAsyncWithRetry(final String url, final Map<String, String> params,
                                        final Map<String, String> headers, final int retryCount,
                                        final HttpCallback callback) {
        // With retryCount 3 this is 2, so attempts run with counts 3, 2 and 1, and the attempt at
        // 1 sees 0 and reports failure.
        final int retryDecrementCount = retryCount - 1;
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Params are appended to the query string; a null map leaves the URL unchanged.
                HttpResponse res = new HttpExecutor().get(buildUrl(url, params), headers);
                int statusCode = res.statusCode;
                if (statusCode == 200 || statusCode == 204) {
                    if (callback != null) {
                        callback.onSuccess(res);
                    }
                } else if (!retried && RetryPolicy.isRetryable(statusCode)) {
                    // Set before recursing, and the count is passed unchanged, so the res.location
                    // attempt does not use up a retry.
                    retried = true;
                    getAsyncWithRetry(res.location, params, headers, retryCount, callback);
                } else if (retryDecrementCount != 0) {
                    getAsyncWithRetry(url, params, headers, retryDecrementCount, callback);
                } else if (callback != null) {
                    callback.onFailure(res);
                }
            }
        });

    }

    // Same decision order as getAsyncWithRetry, but recursion happens directly on the caller's
    // thread and null takes the place of onFailure.
    public final HttpResponse getSyncWithRetry(final String url, final Map<String, String> params,
                                final Map<String, String> headers, final int retryCount
                                ) {
        final int retryDecrementCount = retryCount - 1;

        HttpResponse res = new HttpExecutor().get(buildUrl(url, params), headers);
        int statusCode = res.statusCode;
        if (statusCode == 200 || statusCode == 204) {
            return  res;
        } else if (!retried && RetryPolicy.isRetryable(statusCode)) {
            retried = true;
            return getSyncWithRetry(res.location, params, headers, retryCount);
        } else if (retryDecrementCount != 0) {
            return getSyncWithRetry(url, params, headers, retryDecrementCount);
        } else{

            return  null;
        }
    }
    public final HttpResponse postSyncWithRetry(final String url, final Map<String, String> params,
                                 final String jsonStr, final Map<String, String> headers,
                                 final int retryCount) {
        final int retryDecrementCount = retryCount - 1;
        // Form params take precedence over jsonStr for both the body and the content type.
        HttpResponse res = new HttpExecutor().post(url, buildBody(params, jsonStr),
                contentType(params, jsonStr), headers);
        int statusCode = res.statusCode;
        if (statusCode == 200 || statusCode == 204) {
           return  res;
        } else if (!retried && RetryPolicy.isRetryable(statusCode)) {
            retried = true;
            return postSyncWithRetry(res.location, params, jsonStr, headers, retryCount);
        } else if (retryDecrementCount != 0) {
            return postSyncWithRetry(url, params, jsonStr, headers, retryDecrementCount);
        } else{
            return  null;
        }

    }

    public final void postAsyncWithRetry(final String url, final Map<String, String> params,
                                         final String jsonStr, final Map<String, String> headers,
                                         final int retryCount, final HttpCallback callback) {
        final int retryDecrementCount = retryCount - 1;
        // Each attempt, every retry included, is submitted as its own Runnable, so the callback
        // fires from inside the last one.
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                HttpResponse res = new HttpExecutor().post(url, buildBody(params, jsonStr),
                        contentType(params, jsonStr), headers);
                int statusCode = res.statusCode;
                if (statusCode == 200 || statusCode == 204) {
                    if (callback != null) {
                        callback.onSuccess(res);
                    }
                } else if (!retried && RetryPolicy.isRetryable(statusCode)) {
                    retried = true;
                    postAsyncWithRetry(res.location, params, jsonStr, headers, retryCount, callback);
                } else if (retryDecrementCount != 0) {
                    postAsyncWithRetry(url, params, jsonStr, headers, retryDecrementCount, callback);
                } else if (callback != null) {
                    callback.onFailure(res);
                }
            }
        });


    }

    // Returns null both for form params and for an empty body, and that null is what
    // HttpExecutor.post receives.
    public final String contentType(Map<String, String> params, String jsonStr) {
        if (params != null) {
            return null;
        } else if (!TextUtils.isEmpty(jsonStr)) {
            return "application/json;charset=utf-8";
        }
        return null;
    }

    public final String buildUrl(String url, Map<String, String> param) {
        if (url == null || param == null) {
            return url;
        }
        if (!url.contains("?")) {
            url += "?";
        } else {
            url += "&";
        }

        // Keys and values are appended as given, without URL encoding.
        for (String key : param.keySet()) {
            url += key + "=" + param.get(key) + "&";
        }
        url = url.substring(0, url.length() - 1);

        return url;
    }

    /**
     * @param params 获取Post内容
     * @param body   获取json从参数设置
     * @return 返回请求内容网
     */
    public final String buildBody(Map<String, String> params, String body) {
        // Uses the same checks in the same order as contentType, so the body and its content type
        // always agree.
        if (params != null) {
            return encodeParams(params);
        } else if (!TextUtils.isEmpty(body)) {
            return body;
        }
        return null;
    }

    // Copies the exception and its message into an otherwise default HttpResponse.
    public final HttpResponse errorResponse(Exception x) {
        HttpResponse r = new HttpResponse();
        r.exception = x;
        r.errorMessage = x.getMessage();

        return r;
    }

    // Example: {a="x y", b="1"} gives "a=x+y&b=1" in the map's iteration order; the first flag
    // puts "&" only between pairs.
    public final String encodeParams(Map<String, String> params) {
        if (params == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            boolean first = true;

            try {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    if (first) {
                        first = false;
                    } else {
                        sb.append("&");
                    }

                    sb.append(URLEncoder.encode(param.getKey(), "UTF-8"));
                    sb.append("=");
                    sb.append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }

                return sb.toString();
            } catch (UnsupportedEncodingException e) {
                // A missing UTF-8 charset yields a null body rather than an exception.
                return null;
            }
        }
    }
}
