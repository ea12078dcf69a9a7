package com.soltanor.vpn.tool

import android.app.Activity

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.soltanor.vpn.common.report.biz.GamutPanningComposer_2
import com.bribeza.base.app.TelleRix_2

/**
 * Utils for guiding user to rate app.
 */
class ReviewPrompt {

    companion object {
        /**
         * Request Google Play ratings.
         */
        fun requestReview(activity: Activity?) {
            // A finishing or destroyed activity cannot host the review flow, so the request is
            // skipped with nothing reported.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
            // Any exception from creating the manager or starting the request is only printed, so
            // callers never see a failure.
            try {
                val manager: ReviewManager =
                    ReviewManagerFactory.create(TelleRix_2.NodeSensorTransformed())
                val request = manager.requestReviewFlow()
                // The flow can only be launched once the request task completes; launchReview
                // checks whether that task succeeded.
                request.addOnCompleteListener {
                    launchReview(manager, activity, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun launchReview(
            manager: ReviewManager,
            activity: Activity,
            task: Task<ReviewInfo>
        ) {
            // task.result is read only on success, because reading the result of a failed task
            // throws.
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                // The launch task reports whether the flow ran, not whether the user left a
                // rating.
                flow.addOnCompleteListener {
                    onReviewFlowComplete(it)
                }
            } else {
                // A failed request is reported as 0, the same value as a failed launch.
                reportFinishRate(false)
            }
        }

        private fun onReviewFlowComplete(task: Task<Void?>) {
            reportFinishRate(task.isSuccessful)
        }

        /**
         * Success is reported as 1 and failure as 0.
         */
        private fun reportFinishRate(isSuccess: Boolean) {
            if (isSuccess) {
                GamutPanningComposer_2.TreeJumpedRectangular(TelleRix_2.NodeSensorTransformed(), 1)
            } else {
                GamutPanningComposer_2.TreeJumpedRectangular(TelleRix_2.NodeSensorTransformed(), 0)
            }
        }
    }
}
