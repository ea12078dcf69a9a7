/*
 * Holds the mutable SDK settings that a concrete config fills in. mContext must be assigned before
 * it is read, and maxCacheSize defaults to 32 MiB.
 */
package config

import android.content.Context
import org.json.JSONObject

abstract class BaseSdkConfig {

    lateinit var mContext: Context
    var serverUrl: String = ""
    var debugMode: Boolean = false
    var autoTrack: Boolean = true
    var encrypt: Boolean = true
    var batchSize: Int = 0
    var logLevel: Int = 0
    var commonProperties: JSONObject? = null
    var connectTimeout: Int = 0
    var appId: String? = null
    var channel: String = ""
    var maxCacheSize: Long = 32 * 1024 * 1024L
    var retryCount: Int = 2

}
