/*
 * Keeps one OkHttpClient and one Retrofit.Builder per key in concurrent maps and builds Retrofit
 * instances from them. createRetrofit and createDefaultRetrofit fetch or create both for a key,
 * then set baseUrl and client on the shared builder and build. Once a builder is registered for a
 * key that has no cached client, getOkHttpClient returns a new client on each call without storing
 * it.
 */
package DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.TreeJumpedRectangular.EastCommonInfinity

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Retrofit构造
 */

object RetrofitProvider {

    /**连接超时*/
    private const val CONNECT_TIMEOUT_MS = 20_000L

    /**读取超时*/
    private const val READ_TIMEOUT_MS = 20_000L

    /**连接池保持活跃分钟数*/
    private const val KEEP_ALIVE_MINUTES = 5L

    /**连接池最大空闲连接数*/
    private const val MAX_IDLE_CONNECTIONS = 10

    private val clients: MutableMap<String, OkHttpClient> = ConcurrentHashMap<String, OkHttpClient>()
    private val builders: MutableMap<String, Retrofit.Builder> =
        ConcurrentHashMap<String, Retrofit.Builder>()

    fun getRetrofitBuilder(key: String = HttpConfig.DEFAULT_KEY): Retrofit.Builder {
        // The first builder stored for a key is reused by later calls until putRetrofitBuilder
        // replaces it.
        val builder = builders[key] ?: createRetrofitBuilder()
        if (!builders.containsKey(key)) {
            builders[key] = builder
        }
        return builder
    }

    fun createRetrofit(
        baseUrl: String,
        client: OkHttpClient? = null,
        key: String = HttpConfig.DEFAULT_KEY
    ): Retrofit {
        val httpClient = client ?: getOkHttpClient(key)
        // Stores the passed client only when the key has none cached yet; a client already cached
        // for the key stays in the map even when another client is passed here.
        if (!clients.containsKey(key)) {
            putOkHttpClient(key, client)
        }
        val builder = getRetrofitBuilder(key)
        // All callers of a key share this mutable builder, so baseUrl, client and build run under
        // its lock to keep another thread's values out of this Retrofit.
        return synchronized(builder) { builder.baseUrl(baseUrl).client(httpClient).build() }
    }

    /**
     * Each call returns a new builder with 20 second connect and read timeouts and a pool keeping
     * up to 10 idle connections for 5 minutes.
     */
    fun createOkHttpClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .connectionPool(
                ConnectionPool(
                    MAX_IDLE_CONNECTIONS,
                    KEEP_ALIVE_MINUTES,
                    TimeUnit.MINUTES
                )
            )
    }

    fun putRetrofitBuilder(key: String = HttpConfig.DEFAULT_KEY, builder: Retrofit.Builder?) {
        builders[key] = builder ?: createRetrofitBuilder()
    }

    fun createRetrofitBuilder(): Retrofit.Builder {
        return Retrofit.Builder()
    }

    /**获取key对应的OkHttpClient，不存在时新建；仅在该key未注册Retrofit.Builder时缓存新建的客户端*/
    fun getOkHttpClient(key: String = HttpConfig.DEFAULT_KEY): OkHttpClient {
        val client = clients[key] ?: createOkHttpClientBuilder().build()
        if (!builders.containsKey(key)) {
            putOkHttpClient(key, client)
        }
        return client
    }

    /**可以通过实例化createOkHttpClientBuilder().build()*/
    fun putOkHttpClient(key: String = HttpConfig.DEFAULT_KEY, client: OkHttpClient?) {
        clients[key] = client ?: createOkHttpClientBuilder().build()
    }

    /**获取默认Retrofit对象*/
    fun createDefaultRetrofit(baseUrl: String?): Retrofit {
        if (baseUrl.isNullOrEmpty()) {
            throw NullPointerException("baseUrl is null or \"\".")
        }
        val builder = getRetrofitBuilder()
        val httpClient = getOkHttpClient()
        return synchronized(builder) { builder.baseUrl(baseUrl).client(httpClient).build() }
    }
}
