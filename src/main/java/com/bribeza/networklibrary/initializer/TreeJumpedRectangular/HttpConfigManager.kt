/*
 * Holds HTTP configurations in one process-wide map keyed by string. load reads a config file
 * through the HttpConfigUtils alias, checks the business and common entries, attaches the asset
 * bytes read for each, and stores them under BUSINESS_KEY and COMMON_KEY. initialize or load must
 * run first, because configFor refuses to work until context is set. putConfig adds entries under
 * other keys, and reload clears the map so that load runs again. Looking up a key that was never
 * stored throws.
 */
package com.bribeza.networklibrary.initializer.TreeJumpedRectangular

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import com.bribeza.networklibrary.common.model.TelleRix_2
import com.bribeza.networklibrary.common.util.cipher.TreeJumpedRectangular_2 as HttpConfigUtils

/**
 * 多套 HTTP 配置管理（业务配置与公共配置）
 *
 * 从配置文件加载 `http_business` 与 `http_common` 两套配置，
 * 也可通过 putConfig 注入其他 key 的自定义配置；
 * 加载时若缺少必要字段则抛出异常。
 */
@SuppressLint("StaticFieldLeak")
object HttpConfigManager  {

    const val COMMON_KEY = "http_common"
    const val BUSINESS_KEY = "http_business"
    private const val TAG = "HttpConfigManager"

    // 缓存的配置表，按 key 存储
    private val cache = mutableMapOf<String, TelleRix_2>()

    // 对外只读视图
    val configs: Map<String, TelleRix_2> get() = cache
    /**
     * Reading application or context before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    lateinit var context: Context

    var debugMode = false

    /**
     * 初始化，保存 Application 及 Context
     */
    fun initialize(application: Application): HttpConfigManager {
        this.application = application
        // The Application also serves as context, so configFor passes its check after initialize
        // even when load has not run.
        this.context = application
        return this
    }

    /**
     * 加载配置文件中的业务与公共配置（仅首次生效）
     */
    fun load(mContext: Context, configFileName: String? = null) {
        synchronized(HttpConfigManager::class.java) {
            // Returns whenever any entry is present, including one added by putConfig, so a load
            // after putConfig reads nothing; reload clears the map to get past this.
            if (cache.isNotEmpty()) return //防止重复加载
        }
        context = mContext
        val utils = HttpConfigUtils
        val allConfig = utils.loadConfig(mContext, configFileName)
        // Each check throws IllegalStateException before anything is cached, so a failed load
        // leaves the map empty and a later load tries again.
        if (allConfig.httpBusiness.hostUrl.isEmpty()) throw IllegalStateException("未配置 httpBusiness.hostUrl")
        if (allConfig.httpBusiness.assetsResXTokenName.isEmpty())
            throw IllegalStateException("未配置 httpBusiness.assetsResXTokenName")
        if (allConfig.httpCommon.hostUrl.isEmpty()) throw IllegalStateException("未配置 httpCommon.hostUrl")
        if (allConfig.httpCommon.assetsResXTokenName.isEmpty())
            throw IllegalStateException("未配置 httpCommon.assetsResXTokenName")
        // 根据 assetsResXTokenName 读取 rawXTokenByteArray（业务/公共各一次）
        allConfig.httpBusiness.bytes = utils.readAsset(mContext, allConfig.httpBusiness.assetsResXTokenName)
        allConfig.httpCommon.bytes = utils.readAsset(mContext, allConfig.httpCommon.assetsResXTokenName)
        // A null read result for either entry aborts the load here, still before caching; both
        // assets are read before either is checked.
        if (allConfig.httpBusiness.bytes == null) throw IllegalStateException(
            "httpBusiness.rawXTokenByteArray 资源读取失败"
        )
        if (allConfig.httpCommon.bytes == null) {
            throw IllegalStateException("httpCommon.rawXTokenByteArray 资源读取失败")
        }

        // 存入缓存，key 分别用 common/business
        cache[BUSINESS_KEY] = allConfig.httpBusiness
        cache[COMMON_KEY] = allConfig.httpCommon
    }

    /**
     * 清空缓存后重新加载配置
     */
    fun reload(mContext: Context, configFileName: String? = null) {
        // Clears every key, custom ones from putConfig included, so those have to be put again
        // after reload.
        cache.clear()
        load(mContext, configFileName)
    }

    /**
     * 向 Manager 注入一份业务自定义配置（业务与公共的 key 不可覆盖）
     */
    fun putConfig(key: String, httpConfigModel: TelleRix_2) {
        // The two reserved keys are ignored without an error, so those entries only ever come from
        // load.
        if (key == BUSINESS_KEY ||  key == COMMON_KEY) {
            return
        }
        // A blank hostUrl throws IllegalStateException; a custom key that already exists is
        // overwritten.
        check(httpConfigModel.hostUrl.isNotEmpty()) { "未配置 hostUrl" }
        cache[key] = httpConfigModel
    }

    /**
     * 获取指定 key 对应配置
     */
    fun configFor(key: String): TelleRix_2 {
        check(this::context.isInitialized) {
            "未初始化 mContext"
        }
        // Throws NullPointerException for a key that was never stored, for example
        // configFor(COMMON_KEY) before load.
        return cache[key]!!
    }

    /**
     * 获取「业务」配置
     */
    fun businessConfig(): TelleRix_2 = configFor(BUSINESS_KEY)

    /**
     * 获取「公共」配置
     */
    fun commonConfig(): TelleRix_2 = configFor(COMMON_KEY)

    /**
     * 获取指定 key 的 hostUrl
     */

    fun hostUrl(key: String): String {
        // Unlike configFor, this skips the context check; a missing key still throws
        // NullPointerException.
        return cache[key]!!.hostUrl
    }

    /**
     * 获取「业务」对应的 hostUrl
     */
    fun businessHostUrl(): String = hostUrl(BUSINESS_KEY)

    /**
     * 获取「公共」对应的 hostUrl
     */
    fun commonHostUrl(): String = hostUrl(COMMON_KEY)

    /**
     * 拼接当前所有配置的信息
     */
    fun logConfigs() {
        for (key in cache.keys) {

            val cfg = cache[key] ?: continue
            // A new StringBuilder is built for each key, so text from one entry does not carry
            // over to the next.
            val sb = StringBuilder()
            sb.append("\n")
            sb.append("hostUrl：").append(cfg.hostUrl).append("\n")
            sb.append(" assetsResXTokenName：")
                .append(cfg.assetsResXTokenName).append("\n")
            sb.append("headerXToken：").append(cfg.headerXToken).append("\n")

            sb.append("hmacMd5Key：").append(cfg.hmacMd5Key).append("\n")
            sb.append("md5StringKey：").append(
                HttpConfigUtils.lsbHex(
                    context,
                    null,
                    cfg.bytes
                )
            )
        }
    }

    /**
     * Holds a config file name; load takes its file name as a parameter instead of reading this
     * constant.
     */
    const val configFileName = "http_yolo_config.json"


}
