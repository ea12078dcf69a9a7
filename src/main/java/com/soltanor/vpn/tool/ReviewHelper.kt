/*
 * Runs the Play in-app review flow in two asynchronous steps and saves the outcome in ReviewPrefs.
 * It stores 1 when the launched flow completes successfully and 0 when either requesting the
 * review info or launching the flow fails. requestReview starts the chain. Once the info arrives,
 * onReviewInfoReady launches the flow on the same activity, and onLaunchFlowComplete records the
 * result.
 */
package com.soltanor.vpn.tool

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.soltanor.vpn.common.prefs.review.ReviewPrefs
import com.bribeza.base.app.BaseApplication

class ReviewHelper {
    companion object {
        private fun onLaunchFlowComplete(it: Task<Void>) {
            // Success means only that the flow finished; the Play review API does not report
            // whether the user rated.
            if (it.isSuccessful) {
                ReviewPrefs.setReviewResult(BaseApplication.instance, 1)
            } else {
                ReviewPrefs.setReviewResult(BaseApplication.instance, 0)
            }
        }

        private fun onReviewInfoReady(manager: ReviewManager, activity: Activity, task: Task<ReviewInfo>) {
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { onLaunchFlowComplete(it) }
            } else {
                // There was some problem; record the failure.
                ReviewPrefs.setReviewResult(BaseApplication.instance, 0)
            }
        }

        fun requestReview(activity: Activity?) {
            // A null, finishing or destroyed activity returns early, and no result is stored.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
            try {
                val manager = ReviewManagerFactory.create(BaseApplication.instance)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { onReviewInfoReady(manager, activity, it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
