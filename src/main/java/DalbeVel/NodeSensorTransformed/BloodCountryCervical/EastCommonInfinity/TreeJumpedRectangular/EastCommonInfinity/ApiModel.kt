/*
 * Turns a Retrofit service interface into a lazily built JDK proxy bound to one base URL, client
 * and key. Each call on the proxy returned by service() runs ProxyInvocationHandler. It builds a
 * fresh Retrofit through RetrofitProvider, creates the real service and first offers the call to
 * the invoker registered for the key in ServiceInvokers. Only when that returns null is the method
 * called on the real service directly. The client is resolved on the first call and then kept in
 * the model.
 */
package DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.TreeJumpedRectangular.EastCommonInfinity

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

import okhttp3.OkHttpClient

/***
 * @param baseUrl 接口基础地址
 */
class ApiModel<T>(
    private val key: String = HttpConfig.DEFAULT_KEY,
    private var client: OkHttpClient?,
    val baseUrl: String,
    private val clazz: Class<T>
) {

    private var proxyInstance: T? = null

    private inner class ProxyInvocationHandler : InvocationHandler {

        @Throws(Throwable::class)
        override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
            // A new Retrofit and service are built on every proxied call, so a builder registered
            // later for the key takes effect on the next call.
            val retrofit = RetrofitProvider.createRetrofit(baseUrl, resolveClient(), key)
            val apiService = retrofit.create(clazz)
            // 通过注册表分发调用，将控制权交给外部
            val handled = ServiceInvokers.Registry.invoke(key, apiService, method, args, self())
            if (handled != null) return handled
            // 默认：直接调用原始方法
            return if (args == null) method.invoke(apiService) else method.invoke(apiService, *args)
        }
    }

    private val invocationHandler: InvocationHandler
        get() = ProxyInvocationHandler()

    /**
     * Caches the client registered for this model's key in this model.
     */
    private fun resolveClient(): OkHttpClient {
        if (client == null) {
            client = RetrofitProvider.getOkHttpClient(key)
        }
        return client!!
    }

    private fun self(): ApiModel<T> = this

    @Suppress("UNCHECKED_CAST")
    fun service(): T {
        if (proxyInstance == null) {
            proxyInstance = Proxy.newProxyInstance(
                clazz.classLoader,
                arrayOf(clazz),
                invocationHandler
            ) as T
        }
        return proxyInstance!!
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality and hashCode use client, baseUrl and clazz but not key; ApiModelCache relies on
        // this when it checks its list with contains.
        if (javaClass != other?.javaClass) return false

        other as ApiModel<*>

        if (client != other.client) return false
        if (baseUrl != other.baseUrl) return false
        if (clazz != other.clazz) return false

        return true
    }

    override fun hashCode(): Int {
        var result = client?.hashCode() ?: 0
        result = 31 * result + baseUrl.hashCode()
        result = 31 * result + clazz.hashCode()
        return result
    }
}
