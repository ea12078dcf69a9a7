/*
 * Keeps four process-wide Boolean gates for the current device: locale or language match, MCC
 * match, install source other than the Play Store, and install age past a configured number of
 * days. setup stores the context and config and runs all four checks, refresh reruns them, and the
 * setters let callers overwrite any result afterwards. Each check first looks for its key in the
 * config's attributes and forces its flag to false when the key is absent. In debug builds a
 * non-null per-attribute debugValue overrides the computed flag. The utm helpers match a
 * lowercased source string against configured or built-in substrings.
 */
package com.bribeza.base.auth

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bribeza.base.auth.bean.adlimit.UserAttributesConfig
import com.bribeza.base.installl.TreeJumpedRectangular_2
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.NodeSensorTransformed_2
import android.telephony.TelephonyManager
import com.bribeza.networklibrary.common.util.DeviceInfo
import java.util.Locale

@SuppressLint("StaticFieldLeak")
object GamutPanningComposer_2 {
    private val TAG = GamutPanningComposer_2::class.java.simpleName
    /**
     * Starts as an empty default config, so checks run before setup see whatever attributes that
     * default holds.
     */
    private var config = UserAttributesConfig()

    private var langOrRegionMatched = false
    private var mccMatched = false
    private var notFromPlayStore = false
    private var timeExpired = false

    /**
     * Needed by every check whose key is enabled, because they dereference it with !!; refresh
     * before setup or setContext can therefore throw.
     */
    private var appContext: Context? = null

    /**
     * The four checks read only config, the context and stored values, not each other's flags, so
     * their order does not change the results.
     */
    fun setup(appContext: Context, userAttributesConfig: UserAttributesConfig) {
        this.appContext = appContext
        this.config = userAttributesConfig

        checkLocaleGate()
        checkMccGate()
        checkInstallerSource()
        checkExpiry()
    }

    /**
     * Reruns the checks against the stored config and context without replacing them.
     */
    fun refresh() {
        checkLocaleGate()
        checkMccGate()
        checkInstallerSource()
        checkExpiry()
    }

    fun isLangOrRegionMatched() = langOrRegionMatched

    fun isMccMatched() = mccMatched

    fun isNotFromPlayStore() = notFromPlayStore

    fun isTimeExpired() = timeExpired

    fun setLangOrRegionMatched(langOrRegionMatched: Boolean) {
        this.langOrRegionMatched = langOrRegionMatched
    }

    fun setMccMatched(mccMatched: Boolean) {
        this.mccMatched = mccMatched
    }

    fun setNotFromPlayStore(notFromPlayStore: Boolean) {
        this.notFromPlayStore = notFromPlayStore
    }

    fun setTimeExpired(timeExpired: Boolean) {
        this.timeExpired = timeExpired
    }

    /**
     * True only when all four gates are false, for example when no gate key is present in
     * config.attributes.
     */
    fun isDefault(): Boolean {
        return !langOrRegionMatched && !mccMatched && !timeExpired && !notFromPlayStore
    }

    private fun checkMccGate() {
        // Gate disabled: the flag is cleared rather than left from an earlier run.
        if (config.attributes.contains(config.userAttributes.mcc.key).not()) {
            mccMatched = false
            return
        }

        val highWordMccList = config.userAttributes.mcc.mccList
        val localMcc = DeviceInfo.getMcc(appContext!!)
        // An empty configured list never matches, whatever the device MCC is.
        mccMatched = if (highWordMccList.isNotEmpty()) {
            highWordMccList.equalsIgnoreCase(localMcc)
        } else {
            false
        }

        // debugValue is a nullable Boolean, so null keeps the computed result and only an explicit
        // true or false overrides it.
        if (AuthManager.isDebug()) {
            if (config.userAttributes.mcc.debugValue == true) {
                mccMatched = true
            } else if (config.userAttributes.mcc.debugValue == false) {
                mccMatched = false
            }
        }
    }

    private fun checkLocaleGate() {
        if (config.attributes.contains(config.userAttributes.langOrRegion.key).not()) {
            langOrRegionMatched = false
            return
        }

        val cnCountries = listOf("CN")
        val cnLangs = listOf("zh")
        val cnMccList = listOf<String>()

        // A missing locale country or SIM country becomes an empty string, which then matches no
        // list entry.
        val localeCountry = DeviceInfo.getLocale(appContext!!)?.country.orEmpty()
        val localeLang = DeviceInfo.getLanguage(appContext!!)
        val simCountry = (appContext!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso.orEmpty()

        // The three matches only ever set the flag to true; nothing in this method resets it to
        // false before them, so a true left by an earlier run stays true until the debug override
        // or a disabled key clears it.
        if (cnCountries.equalsIgnoreCase(localeCountry)) {
            langOrRegionMatched = true
        }
        if (cnLangs.equalsIgnoreCase(localeLang)) {
            langOrRegionMatched = true
        }
        if (cnMccList.equalsIgnoreCase(simCountry)) {
            langOrRegionMatched = true
        }

        if (AuthManager.isDebug()) {
            if (config.userAttributes.langOrRegion.debugValue == true) {
                langOrRegionMatched = true
            } else if (config.userAttributes.langOrRegion.debugValue == false) {
                langOrRegionMatched = false
            }
        }
    }

    private fun checkInstallerSource() {
        if (config.attributes.contains(config.userAttributes.installer.key).not()) {
            notFromPlayStore = false
            return
        }

        try {
            val packageName = appContext!!.packageName
            // The deprecated lookup gives the value on older releases, and on R and later
            // getInstallSourceInfo replaces it.
            var installSource: String? = appContext!!.packageManager.getInstallerPackageName(packageName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                appContext!!.packageManager.getInstallSourceInfo(packageName).apply {
                    installSource = installingPackageName
                }
            }

            // Defaults to true, so a null or empty installer, or any installer other than
            // com.android.vending, counts as not from the Play Store.
            notFromPlayStore = true
            if (installSource.isNullOrEmpty().not() && installSource == "com.android.vending") {
                notFromPlayStore = false
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            notFromPlayStore = true
        }

        if (AuthManager.isDebug()) {
            if (config.userAttributes.installer.debugValue == true) {
                notFromPlayStore = true
            } else if (config.userAttributes.installer.debugValue == false) {
                notFromPlayStore = false
            }
        }
    }

    private fun checkExpiry() {
        if (config.attributes.contains(config.userAttributes.time.key).not()) {
            timeExpired = false
            return
        }

        // A stored value of 0 means no install time has been saved yet, so the first enabled run
        // saves the current time and reports not expired.
        val installTime = WeakProtectVertically_2.PinchBinaryApplicable(NodeSensorTransformed_2.HooksRotorsCentimeter, 0L)
        if (installTime == 0L) {
            WeakProtectVertically_2.PinchObservePlayback(NodeSensorTransformed_2.HooksRotorsCentimeter, System.currentTimeMillis())
            timeExpired = false
            return
        }

        // The blocked flag chooses blockedDays over days, and the result is converted to
        // milliseconds; 3 days gives 3 × 86,400,000 = 259,200,000 ms.
        val configDay = (if (isBlockedFlagSet()) {
            config.userAttributes.time.blockedDays
        } else {
            config.userAttributes.time.days
        }) * 24L * 60 * 60 * 1000
        val now = System.currentTimeMillis()
        val mInstallTime = WeakProtectVertically_2.PinchBinaryApplicable(NodeSensorTransformed_2.HooksRotorsCentimeter, -1L)
        // Expired only when strictly more than configDay milliseconds have passed since the stored
        // time, so exactly at the boundary it is still false.
        timeExpired = now > mInstallTime + configDay

        if (AuthManager.isDebug()) {
            if (config.userAttributes.time.debugValue == true) {
                timeExpired = true
            } else if (config.userAttributes.time.debugValue == false) {
                timeExpired = false
            }
        }
    }

    /**
     * Utility to call after configs have been set
     *
     * @param utmSource
     * @return whether the [utmSource] contains one of the sources specified by the config,
     * or one of the default sources when the config specifies none
     */
    fun isGooglePlaySource(utmSource: String): Boolean {
        // With no configured sources the defaults apply, so "Google-Play" lowercases to
        // "google-play" and returns true.
        if (config.gpSources.isEmpty()) {
            return utmSource.lowercase(Locale.ROOT).contains("organic").or(
                utmSource.lowercase(Locale.ROOT).contains("google-play")
            )
        }
        // Returns on the first configured source found as a substring of the lowercased input;
        // configured values are used as they are, without lowercasing.
        for (source in config.gpSources) {
            if (utmSource.lowercase(Locale.ROOT).contains(source)) {
                return true
            }
        }
        return false
    }

    /**
     * Utility to call after configs have been set
     *
     * @param utmSource
     * @return whether the [utmSource] contains one of the sources specified by the config,
     * or one of the default sources when the config specifies none
     */
    fun isGoogleSource(utmSource: String): Boolean {
        // The defaults are substring tests, so any input containing "gp" or "google" also passes.
        if (config.googleSources.isEmpty()) {
            return utmSource.lowercase(Locale.ROOT).contains("organic").or(
                utmSource.lowercase(Locale.ROOT).contains("google-play").or(
                    utmSource.lowercase(Locale.ROOT).contains("gp").or(
                        utmSource.lowercase(Locale.ROOT).contains("google")
                    )
                )
            )
        }
        for (source in config.googleSources) {
            if (utmSource.lowercase(Locale.ROOT).contains(source)) {
                return true
            }
        }
        return false
    }

    /**
     * Utility to call after configs have been set
     *
     * @param utmSource
     * @return whether the [utmSource] contains one of the sources specified by the config,
     * or one of the default sources when the config specifies none
     */
    fun isOrganicSource(utmSource: String): Boolean {
        if (config.organicSources.isEmpty()) {
            // The defaults also treat inputs containing "empty" or "not%20set" as organic.
            return utmSource.lowercase(Locale.ROOT).contains("organic")
                .or(
                    utmSource.lowercase(Locale.ROOT).contains("google-play")
                        .or(
                            utmSource.lowercase(Locale.ROOT).contains("empty")
                                .or(utmSource.lowercase(Locale.ROOT).contains("not%20set"))
                        )
                )
        }
        for (source in config.organicSources) {
            if (utmSource.lowercase(Locale.ROOT).contains(source)) {
                return true
            }
        }
        return false
    }

    /**
     * Unlike setup, this accepts null and does not rerun any check.
     */
    fun setContext(context: Context?) {
        this.appContext = context
    }

    fun currentContext(): Context? {
        return appContext
    }

    fun isRemoteFlagSet(): Boolean {
        return TreeJumpedRectangular_2.MemFactoryDecompress()
    }

    fun isBlockedFlagSet(): Boolean {
        return TreeJumpedRectangular_2.PinchObservePlayback()
    }

    /**
     * Returns true on the first element that TextUtils.equals reports equal to value; an empty
     * list always returns false.
     */
    private fun List<String>.equalsIgnoreCase(value: String): Boolean {
        for (it in this) {
            if (TextUtils.equals(it, value)) {
                return true
            }
        }
        return false
    }
}
