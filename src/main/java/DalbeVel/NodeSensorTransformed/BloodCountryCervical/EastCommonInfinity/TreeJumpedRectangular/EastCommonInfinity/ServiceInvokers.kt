/*
 * Holds one ServiceInvoker per key in a lazily created synchronized map, which ApiModel's proxy
 * consults on every call, and forwards Retrofit.Builder registration to RetrofitProvider. invoke
 * returns the invoker's result. It returns null when no invoker is registered for the key or the
 * invoker throws, and that null sends the proxy to call the service method directly.
 */
package DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.TreeJumpedRectangular.EastCommonInfinity

import java.lang.reflect.Method
import java.util.Collections
import java.util.LinkedHashMap

import retrofit2.Retrofit

class ServiceInvokers {

    companion object Registry {

        private var invokers: MutableMap<String, ServiceInvoker>? = null

        private fun invokerMap(): MutableMap<String, ServiceInvoker> {
            if (null == invokers) {
                invokers = Collections.synchronizedMap(LinkedHashMap<String, ServiceInvoker>())
            }
            return invokers!!
        }

        fun clear() {
            invokers?.clear()
            invokers = null
        }

        fun invoke(
            key: String,
            proxy: Any?,
            method: Method,
            args: Array<out Any?>?,
            apiModel: ApiModel<*>
        ): Any? {
            try {
                if (!invokers.isNullOrEmpty()) {
                    val invoker = invokers?.get(key)
                    return invoker?.invoke(proxy, method, args, apiModel)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * 注册默认的Retrofit.Builder
         *
         * @param builder
         */
        fun setDefaultRetrofitBuilder(builder: Retrofit.Builder?) {
            // Stores the builder under HttpConfig.DEFAULT_KEY; a null builder is replaced by a new
            // empty Retrofit.Builder.
            RetrofitProvider.putRetrofitBuilder(builder = builder)
        }

        /**
         * 注册Retrofit.Builder(可以注册多次, 后添加的覆盖前面已添加的)
         *
         * @param key      Key
         * @param builder
         */
        fun putRetrofitBuilder(key: String, builder: Retrofit.Builder?) {
            RetrofitProvider.putRetrofitBuilder(key, builder)
        }

        /**
         * 注册ServiceInvoker
         *
         * @param key Key
         * @param invoker
         */
        fun register(key: String, invoker: ServiceInvoker) {
            // A later registration for the same key replaces the earlier invoker.
            invokerMap()[key] = invoker
        }
    }
}
