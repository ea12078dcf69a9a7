package com.bribeza.networklibrary.common.model

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

/**
 * Body of a Retrofit business call: the fields of the given objects, as one map.
 */
object RequestContent {
    private val mapType = object : TypeToken<LinkedHashMap<String, Any>>() {}.type

    @JvmStatic
    fun of(vararg params: Any): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        params.forEach { map.putAll(GsonUtils.fromJson<LinkedHashMap<String, Any>>(GsonUtils.toJson(it), mapType)) }
        return map
    }
}
