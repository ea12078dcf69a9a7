/*
 * Reuses ApiModel instances per service interface. getOrCreate takes the list for the class and
 * returns the first model whose baseUrl matches, or builds a new one. registerModel then stores
 * the model under the interface its proxy implements, adding it only if no equal model is already
 * there. Models are matched on baseUrl alone, so a cached model is returned even when the
 * requested key or client differ.
 */
package DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.TreeJumpedRectangular.EastCommonInfinity

import android.text.TextUtils

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

import okhttp3.OkHttpClient

object ApiModelCache {

    @Volatile
    private var modelsByClass: MutableMap<Class<*>, MutableList<ApiModel<*>>>? = null

    private fun modelsFor(cls: Class<*>): MutableList<ApiModel<*>> {
        // A class with no entry yields a new empty list, which is put in the map only later by
        // registerModel.
        return modelMap()[cls] ?: Collections.synchronizedList<ApiModel<*>>(ArrayList())
    }

    private fun modelMap(): MutableMap<Class<*>, MutableList<ApiModel<*>>> {
        if (modelsByClass == null) {
            modelsByClass = Collections.synchronizedMap(HashMap(16))
        }
        return modelsByClass!!
    }

    private fun registerModel(apiModel: ApiModel<*>) {
        // Registers under the interface class that the proxy implements, which getOrCreate
        // looks up.
        val service = apiModel.service()!!
        val cls = if (java.lang.reflect.Proxy.isProxyClass(service.javaClass) && service.javaClass.interfaces.isNotEmpty()) {
            service.javaClass.interfaces[0]
        } else {
            service.javaClass
        }
        val modelList = modelsFor(cls)
        if (!modelList.contains(apiModel)) {
            modelList.add(apiModel)
        }
        modelMap()[cls] = modelList
    }

    fun clear() {
        modelsByClass?.clear()
        modelsByClass = null
    }

    fun <T> getOrCreate(
        client: OkHttpClient? = null,
        cls: Class<T>,
        baseUrl: String,
        key: String = HttpConfig.DEFAULT_KEY
    ): ApiModel<T> {
        val modelList = modelsFor(cls)
        var apiModel = modelList.firstOrNull {
            // A null or empty stored baseUrl compares as "".
            val baseUrlA = if (TextUtils.isEmpty(it.baseUrl)) "" else it.baseUrl
            baseUrlA == baseUrl
        }
        if (apiModel == null) {
            apiModel = ApiModel(key, client, baseUrl, cls)
        }
        registerModel(apiModel as ApiModel<*>)
        return apiModel as ApiModel<T>
    }
}
