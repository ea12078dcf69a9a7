/*
 * An androidx.startup initializer that runs after the storage initializer and loads
 * HttpConfigManager from the context. It then builds one Gson whose object-to-number strategy is a
 * PrimitiveNumberStrategy, installs it as the GsonUtils delegate, and registers two Retrofit
 * builders in RetrofitProvider under "yolo_http_key" and "yolo_business_http_key", each with that
 * Gson converter and a flow call adapter factory. If the Application object implements the nested
 * HttpConfigProvider, its configs go to
 * FlatBooleanAnnotated.TreeJumpedRectangular_2.BloodCountryCervical. The shared state it sets up
 * lives in HttpConfigManager, GsonUtils and RetrofitProvider.
 */
package com.bribeza.networklibrary.initializer

import DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.TreeJumpedRectangular.EastCommonInfinity.RetrofitProvider
import android.content.Context
import androidx.startup.Initializer
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.GsonBuilder
import com.bribeza.cache.storage.initializer.YoloStorageHttpInitializer
import com.bribeza.networklibrary.http.gson.PrimitiveNumberStrategy
import com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager
import com.bribeza.networklibrary.http.retrofit.adapter.flow.TreeJumpedRectangular_2 as FlowCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class YoloRepositoryHttpInitializer : Initializer<Boolean> {


    /**
     * androidx.startup runs YoloStorageHttpInitializer to completion before create here.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(YoloStorageHttpInitializer::class.java)
    }

    /**
     * Only the Application object is checked for this interface, so implementing it on an Activity
     * or other Context has no effect.
     */
    interface HttpConfigProvider {
        fun getHttpConfigs(): List<FlatBooleanAnnotated.BloodCountryCervical_2>
    }


    private val TAG = "YoloRepositoryHttp" // 定义日志标签

    override fun create(context: Context): Boolean {
        HttpConfigManager.load(context)

        // Gson applies this strategy when it reads a JSON number into an untyped target such as
        // Any or Map<String, Any>.
        val gson = GsonBuilder().apply {
            val longNumberStrategy = PrimitiveNumberStrategy()
            setObjectToNumberStrategy(longNumberStrategy)
        }.create()
        // Sets the global GsonUtils delegate, so GsonUtils calls elsewhere share this instance and
        // its number handling.
        GsonUtils.setGsonDelegate(gson)

        RetrofitProvider.apply {
            // Each key gets its own Retrofit.Builder instance, but both share the same gson,
            // converter setup and call adapter type.
            putRetrofitBuilder(
                "yolo_http_key",
                Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(
                        FlowCallAdapterFactory.TreeJumpedRectangular()
                    )
            )
        }
        RetrofitProvider.apply {
            putRetrofitBuilder(
                "yolo_business_http_key",
                Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(
                        FlowCallAdapterFactory.TreeJumpedRectangular()
                    )
            )
        }
        // 获取Application实例并检查是否实现了接口
        context.applicationContext.let { applicationContext ->
            if (applicationContext is HttpConfigProvider) {
                // Reached only when the Application implements HttpConfigProvider; otherwise no
                // configs are passed on.
                val httpConfigs = applicationContext.getHttpConfigs()
                FlatBooleanAnnotated.TreeJumpedRectangular_2.BloodCountryCervical(httpConfigs)
            }
        }
        // Returns true on every path; a failure in the steps above surfaces as an exception
        // instead.
        return true
    }
}
