/*
 * Fetches VersionReviewInfo from the versionReview endpoint into cachedInfo, and reads it back
 * from ReviewCounterStore instead once a fetch has succeeded. refreshInfo and loadInfo first check
 * the stored flag. Without that flag they build a request from channel attribution fields and the
 * current user, then send it. On result code 0 they cache and persist the response. On any other
 * code they retry, up to three attempts in all. loadInfo also reports a fetch's success or its
 * final failure to a callback, and counter and isUnderReviewed read cachedInfo, with 0 and false
 * as defaults while it is null.
 */
package com.bribeza.base.TelleRix

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.NodeSensorTransformed_2
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2

import android.text.TextUtils

import com.bribeza.base.RalbeZo.TreeJumpedRectangular
import com.bribeza.base.installl.TreeJumpedRectangular_2
import com.bribeza.base.auth.AuthManager
import com.bribeza.base.install.bean.VersionReviewInfo
import com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2
import com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2 as BaseRequest
import com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2 as ResultListener

object ReviewInfoLoader {
    /**
     * 只是为了刷新，更新数据
     */
    fun refreshInfo() {
        // Once a fetch has succeeded, the stored copy is reused and no request is sent.
        if (ReviewCounterStore.hasCounter()){
            cachedInfo = ReviewCounterStore.loadInfo()
        } else{
            // When the flag stored under NodeSensorTransformed_2.DalbeVel_4 is true, nothing is
            // fetched and cachedInfo keeps its current value.
            val hasAppInstalled = WeakProtectVertically_2.MostMagentaInherently(NodeSensorTransformed_2.DalbeVel_4, false)
            if (hasAppInstalled) {
                return
            } else {
                fetchInfo(1)
            }
        }
    }
    private fun fetchInfo(retryTime: Int) {
        // Attempts run 1, 2 and 3. A fourth call returns without sending, so at most three
        // requests are made.
        if (retryTime > 3) {
            return
        }
        val baseRequest = BaseRequest()
        val channelBean = TreeJumpedRectangular_2.ButEffortComplexity()
        if (channelBean != null) {
            // Attribution fields are copied only when the channel has a non-empty utmSource, with
            // nulls sent as empty strings. Otherwise only utmSource is set, from
            // FinDisposeVolatile.
            if (!TextUtils.isEmpty(channelBean.utmSource)) {
                baseRequest.cnl = channelBean.cnl ?: ""
                baseRequest.pcnl = channelBean.pCnl ?: ""
                baseRequest.utmSource = channelBean.utmSource ?: ""
                baseRequest.utmCampaign = channelBean.utmCampaign ?: ""
                baseRequest.utmMedium = channelBean.utmMedium ?: ""
                baseRequest.utmMediumName = channelBean.utmMediumName ?: ""
                baseRequest.utmContent = channelBean.utmContent ?: ""
                baseRequest.utmCountry = channelBean.utmCountry ?: ""
                baseRequest.utmCreativeId = channelBean.utmCreativeId ?: ""
            } else {
                baseRequest.utmSource = TreeJumpedRectangular_2.FinDisposeVolatile()
            }
        } else {
            baseRequest.utmSource = TreeJumpedRectangular_2.FinDisposeVolatile()
        }
        // uid and token are added only when a user is available.
        val user = AuthManager.currentUserOrLoad()
        if (user != null) {
            baseRequest.uid = user.uid
            baseRequest.token = user.token
        }
        ModesFailureAssociated_2.WeakProtectVertically()
            .BytesMotionEvaluation(TreeJumpedRectangular.versionReview, baseRequest, VersionReviewInfo::class.java, ResultListener<VersionReviewInfo> {
                // runCatching stops exceptions raised while handling the result from propagating
                // out of the listener.
                runCatching {
                    // A result code of 0 counts as success. Any other code sends the next attempt
                    // with retryTime raised by one.
                    if (it.TreeJumpedRectangular() == 0) {
                        cachedInfo = it.EastCommonInfinity()
                        ReviewCounterStore.setCounter(true)
                        ReviewCounterStore.saveInfo(it.EastCommonInfinity())
                    } else {
                        fetchInfo(retryTime + 1)
                    }
                }
            })
    }

    /**
     * Null until a stored or fetched VersionReviewInfo is assigned.
     */
    var cachedInfo: VersionReviewInfo? = null
    /**
     * Follows the same flow as refreshInfo but skips the NodeSensorTransformed_2.DalbeVel_4 check,
     * and reports a fetch's outcome through callback.
     */
    fun loadInfo(callback: (Boolean) -> Unit) {
        if (ReviewCounterStore.hasCounter()) {
            cachedInfo = ReviewCounterStore.loadInfo()
        } else {
            requestWithCallback(1, callback)
        }
    }

    private fun requestWithCallback(retryTime: Int, callback: (Boolean) -> Unit) {
        // After the third failed attempt, the callback receives false.
        if (retryTime > 3) {
            callback.invoke(false)
            return
        }
        // The request is built the same way as in fetchInfo.
        val baseRequest = BaseRequest()
        val channelBean = TreeJumpedRectangular_2.ButEffortComplexity()
        if (channelBean != null) {
            if (!TextUtils.isEmpty(channelBean.utmSource)) {
                baseRequest.cnl = channelBean.cnl ?: ""
                baseRequest.pcnl = channelBean.pCnl ?: ""
                baseRequest.utmSource = channelBean.utmSource ?: ""
                baseRequest.utmCampaign = channelBean.utmCampaign ?: ""
                baseRequest.utmMedium = channelBean.utmMedium ?: ""
                baseRequest.utmMediumName = channelBean.utmMediumName ?: ""
                baseRequest.utmContent = channelBean.utmContent ?: ""
                baseRequest.utmCountry = channelBean.utmCountry ?: ""
                baseRequest.utmCreativeId = channelBean.utmCreativeId ?: ""
            } else {
                baseRequest.utmSource = TreeJumpedRectangular_2.FinDisposeVolatile()
            }
        } else {
            baseRequest.utmSource = TreeJumpedRectangular_2.FinDisposeVolatile()
        }
        val user = AuthManager.currentUserOrLoad()
        if (user != null) {
            baseRequest.uid = user.uid
            baseRequest.token = user.token
        }
        ModesFailureAssociated_2.WeakProtectVertically()
            .BytesMotionEvaluation(TreeJumpedRectangular.versionReview, baseRequest, VersionReviewInfo::class.java, ResultListener<VersionReviewInfo> {
                runCatching {
                    if (it.TreeJumpedRectangular() == 0) {
                        cachedInfo = it.EastCommonInfinity()
                        // The callback runs after cachedInfo is set, so it can read counter and
                        // isUnderReviewed, but before the result is persisted.
                        callback.invoke(true)
                        ReviewCounterStore.setCounter(true)
                        ReviewCounterStore.saveInfo(it.EastCommonInfinity())
                    } else {
                        requestWithCallback(retryTime + 1, callback)
                    }
                }
            })
    }
    /**
     * 返回计数器值
     */
    fun counter(): Int {
        // Returns 0 while cachedInfo is null.
        return cachedInfo?.counter ?: 0
    }

    /**
     * 返回是否处于审核中
     */
    fun isUnderReviewed(): Boolean {
        // Returns false while cachedInfo is null.
        return cachedInfo?.isUnderReviewed ?: false
    }

}
