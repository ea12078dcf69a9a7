/*
 * Drives a one-time SDK startup. initialize guards entry with two atomic flags, then internalInit
 * runs a fixed sequence: record the first-open time, build the config and apply logging, create
 * the event data adapter, track the init event, prepare session info, register the activity
 * lifecycle tracker, and start the session timer, which marks success. Any exception in that
 * sequence goes to handleInitializationError, which clears both flags so a later initialize call
 * can retry. The initialized flag lives in the companion, so every subclass instance shares it.
 */
package app.analytics

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import analytics.data.EventDataAdapter
import analytics.delegate.FirstOpenTimeStore
import analytics.timing.ActivityLifecycleTracker
import analytics.timing.EventTracker
import analytics.timing.SessionInfo
import analytics.timing.SessionTimer
import com.zalmevio.analytics.utils.LogUtils
import com.zalmevio.quality.QualityReporter
import datatower.config.DataTowerConfig
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 抽象的 DataTower 实现
 * 包含公共逻辑：初始化、生命周期管理、配置等
 */
abstract class AbstractAnalytics : AnalyticsApi {

    companion object {
        const val TAG = "DataTower"
        /**
         * Shared by every instance. It is set true only in startSessionTimer and false only in
         * handleInitializationError, so isInitialized reflects the latest outcome.
         */
        var initialized = AtomicBoolean(false)
    }

    /**
     * Per-instance gate that lets one caller at a time enter internalInit. It is cleared when
     * startup finishes or fails.
     */
    private val isInitializing = AtomicBoolean(false)
    /**
     * Kept so a repeat registration can first unregister the previous tracker instead of stacking
     * a second one.
     */
    private var lifecycleCallbacks: ActivityLifecycleTracker? = null
    protected var dataTowerConfig: DataTowerConfig? = null
    private var eventDataAdapter: EventDataAdapter? = null


    /**
     * The defaults are read from the current config at call time. They fall back to logging off
     * and level 2 when no config has been loaded.
     */
    fun configLog(
        logEnable: Boolean = dataTowerConfig?.debugMode ?: false,
        logLevel: Int = dataTowerConfig?.logLevel ?: 2
    ) {
        val config = LogUtils.getConfig()
        config.logEnable = logEnable
        config.setLogTag(TAG)
        config.printLog = logEnable
        config.logLevel = logLevel
    }


    /**
     * Reads and writes go through the FirstOpenTimeStore delegate rather than a plain backing
     * field.
     */
    protected var firstOpenTime: Long? by FirstOpenTimeStore()

    /**
     * 记录首次打开时间
     */
    protected fun recordFirstOpenTime() {
        // elapsedRealtime counts time since device boot, including sleep, so this is not a
        // wall-clock timestamp.
        firstOpenTime = SystemClock.elapsedRealtime()
    }


    /**
     * This step runs last in internalInit, so setting initialized here means every earlier step
     * returned without throwing.
     */
    protected fun startSessionTimer(context: Context) {
        initialized.set(true)
        isInitializing.set(false)

        initSessionTimer(context)
        LogUtils.i(TAG, "init succeed")
    }

    protected fun initSessionTimer(context: Context) {
        SessionTimer.getInstance().start(context)
    }

    /**
     * 创建事件数据适配器
     */
    protected fun createEventDataAdapter(context: Context) {
        eventDataAdapter = EventDataAdapter.getInstance(context)
    }

    /**
     * Clears both flags so initialize can be attempted again. It reports code 1002 and logs the
     * message, which may be null.
     */
    protected fun handleInitializationError(errorMessage: String?) {
        isInitializing.set(false)
        initialized.set(false)

        QualityReporter.getInstance().reportError(
            1002,
            errorMessage,
            "throw exception when sdk init ",
            1
        )
        LogUtils.i(TAG, "init Failed: $errorMessage")
    }

    protected fun registerLifecycleCallbacks(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            lifecycleCallbacks?.let { (context.applicationContext as Application).unregisterActivityLifecycleCallbacks(it) }
        }
        lifecycleCallbacks = ActivityLifecycleTracker()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            val app = context.applicationContext as Application
            app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }


    /**
     * 记录SDK初始化事件
     */
    protected fun trackSdkInit() {
        EventTracker.getInstance().trackInit()
    }

    /**
     * 是否已初始化
     */
    fun isInitialized(): Boolean {
        return initialized.get()
    }

    /**
     * 从manifest的metaData中获取配置信息
     *
     * @param context Context
     */
    protected fun loadConfigFromManifest(context: Context) {
        // A fresh config replaces any earlier one each time this runs.
        dataTowerConfig = DataTowerConfig.create()

        var appInfo: ApplicationInfo? = null
        try {
            appInfo = context.applicationContext.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package entry is reported with code 1001 but does not stop startup.
            // metaData then falls back to an empty Bundle.
            QualityReporter.getInstance().reportError(
                1001,
                e.message,
                "can not get config ",
                1
            )
            LogUtils.printStackTrace(e)
        }
        val metaData = appInfo?.metaData ?: Bundle()

        // 应用日志配置
        dataTowerConfig?.let { config ->
            configLog(config.debugMode, config.logLevel)
        }
    }

    /**
     * 完成初始化流程
     */
    private suspend fun finishInitialization(context: Context) {
        // 初始化会话信息
        SessionInfo.getInstance().prepare(context, dataTowerConfig)
    }

    /**
     * 内部初始化实现
     * 公共的初始化逻辑和流程控制
     *
     * @param context Application context
     */
    private suspend fun internalInit(context: Context) {
        // The order matters. The config must exist before SessionInfo.prepare receives it, and
        // startSessionTimer comes last so success is only recorded after all prior steps. Any
        // Exception from these steps is caught here, so initialize does not rethrow it.
        try {
            // 记录首次打开时间
            recordFirstOpenTime()

            // 1. 加载manifest配置
            loadConfigFromManifest(context)

            // 2. 创建事件数据适配器
            createEventDataAdapter(context)

            // 3. 记录SDK初始化事件
            trackSdkInit()

            // 4. 初始化会话信息
            finishInitialization(context)

            // 5. 注册生命周期回调
            registerLifecycleCallbacks(context)

            // 6. 启动会话计时器
            startSessionTimer(context)

        } catch (e: Exception) {
            // 统一处理初始化错误
            handleInitializationError(e.message)
        }
    }


    /**
     * 最终的初始化方法
     *
     * @param context Application context
     */
    suspend fun initialize(context: Context) {
        // When two coroutines call this, only the one whose compareAndSet flips false to true
        // proceeds, and the other returns at once. After a success, later calls stop at the first
        // initialized check.
        if (!initialized.get() && isInitializing.compareAndSet(false, true)) {
            // Checks initialized again after winning the gate, because another instance sharing
            // the companion flag may have finished in the meantime. In that case it only releases
            // the gate.
            if (initialized.get()) isInitializing.set(false) else internalInit(context)
        }
    }

}
