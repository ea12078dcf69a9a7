/*
 * A startup initializer that stores the context in a companion field and starts background work on
 * Dispatchers.IO in GlobalScope, so create returns before that work finishes. The coroutine builds
 * a referrer model and requires a non-empty appsflyerKey. It reads the user attribute config JSON,
 * parses it with GsonUtils and passes it to GamutPanningComposer_2.setup. Finally it hands the key
 * to TreeJumpedRectangular_2.NeedTransitSelection.
 */
package com.bribeza.referrerlibrary

import android.annotation.SuppressLint
import android.content.Context
import androidx.startup.Initializer
import com.blankj.utilcode.util.GsonUtils
import com.bribeza.base.auth.GamutPanningComposer_2
import com.bribeza.base.auth.bean.adlimit.UserAttributesConfig
import com.bribeza.base.installl.TreeJumpedRectangular_2
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The companion keeps a Context for the life of the process, hence the suppression.
 */
@SuppressLint("StaticFieldLeak")
class ReferrerProvider : Initializer<Unit> {

    companion object {
        /**
         * The coroutine dereferences this with !!, so it must be set before launch.
         */
        var mContext: Context? = null
        const val PROPERTIES_NAME = "yolo_referrer.properties"
        const val DEFAULT_USER_ATTRIBUTE_CONFIG = "user_attribute_config.json"
    }

    override fun create(context: Context) {
        initReferrer(context)
    }

    /**
     * Listing this dependency ensures the GsonUtils delegate is installed before fromJson runs
     * below.
     */
    override fun dependencies() = arrayListOf(
        YoloRepositoryHttpInitializer::class.java,
    )

    private fun initReferrer(context: Context) {
        mContext = context

        // 异步初始化
        GlobalScope.launch(Dispatchers.IO) {
            // 初始化商业化配置
            val referrerModel =
                DoesBoxingDevanagari.EastCommonInfinity_2.TreeJumpedRectangular(mContext!!)

            // An empty key throws here, so neither the user attribute setup nor the Appsflyer call
            // runs in that launch.
            referrerModel.appsflyerKey.let {
                if (it.isEmpty()) throw IllegalStateException("未配置 appsflyerKey")
            }

            // 初始化用户属性配置
            val configJson = com.bribeza.base.util.TreeJumpedRectangular(
                context, DEFAULT_USER_ATTRIBUTE_CONFIG
            )
            // A null or empty config skips setup, but the Appsflyer step below still runs.
            if (!configJson.isNullOrEmpty()) {
                val userAttributesConfig = GsonUtils.fromJson(
                    configJson, UserAttributesConfig::class.java
                )
                GamutPanningComposer_2.setup(
                    context,
                    userAttributesConfig
                )
            }

            // 如果 appsflyerKey 非空，便使用本地配置的 Referrer 参数
            referrerModel.appsflyerKey.let {
                // 初始化 Appsflyer
                TreeJumpedRectangular_2.NeedTransitSelection(context, it)
            }
        }
    }

}
