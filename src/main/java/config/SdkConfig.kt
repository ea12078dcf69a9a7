/*
 * Keeps one process-wide SDK configuration that callers build through chained setters, each
 * returning the same instance. After withContext supplies a Context, loadPrefs reads a stored flag
 * and a stored string from SharedPreferences, which are loaded through a Future. currentServerUrl
 * then prefers that stored string over serverUrl. Several setters clamp their inputs to a lower
 * bound. sdkType and sdkVersion read overrides from commonProperties and otherwise return fixed
 * defaults.
 */
package config

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.Future
import kotlin.jvm.JvmOverloads
import kotlin.math.max
import org.json.JSONException
import org.json.JSONObject
import prefs.BooleanPreference
import prefs.PreferencesLoader
import prefs.StringPreference

class SdkConfig private constructor() : BaseSdkConfig() {
    companion object {
        /**
         * The instance is created on first access, and the synchronized lazy makes concurrent
         * first calls share that one instance.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SdkConfig() }
    }

    private val prefsName = "datatower.android.config"
    private val configUrl = "https://test.zalmevio.com/sdk/cfg"

    private var boolPrefs: BooleanPreference? = null
    private var stringPrefs: StringPreference? = null
    private var prefString: String? = null
    var boolPrefValue = false
        private set
    @Volatile
    private var playbackObserved = false
    @Volatile
    private var launched = false

    private val prefsLoader = PreferencesLoader()

    /**
     * Call this before loadPrefs, which reads mContext; reading the lateinit property before it is
     * assigned throws.
     */
    fun withContext(context: Context): SdkConfig {
        this.mContext = context
        return this
    }

    fun loadPrefs() {
        val prefs: Future<SharedPreferences> = prefsLoader.loadPreferences(mContext, this.prefsName)
        boolPrefs = BooleanPreference(prefs)
        stringPrefs = StringPreference(prefs)
        boolPrefValue = boolPrefs?.get() ?: false
        prefString = stringPrefs?.get()
        // Fall back to the configured server URL when nothing is stored
        if (prefString.isNullOrEmpty()) {
            prefString = serverUrl
        }
    }

    @JvmOverloads
    fun setDebug(debugMode: Boolean, retryCount: Int = 2): SdkConfig {
        this.debugMode = debugMode
        this.retryCount = retryCount
        return this
    }

    fun setChannel(channel: String): SdkConfig {
        this.channel = channel
        return this
    }

    fun setMaxCacheSize(maxCacheSize: Long): SdkConfig {
        // The floor is 16 MiB, so a request for 8 MiB becomes 16 MiB, while 64 MiB is kept.
        this.maxCacheSize = max(1024 * 1024 * 16L, maxCacheSize)
        return this
    }

    fun setConnectTimeout(timeOutMills: Int): SdkConfig {
        // Values under 5000 ms are raised to 5000, so 3000 gives 5000.
        connectTimeout = max(5000, timeOutMills)
        return this
    }

    /**
     * Before loadPrefs runs, prefString is null and serverUrl is returned; after it runs, an empty
     * stored string has already been replaced by serverUrl.
     */
    fun currentServerUrl(): String {
        return prefString ?: serverUrl
    }

    fun setServerUrl(serverUrl: String): SdkConfig {
        this.serverUrl = serverUrl
        return this
    }

    fun setLogLevel(logLevel: Int): SdkConfig {
        this.logLevel = logLevel
        return this
    }

    fun setBatchSize(batchSize: Int): SdkConfig {
        // The minimum is 50, so a batch size of 10 becomes 50.
        this.batchSize = max(50, batchSize)
        return this
    }

    fun setAutoTrack(autoTrack: Boolean): SdkConfig {
        this.autoTrack = autoTrack
        return this
    }

    /**
     * A "#sdk_type" entry in commonProperties overrides the "Android" default.
     */
    @Throws(JSONException::class)
    fun sdkType(): String {
        commonProperties?.let {
            if (it.has("#sdk_type")) {
                return it.getString("#sdk_type")
            }
        }
        return "Android"
    }

    fun setEncrypt(encrypt: Boolean): SdkConfig {
        this.encrypt = encrypt
        return this
    }

    @Throws(JSONException::class)
    fun sdkVersion(): String {
        commonProperties?.let {
            if (it.has("#sdk_version_name")) {
                return it.getString("#sdk_version_name")
            }
        }
        return "2.0.0"
    }

    fun setAppId(appId: String?): SdkConfig {
        this.appId = appId
        return this
    }

    fun reset() {
    }

    fun setCommonProperties(commonProperties: JSONObject): SdkConfig {
        this.commonProperties = commonProperties
        return this
    }
}
