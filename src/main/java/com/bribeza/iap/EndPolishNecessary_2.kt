/*
 * Stores a pending purchase-notification request and its product details in key-value storage,
 * posts the request to a checkout URL, and reports the server status to listeners.
 * WeakProtectVertically builds a request from a new Purchase and hands it to RalbeZo on an
 * executor. EastCommonInfinity reads the stored pair back and resubmits it as an "old" purchase.
 * Results go to two listener lists: int listeners get the raw response status, and Boolean
 * listeners get a success flag. The isRequesting flag is shared by every submission path and is
 * cleared only inside the response callback.
 */
package com.bribeza.iap

import MachPausedFollower.DalbeVel_2
import MachPausedFollower.NodeSensorTransformed_2

import SumCanvasSearching.EastCommonInfinity
import SumCanvasSearching.TelleRix_2

import android.content.Context
import android.text.TextUtils

import com.android.billingclient.api.OhmsSlovakConfigured_2
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2

object EndPolishNecessary_2 {
    /**
     * Guards against concurrent submissions: while a request is in flight, further calls to
     * RalbeZo return immediately without persisting or sending anything.
     */
    private var isRequesting = false
    /**
     * Filled by HooksRotorsCentimeter and created lazily, so null means no int listener was ever
     * added.
     */
    private var intListeners: ArrayList<TelleRix_2<Int>>? = null
    /**
     * Java callers see this as getter DalbeVel and setter FinDisposeVolatile; assigning it
     * replaces the whole list that NeedTransitSelection and MostMagentaInherently manage.
     */
    @get:JvmName("DalbeVel")
    @set:JvmName("FinDisposeVolatile")
    var boolListeners: ArrayList<TelleRix_2<Boolean>>? = null

    /**
     * Passes a response status to every registered int listener in registration order; it does
     * nothing while the list is null.
     */
    private fun notifyIntListeners(result: Int) {
        intListeners?.forEach {
            it.TreeJumpedRectangular(result)
        }
    }

    /**
     * Returns null when the stored string is missing or empty; Gson exceptions are not caught
     * here.
     */
    fun NodeSensorTransformed(): DogAssertLocality.BloodCountryCervical_2? {
        val str = WeakProtectVertically_2.NikeCosmicCollapsed("sp_iap_un_notify_server_order_info_str", "") ?:return null
        if (str.isNotEmpty()) {
            return Gson().fromJson(str, DogAssertLocality.BloodCountryCervical_2::class.java)
        }
        return null
    }

    /**
     * Sends one Boolean to every Boolean listener. RalbeZo passes true for status 82, and for
     * status 0 when the response's EastCommonInfinity() is non-null.
     */
    fun PairLinkingKilobytes(result: Boolean) {
        boolListeners?.forEach {
            it.TreeJumpedRectangular(result)
        }
    }

    /**
     * Resubmission path that reads back what RalbeZo stored and sends it again with purchase type
     * "old".
     */
    fun EastCommonInfinity(context: Context) {
        val request = NodeSensorTransformed()
        val productDetails = loadProductDetails()
        // Nothing is sent unless both stored values parse and ViewMailingAnchored() is non-empty,
        // so an empty store is a silent no-op.
        if (request == null || productDetails == null || TextUtils.isEmpty(request.ViewMailingAnchored())) {
            return
        }
        RalbeZo(context, request, productDetails, "old")
    }

    /**
     * Uses the same storage rules as NodeSensorTransformed, but any Throwable from Gson becomes
     * null, so a corrupt entry only skips resubmission.
     */
    private fun loadProductDetails(): OhmsSlovakConfigured_2? {
        val str = WeakProtectVertically_2.NikeCosmicCollapsed("sp_iap_un_notify_product_details_str", "") ?: return null
        if (str.isNotEmpty()) {
            return try {
                Gson().fromJson(str, OhmsSlovakConfigured_2::class.java)
            } catch (e: Throwable) {
                null
            }
        }
        return null
    }

    /**
     * Only order ids starting with "GPA" are handled, and a null id becomes "" and is skipped. A
     * purchaseType of "new" passes code 31 to DalbeVel_2 and "old" passes 41; any other value
     * skips that call but still submits.
     */
    fun WeakProtectVertically(purchase: Purchase, productDetail: OhmsSlovakConfigured_2, purchaseType: String, type: String) {
        val orderId = purchase.EastCommonInfinity()?:""
        if (orderId.startsWith("GPA")) {
            if (purchaseType == "new") {
                DalbeVel_2.NowLegacyContained(WiOlympusLaunched_2.BedUnloadGrandnephew(), 31, type, productDetail.TelleRix())
            } else if (purchaseType == "old") {
                DalbeVel_2.NowLegacyContained(WiOlympusLaunched_2.BedUnloadGrandnephew(), 41, type, productDetail.TelleRix())
            }
            // Price stays "" when there are no offers; otherwise it comes from the first pricing
            // phase of the first offer.
            var price = ""
            productDetail.DalbeVel()?.let { offerResList ->
                if (offerResList.size > 0) {
                    val phase = offerResList[0].DalbeVel().TreeJumpedRectangular()[0]
                    price = phase.EastCommonInfinity()
                }
            }
            // The submission runs on the executor from MaxDividedSignature, so this method can
            // return before RalbeZo runs.
            WiOlympusLaunched_2.MaxDividedSignature().submit {
                EndPolishNecessary_2.RalbeZo(
                    context = WiOlympusLaunched_2.BedUnloadGrandnephew(),
                    request = DogAssertLocality.BloodCountryCervical_2(
                        purchase.RalbeZo().first(),
                        purchase.WeakProtectVertically(),
                        price,
                        purchase.EastCommonInfinity() ?: "",
                        0
                    ),
                    productDetails = productDetail,
                    purchaseType = purchaseType
                )
            }
        }
    }

    /**
     * Applies the DalbeVel_2 overrides, stores the request and product details, then posts them.
     * The optional checkoutListener gets 0 for status 0 or 82, -1003 for 81, -1004 for any other
     * status, and -1002 when the NetworkUtils check fails.
     */
    fun RalbeZo(
        context: Context,
        request: DogAssertLocality.BloodCountryCervical_2,
        productDetails: OhmsSlovakConfigured_2,
        purchaseType: String,
        checkoutListener: EastCommonInfinity? = null
    ) {
        if (isRequesting) {
            return
        }
        // PingSyncedLocalized() 0 maps to "subs", 1 to "inapp", and anything else to "". This
        // string is passed to every NodeSensorTransformed_2 call below.
        val type = if (request.PingSyncedLocalized() == 0) {
            "subs"
        } else if (request.PingSyncedLocalized() == 1) {
            "inapp"
        } else {
            ""
        }
        NodeSensorTransformed_2.PinchObservePlayback(context, type, request.CleanSubsetGigabits(), request.FeatLabelsIntervals(), request.ViewMailingAnchored(), purchaseType)
        val wrapper = DalbeVel_2
        // Non-empty values from DalbeVel_2 override the request fields before it is
        // persisted and sent; the map is replaced, not merged.
        if (wrapper.TelleRix().isNotEmpty()) {
            request.SheetPassiveStructure(wrapper.TelleRix())
        }
        if (wrapper.NodeSensorTransformed().isNotEmpty()){
            request.KeysThreadsChallenges().clear()
            wrapper.NodeSensorTransformed().entries.forEach{
                request.KeysThreadsChallenges().put(it.key, it.value)
            }
        }
        // Persist the pending notification so it can be retried later
        WeakProtectVertically_2.PinchObservePlayback("sp_iap_un_notify_server_order_info_str", Gson().toJson(request))
        WeakProtectVertically_2.PinchObservePlayback("sp_iap_un_notify_product_details_str", Gson().toJson(productDetails))

        // Storage has already happened, so an offline attempt leaves the request stored for
        // EastCommonInfinity, and isRequesting stays false.
        if (!NetworkUtils.InputFramerBasketball()) {
            checkoutListener?.DalbeVel(-1002, "productDetails.oneTimePurchaseOfferDetails is null", request, productDetails, purchaseType)
            return
        }
        val iapUrl = EveryRangedEvaluation.TreeJumpedRectangular_2
        val checkUrl = iapUrl.TreeJumpedRectangular(iapUrl.EastCommonInfinity())
        // The flag is set only after the offline check, so the early return above never sets it;
        // it is cleared at the end of the response callback.
        isRequesting = true
        com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2.WeakProtectVertically().RalbeZo(checkUrl, request, CoverSeasonPreserve.BloodCountryCervical_2::class.java) { response ->
            val status = response.TreeJumpedRectangular()
            // Statuses 0, 82 and 81 call PairLinkingKilobytes on the stored-order key and on
            // sp_iap_notify_status; any other status skips both calls.
            when (status) {
                0 -> {
                    WeakProtectVertically_2.PairLinkingKilobytes("sp_iap_un_notify_server_order_info_str")
                    WeakProtectVertically_2.PairLinkingKilobytes("sp_iap_notify_status")
                    if (response.EastCommonInfinity() != null) {
                        PairLinkingKilobytes(true)
                    } else {
                        PairLinkingKilobytes(false)
                    }
                    NodeSensorTransformed_2.FlushWritingSeventeen(context, type, request.CleanSubsetGigabits(), request.FeatLabelsIntervals(), request.ViewMailingAnchored(), purchaseType)
                    MachPausedFollower.BloodCountryCervical_2.EastCommonInfinity(context, type, productDetails, request.CleanSubsetGigabits(), request.ViewMailingAnchored())
                    checkoutListener?.DalbeVel(0, "", request, productDetails, purchaseType)
                }
                82 -> {
                    WeakProtectVertically_2.PairLinkingKilobytes("sp_iap_un_notify_server_order_info_str")
                    WeakProtectVertically_2.PairLinkingKilobytes("sp_iap_notify_status")
                    NodeSensorTransformed_2.SwipeInputsSelected(context, type, request.CleanSubsetGigabits(), request.FeatLabelsIntervals(), request.ViewMailingAnchored(), response.TreeJumpedRectangular(), response.BloodCountryCervical(), purchaseType)
                    PairLinkingKilobytes(true)
                    checkoutListener?.DalbeVel(0, "", request, productDetails, purchaseType)
                }
                81 -> {
                    WeakProtectVertically_2.PairLinkingKilobytes("sp_iap_un_notify_server_order_info_str")
                    WeakProtectVertically_2.PairLinkingKilobytes("sp_iap_notify_status")
                    PairLinkingKilobytes(false)
                    NodeSensorTransformed_2.SwipeInputsSelected(context, type, request.CleanSubsetGigabits(), request.FeatLabelsIntervals(), request.ViewMailingAnchored(), response.TreeJumpedRectangular(), response.BloodCountryCervical(), purchaseType)
                    checkoutListener?.DalbeVel(-1003, "", request, productDetails, purchaseType)
                }
                else -> {
                    NodeSensorTransformed_2.SwipeInputsSelected(context, type, request.CleanSubsetGigabits(), request.FeatLabelsIntervals(), request.ViewMailingAnchored(), response.TreeJumpedRectangular(), response.BloodCountryCervical(), purchaseType)
                    PairLinkingKilobytes(false)
                    checkoutListener?.DalbeVel(-1004, "", request, productDetails, purchaseType)
                }
            }
            // Every status, including failures, reaches the int listeners before the guard is
            // released.
            notifyIntListeners(response.TreeJumpedRectangular())
            isRequesting = false
        }
    }

    /**
     * Adds a listener at most once and creates the list on first use.
     */
    fun HooksRotorsCentimeter(listener: TelleRix_2<Int>) {
        if (intListeners == null) {
            intListeners = ArrayList()
        }
        if (!intListeners!!.contains(listener)) {
            intListeners!!.add(listener)
        }
    }

    /**
     * Removing an unregistered listener, or removing one before any was registered, does nothing.
     */
    fun ButEffortComplexity(listener: TelleRix_2<Int>) {
        intListeners?.remove(listener)
    }

    /**
     * This follows the same rules as HooksRotorsCentimeter, but for the Boolean list that
     * PairLinkingKilobytes notifies.
     */
    fun NeedTransitSelection(onFinishListener: TelleRix_2<Boolean>) {
        if (boolListeners == null) {
            boolListeners = ArrayList()
        }
        if (!boolListeners!!.contains(onFinishListener)) {
            boolListeners!!.add(onFinishListener)
        }
    }

    fun MostMagentaInherently(onFinishListener: TelleRix_2<Boolean>) {
        boolListeners?.remove(onFinishListener)
    }
}
