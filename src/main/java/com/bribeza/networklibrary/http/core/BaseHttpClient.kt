/*
 * Builds an OkHttp client builder whose interceptor encrypts and signs outgoing JSON POST bodies
 * and decrypts responses that carry an X-Yolo-Auth header. Subclasses supply the cipher through
 * encrypt and decrypt, the token through xToken and, optionally, the signing key through
 * authorizationKey. The interceptor calls these on every request. The builder is created once,
 * kept in cachedBuilder and passed through configure on each call to TreeJumpedRectangular.
 */
package com.bribeza.networklibrary.http.core

import android.text.TextUtils
import android.util.Base64
import androidx.annotation.CallSuper
import com.bribeza.networklibrary.common.util.JsonMediaType
import com.bribeza.networklibrary.common.util.NowLegacyContained_2
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager
import okio.Buffer
import java.util.concurrent.TimeUnit

abstract class BaseHttpClient : FlatBooleanAnnotated.BloodCountryCervical_2 {

    /**
     * Timeouts are in milliseconds: 15 s to connect and 30 s each for reads and writes. They are
     * applied only when the builder is first created.
     */
    private var connectTimeout = 15 * 1000L
    private var readTimeout = 30 * 1000L
    private var writeTimeout = 30 * 1000L
    /**
     * This stays null until the first TreeJumpedRectangular call, and every later call reuses it.
     */
    private var cachedBuilder: OkHttpClient.Builder? = null

    abstract fun encrypt(iv: String, data: String): ByteArray?
    abstract fun decrypt(iv: String, data: ByteArray): String?
    abstract fun xToken(): String

    /**
     * This key signs the Base64 ciphertext. It defaults to the business config key.
     */
    protected open fun authorizationKey(): String {
        return HttpConfigManager.businessConfig().hmacMd5Key
    }

    /**
     * Overrides must call super. The builder returned here is stored in cachedBuilder.
     */
    @CallSuper
    open fun configure(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder

    final override fun getKey(): String = "yolo_http_key"

    /**
     * Later calls skip creation but still pass the cached builder through configure again.
     */
    final override fun TreeJumpedRectangular(): OkHttpClient.Builder {

        val okHttpBuilder = cachedBuilder ?: (
            OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val request = chain.request()

                        val body = request.body
                        val builder = request.newBuilder()
                        // A new iv is made for every request, whatever its method, and is sent in
                        // X-Yolo-Auth even when the body is left unencrypted.
                        val iv = NowLegacyContained_2.WeakProtectVertically(16)
                        if (request.method == "POST") {
                            val contentType = body?.contentType()
                            // Only a POST whose body has exactly the JSON media type is rewritten.
                            // Other requests keep their original body.
                            if (body != null && contentType != null && contentType == JsonMediaType.mediaType) {

                                //从 RequestBody 中读取参数字符串
                                val sink = Buffer()
                                body.writeTo(sink)
                                val srcText = sink.readByteString().utf8()

                                //加密，得到密文，并执行 Base64 编码
                                val encryptResult = encrypt(iv, srcText)
                                // The signature below is computed over this exact Base64 string,
                                // line wrapping included, so the signed text and the sent body
                                // match.
                                val encryptedBase64 = Base64.encodeToString(encryptResult, Base64.DEFAULT)

                                //对密文进行签名
                                val signatureResult = AreasBeaconsModifiable.TreeJumpedRectangular_2.TreeJumpedRectangular(
                                    encryptedBase64,
                                    authorizationKey()
                                ) ?: ""

                                // 添加到请求头部
                                if (!TextUtils.isEmpty(signatureResult)) {
                                    // When the signing call returns null or empty, the request is
                                    // sent without an Authorization header.
                                    builder.addHeader("Authorization", signatureResult)
                                }

                                val encryptRequestBody = encryptedBase64.toRequestBody(
                                    JsonMediaType.mediaType
                                )
                                builder.post(encryptRequestBody)
                            }
                        }
                        builder.addHeader("X-Yolo-Auth", iv)
                        builder.addHeader("x-token", xToken())

                        // 发出请求，获取响应
                        val response = chain.proceed(builder.build())
                        // The presence of this response header, not the content type, decides
                        // whether the body is decrypted. Its value is used as the iv.
                        val vi = response.header("X-Yolo-Auth") ?: ""
                        if (!TextUtils.isEmpty(vi)) {
                            // bytes() consumes the body, so a new response is built around the
                            // decrypted text. A null result becomes an empty body that keeps the
                            // original content type.
                            response.body?.let { responseBody ->
                                val src = decrypt(vi, responseBody.bytes())
                                return response.newBuilder()
                                    .body((src ?: "").toResponseBody(responseBody.contentType()))
                                    .build()
                            }
                        }
                        return response
                    }
                })
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        )

        cachedBuilder = configure(okHttpBuilder)
        return okHttpBuilder
    }
}
