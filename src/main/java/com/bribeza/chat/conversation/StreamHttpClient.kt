/*
 * Builds the streaming chat request and the OkHttp client that sends it, and rewrites requests
 * before they go out. streamRequest turns ChatParams into JSON under the octet-stream media type.
 * When that request goes through client, AuthInterceptor sees the matching type, replaces the body
 * with a Base64 string from the cipher call, signs that string and adds nonce and token headers.
 * The client is built lazily on first access and then reused.
 */
package com.bribeza.chat.conversation

import android.text.TextUtils
import android.util.Base64
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.bribeza.chat.data.request.ChatParams
import com.bribeza.networklibrary.common.util.NowLegacyContained_2
import com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

object StreamHttpClient {

    private const val CONNECT_TIMEOUT_MS = 10_000L
    /**
     * AuthInterceptor compares against this value with ==, so only bodies built with this exact
     * media type are encrypted and signed.
     */
    private val OCTET_STREAM = "application/octet-stream; charset=utf-8".toMediaType()
    /**
     * Built on first read; every later read returns the same client and its connection pool.
     */
    val client: OkHttpClient by lazy { buildClient() }
    /**
     * A 150 s read timeout lets long gaps between streamed chunks pass before the call fails.
     */
    private const val READ_TIMEOUT_MS = 150_000L

    private const val WRITE_TIMEOUT_MS = 150_000L

    /**
     * OkHttp's own connection retries happen below application interceptors, so AuthInterceptor
     * runs once per call.
     */
    private fun buildClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        .writeTimeout(WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        .protocols(listOf(Protocol.HTTP_1_1))
        .retryOnConnectionFailure(true)
        .addInterceptor(AuthInterceptor())
        .build()

    /**
     * The host is read from HttpConfigManager each time a request is built, and the body is still
     * plain JSON at this point.
     */
    fun streamRequest(params: ChatParams): Request {
        val body = GsonUtils.toJson(params)
        return Request.Builder()
            .url("${HttpConfigManager.businessHostUrl()}/chat/chat_stream")
            .addHeader("Content-Type", "application/octet-stream")
            .post(body.toRequestBody(OCTET_STREAM))
            .build()
    }

    class AuthInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val body = request.body
            val newRequest = request.newBuilder()
            // A new nonce is made for every request, even non-POST ones. The same value feeds the
            // cipher call and the X-Yolo-Auth header, so both carry one value.
            val nonce = NowLegacyContained_2.WeakProtectVertically(16)
            // Encrypt octet-stream POST bodies and sign them
            if (request.method == "POST" && body != null && body.contentType() == OCTET_STREAM) {
                // The body is copied fully into memory so it can be read as UTF-8 text.
                val buffer = okio.Buffer()
                body.writeTo(buffer)
                val requestBodyStr = buffer.readByteString().utf8()
                val encryptedBody = Base64.encodeToString(
                    com.bribeza.networklibrary.common.util.cipher.TreeJumpedRectangular_2.DidPassiveAcceptable(
                        Utils.getApp(),
                        nonce,
                        requestBodyStr
                    ),
                    Base64.DEFAULT
                )

                // The signature covers the Base64 text, not the raw JSON. A null result becomes
                // "", and then no Authorization header is added.
                val signature = AreasBeaconsModifiable.TreeJumpedRectangular_2.TreeJumpedRectangular(
                    encryptedBody,
                    HttpConfigManager.businessConfig().hmacMd5Key
                ) ?: ""
                if (!TextUtils.isEmpty(signature)) {
                    newRequest.addHeader("Authorization", signature)
                }
                // This replaces the body but keeps the octet-stream type, so the Content-Type
                // header set in streamRequest still matches.
                newRequest.post(encryptedBody.toRequestBody(OCTET_STREAM))
            }

            // These headers go on every request, whether or not its body was encrypted.
            newRequest.addHeader("X-Yolo-Auth", nonce)

            newRequest.addHeader("x-token", HttpConfigManager.businessConfig().headerXToken)
            return chain.proceed(newRequest.build())
        }
    }

    class RetryInterceptor : Interceptor {
        // 最大重试次数
        private val maxRetries = 2

        override fun intercept(chain: Interceptor.Chain): Response {
            return proceedWithRetry(chain, 1)
        }

        /**
         * Any Exception triggers a retry. attemptCount starts at 1 and maxRetries is 2, so the
         * first failure retries with 2. A second failure gives 2 < 2, which is false, so it
         * rethrows, for at most two proceed calls.
         */
        private fun proceedWithRetry(chain: Interceptor.Chain, attemptCount: Int): Response {
            return try {
                chain.proceed(chain.request())
            } catch (e: Exception) {
                if (attemptCount < maxRetries) {
                    retry(chain, null, attemptCount)
                } else {
                    throw e
                }
            }
        }

        /**
         * 重试逻辑
         */
        private fun retry(chain: Interceptor.Chain, response: Response?, attemptCount: Int): Response {
            // 关闭失败的响应体
            response?.body?.close()
            // 递归重试
            return proceedWithRetry(chain, attemptCount + 1)
        }
    }

}
