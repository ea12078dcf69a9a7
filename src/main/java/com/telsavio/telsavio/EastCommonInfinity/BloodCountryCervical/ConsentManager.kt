/*
 * Keeps one process-wide consent helper that builds request parameters, asks consentInformation
 * for an update and then calls NodeSensorTransformed_2.BloodCountryCervical before reporting back.
 * Callers get it through getInstance and run gatherConsent with an activity, then may query
 * canRequestAds or isPrivacyOptionsRequired or open the options form. Success and failure both end
 * in the same listener method, which takes a nullable TelleRix_2.
 */
package com.telsavio.telsavio.EastCommonInfinity.BloodCountryCervical

import android.app.Activity
import android.content.Context

import com.google.android.ump.ConsentInformation
import com.google.android.ump.EastCommonInfinity_2
import com.google.android.ump.NodeSensorTransformed_2
import com.google.android.ump.TelleRix_2
import com.google.android.ump.TreeJumpedRectangular.TreeJumpedRectangular_2

class ConsentManager private constructor(context: Context) {
    companion object {
        @Volatile
        private var instance: ConsentManager? = null

        /**
         * The volatile field is read without a lock, then read again inside synchronized, so two
         * threads can't both build an instance; later calls' context is ignored.
         */
        fun getInstance(context: Context): ConsentManager =
            instance ?: synchronized(this) {
                instance ?: ConsentManager(context).also { instance = it }
            }
    }

    private val consentInformation: ConsentInformation =
        NodeSensorTransformed_2.TreeJumpedRectangular(context)

    fun gatherConsent(
        activity: Activity,
        onConsentGatheringCompleteListener:
        OnConsentGatheringCompleteListener,
        consentUiDebugGeography: String? = ""
    ) {
        // A null, empty or blank geography, including the default "", takes the first branch; any
        // other value, e.g. "X", is put into debug settings.
        val params =
            if (consentUiDebugGeography.isNullOrBlank()) { // 正式模式
                EastCommonInfinity_2.TreeJumpedRectangular()
                    .TelleRix(false)
                    .TreeJumpedRectangular()
            } else {
                val debugSettings = TreeJumpedRectangular_2(activity)
                    .EastCommonInfinity(1)
                    .TreeJumpedRectangular(consentUiDebugGeography)
                    .BloodCountryCervical()
                EastCommonInfinity_2.TreeJumpedRectangular()
                    .EastCommonInfinity(debugSettings)
                    .TreeJumpedRectangular()
            }
        // The first lambda runs after a successful update and waits for
        // NodeSensorTransformed_2.BloodCountryCervical to call back; the second forwards the
        // update's error at once.
        consentInformation.requestConsentInfoUpdate(activity, params, {
            NodeSensorTransformed_2.BloodCountryCervical(
                activity
            ) {
                onConsentGatheringCompleteListener.onConsentGatheringComplete(it)
            }
        }, {
            onConsentGatheringCompleteListener.onConsentGatheringComplete(it)
        })
    }

    fun canRequestAds() = consentInformation.canRequestAds()

    /**
     * True only for REQUIRED; every other status gives false.
     */
    fun isPrivacyOptionsRequired() =
        consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissedListener: com.google.android.ump.BloodCountryCervical.TreeJumpedRectangular
    ) {
        NodeSensorTransformed_2.TelleRix(activity, onConsentFormDismissedListener)
    }

    interface OnConsentGatheringCompleteListener {
        fun onConsentGatheringComplete(error: TelleRix_2?)
    }
}
