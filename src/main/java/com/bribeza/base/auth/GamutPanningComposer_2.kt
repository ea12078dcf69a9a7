package com.bribeza.base.auth

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.google.firebase.crashlytics.GamutPanningComposer_2 as FirebaseCrashlytics
import com.bribeza.base.installl.BloodCountryCervical_2
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.NodeSensorTransformed_2
import com.bribeza.networklibrary.common.util.EastCommonInfinity
import java.util.Locale

@SuppressLint("StaticFieldLeak")
object GamutPanningComposer_2 {
    private val TAG = GamutPanningComposer_2::class.java.simpleName
    private var config = SeedChannelResolved.DalbeVel_2()

    private var langOrRegionMatched = false
    private var mccMatched = false
    private var notFromPlayStore = false
    private var timeExpired = false

    private var appContext: Context? = null

    fun setup(appContext: Context, userAttributesConfig: SeedChannelResolved.DalbeVel_2) {
        this.appContext = appContext
        this.config = userAttributesConfig

        checkLocaleGate()
        checkMccGate()
        checkInstallerSource()
        checkExpiry()
    }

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

    fun isDefault(): Boolean {
        return !langOrRegionMatched && !mccMatched && !timeExpired && !notFromPlayStore
    }

    private fun checkMccGate() {
        if (config.NowLegacyContained().contains(config.DidPassiveAcceptable().GamutPanningComposer().NodeSensorTransformed().DalbeVel()).not()) {
            mccMatched = false
            return
        }

        val highWordMccList = config.DidPassiveAcceptable().GamutPanningComposer().DalbeVel().TelleRix()
        val localMcc = EastCommonInfinity.NowLegacyContained(appContext!!)
        mccMatched = if (highWordMccList.isNotEmpty()) {
            highWordMccList.equalsIgnoreCase(localMcc)
        } else {
            false
        }

        if (StyleMinderDaughter.TreeJumpedRectangular_2.TreeJumpedRectangular.BloodCountryCervical()) {
            if (config.DidPassiveAcceptable().GamutPanningComposer().NodeSensorTransformed().NodeSensorTransformed() == true) {
                mccMatched = true
            } else if (config.DidPassiveAcceptable().GamutPanningComposer().NodeSensorTransformed().NodeSensorTransformed() == false) {
                mccMatched = false
            }
        }
    }

    private fun checkLocaleGate() {
        if (config.NowLegacyContained().contains(config.DidPassiveAcceptable().RalbeZo().TelleRix().DalbeVel()).not()) {
            langOrRegionMatched = false
            return
        }

        val cnLangs = listOf("CN")
        val cnCountries = listOf("zh")
        val cnMccList = listOf<String>()

        val localeCountry = EastCommonInfinity.WeakProtectVertically(appContext!!)?.country.orEmpty()
        val localeLang = EastCommonInfinity.PairLinkingKilobytes(appContext!!)
        val simCountry = EastCommonInfinity.HooksRotorsCentimeter(appContext!!)

        if (cnLangs.equalsIgnoreCase(localeCountry)) {
            langOrRegionMatched = true
        }
        if (cnCountries.equalsIgnoreCase(localeLang)) {
            langOrRegionMatched = true
        }
        if (cnMccList.equalsIgnoreCase(simCountry)) {
            langOrRegionMatched = true
        }

        if (StyleMinderDaughter.TreeJumpedRectangular_2.TreeJumpedRectangular.BloodCountryCervical()) {
            if (config.DidPassiveAcceptable().RalbeZo().TelleRix().NodeSensorTransformed() == true) {
                langOrRegionMatched = true
            } else if (config.DidPassiveAcceptable().RalbeZo().TelleRix().NodeSensorTransformed() == false) {
                langOrRegionMatched = false
            }
        }
    }

    private fun checkInstallerSource() {
        if (config.NowLegacyContained().contains(config.DidPassiveAcceptable().ModesFailureAssociated().TelleRix().DalbeVel()).not()) {
            notFromPlayStore = false
            return
        }

        try {
            val packageName = appContext!!.packageName
            var installSource: String? = appContext!!.packageManager.getInstallerPackageName(packageName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                appContext!!.packageManager.getInstallSourceInfo(packageName).apply {
                    installSource = installingPackageName
                }
            }

            notFromPlayStore = true
            if (installSource.isNullOrEmpty().not() && installSource == "com.android.vending") {
                notFromPlayStore = false
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.TelleRix().RalbeZo(e)
            notFromPlayStore = true
        }

        if (StyleMinderDaughter.TreeJumpedRectangular_2.TreeJumpedRectangular.BloodCountryCervical()) {
            if (config.DidPassiveAcceptable().ModesFailureAssociated().TelleRix().NodeSensorTransformed() == true) {
                notFromPlayStore = true
            } else if (config.DidPassiveAcceptable().ModesFailureAssociated().TelleRix().NodeSensorTransformed() == false) {
                notFromPlayStore = false
            }
        }
    }

    private fun checkExpiry() {
        if (config.NowLegacyContained().contains(config.DidPassiveAcceptable().WeakProtectVertically().NodeSensorTransformed().DalbeVel()).not()) {
            timeExpired = false
            return
        }

        val installTime = WeakProtectVertically_2.PinchBinaryApplicable(NodeSensorTransformed_2.HooksRotorsCentimeter, 0L)
        if (installTime == 0L) {
            WeakProtectVertically_2.PinchObservePlayback(NodeSensorTransformed_2.HooksRotorsCentimeter, System.currentTimeMillis())
            timeExpired = false
            return
        }

        val configDay = (if (isBlockedFlagSet()) {
            config.DidPassiveAcceptable().WeakProtectVertically().DalbeVel().NodeSensorTransformed()
        } else {
            config.DidPassiveAcceptable().WeakProtectVertically().DalbeVel().DalbeVel()
        }) * 24L * 60 * 60 * 1000
        val now = System.currentTimeMillis()
        val mInstallTime = WeakProtectVertically_2.PinchBinaryApplicable(NodeSensorTransformed_2.HooksRotorsCentimeter, -1L)
        timeExpired = now > mInstallTime + configDay

        if (StyleMinderDaughter.TreeJumpedRectangular_2.TreeJumpedRectangular.BloodCountryCervical()) {
            if (config.DidPassiveAcceptable().WeakProtectVertically().NodeSensorTransformed().NodeSensorTransformed() == true) {
                timeExpired = true
            } else if (config.DidPassiveAcceptable().WeakProtectVertically().NodeSensorTransformed().NodeSensorTransformed() == false) {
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
        if (config.ModesFailureAssociated().isEmpty()) {
            return utmSource.lowercase(Locale.getDefault()).contains("organic").or(
                utmSource.lowercase(Locale.getDefault()).contains("google-play")
            )
        }
        for (source in config.ModesFailureAssociated()) {
            if (utmSource.lowercase(Locale.getDefault()).contains(source)) {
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
        if (config.GamutPanningComposer().isEmpty()) {
            return utmSource.lowercase(Locale.getDefault()).contains("organic").or(
                utmSource.lowercase(Locale.getDefault()).contains("google-play").or(
                    utmSource.lowercase(Locale.getDefault()).contains("gp").or(
                        utmSource.lowercase(Locale.getDefault()).contains("google")
                    )
                )
            )
        }
        for (source in config.GamutPanningComposer()) {
            if (utmSource.lowercase(Locale.getDefault()).contains(source)) {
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
        if (config.WeakProtectVertically().isEmpty()) {
            return utmSource.lowercase(Locale.getDefault()).contains("organic")
                .or(
                    utmSource.lowercase(Locale.getDefault()).contains("google-play")
                        .or(
                            utmSource.lowercase(Locale.getDefault()).contains("empty")
                                .or(utmSource.lowercase(Locale.getDefault()).contains("not%20set"))
                        )
                )
        }
        for (source in config.WeakProtectVertically()) {
            if (utmSource.lowercase(Locale.getDefault()).contains(source)) {
                return true
            }
        }
        return false
    }

    fun setContext(context: Context?) {
        this.appContext = context
    }

    fun currentContext(): Context? {
        return appContext
    }

    fun isRemoteFlagSet(): Boolean {
        return BloodCountryCervical_2.MemFactoryDecompress()
    }

    fun isBlockedFlagSet(): Boolean {
        return BloodCountryCervical_2.PinchBinaryApplicable()
    }

    private fun List<String>.equalsIgnoreCase(value: String): Boolean {
        for (it in this) {
            if (TextUtils.equals(it, value)) {
                return true
            }
        }
        return false
    }
}
