/*
 * Wraps the User Messaging Platform consent flow in one shared instance. gatherConsent requests a
 * consent info update. On success it loads and shows the consent form if one is required, then
 * passes the form error, or null, to the listener. If the update fails, the listener gets that
 * error instead. The other methods read or act on the same ConsentInformation.
 */
package com.telsavio.telsavio.ad.manager

import android.app.Activity
import android.content.Context

import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentManager private constructor(context: Context) {

    /**
     * Taken from the context given to the first getInstance call; contexts passed to later calls
     * are ignored.
     */
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    interface OnConsentGatheringCompleteListener {
        fun onComplete(error: FormError?)
    }

    fun gatherConsent(
        activity: Activity,
        listener: OnConsentGatheringCompleteListener,
        testDeviceHashedId: String? = "",
    ) {
        // A null or blank hashed id builds a normal request with the under-age tag set to false.
        // Any other id adds debug settings that force the EEA geography for that test device, so
        // the form can be tried anywhere.
        val params = if (testDeviceHashedId.isNullOrBlank()) {
            ConsentRequestParameters.Builder()
                .setTagForUnderAge(false).build()
        } else {
            val debugSettings = ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId(testDeviceHashedId).build()
            ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build()
        }

        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { showForm(activity, listener) },
            { notifyFormError(listener, it) },
        )
    }

    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    fun isPrivacyOptionsRequired(): Boolean =
        consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    fun showPrivacyOptionsForm(
        activity: Activity,
        listener: ConsentForm.OnConsentFormDismissedListener
    ) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener)
    }

    companion object {
        @Volatile
        private var instance: ConsentManager? = null

        fun getInstance(context: Context): ConsentManager {
            // Double-checked locking: the volatile read skips the lock once the instance exists.
            // The second check inside the lock stops two concurrent first calls from creating two
            // instances.
            return instance ?: synchronized(this) {
                instance ?: ConsentManager(context).also {
                    instance = it
                }
            }
        }

        private fun showForm(
            activity: Activity,
            listener: OnConsentGatheringCompleteListener
        ) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                notifyFormError(listener, it)
            }
        }

        private fun notifyFormError(
            listener: OnConsentGatheringCompleteListener,
            error: FormError?
        ) {
            listener.onComplete(error)
        }
    }
}
