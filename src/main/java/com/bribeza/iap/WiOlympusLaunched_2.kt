/*
 * Wraps a billing client into one shared object that starts purchases, reconnects the client,
 * restores earlier purchases and checks entitlements for "inapp" and "subs" product types. A buy
 * runs through a chain of calls: it queries owned purchases, then looks up product details, then
 * launches the flow. Purchase updates arrive in SoundMarkupImmediately and go through the consume
 * path for "inapp" or the acknowledge path for "subs". Most query results are posted to the main
 * looper before they are handled. The shared state is the current listener, the type and id of the
 * last buy, and the Application, which must be set before any logging call runs.
 */
package com.bribeza.iap

import MachPausedFollower.NodeSensorTransformed_2
import SumCanvasSearching.DalbeVel_2
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.CfGreaterStatement_2
import com.android.billingclient.api.CsPolishInterpolated
import com.android.billingclient.api.FlushWritingSeventeen_2
import com.android.billingclient.api.GamutPanningComposer_2
import com.android.billingclient.api.JoinFlemishExtrinsic_2
import com.android.billingclient.api.MenVideosExemplar_2
import com.android.billingclient.api.MinOutlineAdvances_2
import com.android.billingclient.api.MostPendingPresence_2
import com.android.billingclient.api.OhmsSlovakConfigured_2
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.RedTaggedSatisfied_2
import com.android.billingclient.api.TakenStreamsMegabits_2
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2
import com.bribeza.iap.helper.TelleRix_2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 功能描述：iap调用接口类
 */
object WiOlympusLaunched_2 {
    private val BloodCountryCervical = WiOlympusLaunched_2::class.java.simpleName
    /**
     * Handler on the main looper. Query, acknowledge and consume results are posted through it, so
     * the steps after them, such as launching the flow on an Activity, run on the main thread.
     */
    private val NodeSensorTransformed = Handler(Looper.getMainLooper())

    /**
     * Stack of registered listeners. The last entry is mirrored in NowLegacyContained, and
     * ThickSquarePortraits falls back to the previous entry when the current one is removed.
     */
    private val WeakProtectVertically = ArrayList<SumCanvasSearching.EastCommonInfinity>()

    /**
     * Purchase-update listener created once with the object and passed to the client builder.
     * Every purchase result the client reports is forwarded to SoundMarkupImmediately.
     */
    private val PairLinkingKilobytes = CfGreaterStatement_2 { billingResult, purchases ->
        SoundMarkupImmediately(billingResult, purchases)
    }

    /**
     * Current listener that receives buy, error and delivery notices. Any call on it is skipped
     * while it is null, and several delivery paths then use EndPolishNecessary_2 instead.
     */
    private var NowLegacyContained: SumCanvasSearching.EastCommonInfinity? = null
    /**
     * Billing client, built lazily by BandsSharpenInteractions or StarObserveCropping. Every call
     * on it is null-safe, so before it exists those calls do nothing.
     */
    private var TelleRix: GamutPanningComposer_2? = null
    /**
     * Executor that can be injected through SatAtomicTebibits, or is created on first use by
     * MaxDividedSignature.
     */
    private var DalbeVel: ExecutorService? = null

    private var EastCommonInfinity_3 = false

    private var RalbeZo: OhmsSlovakConfigured_2? = null

    /**
     * Product type of the most recent buy request, which starts as "inapp". SoundMarkupImmediately
     * uses it to choose the consume or acknowledge path for every updated purchase, and it is also
     * written into each log call.
     */
    private var ModesFailureAssociated = "inapp"
    /**
     * Product id of the most recent buy request, empty until the first buy. Error notices from the
     * update listener report it as the product id.
     */
    private var GamutPanningComposer = ""

    /**
     * Must be set by SheetPassiveStructure, directly or through BandsSharpenInteractions, before
     * any path calls BedUnloadGrandnephew. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var DidPassiveAcceptable: Application

    @JvmStatic
    fun MemFactoryDecompress(): String = BloodCountryCervical

    @JvmStatic
    fun NikeCosmicCollapsed(): SumCanvasSearching.EastCommonInfinity? = NowLegacyContained

    @JvmStatic
    fun SwipeInputsSelected(need: Boolean) {
        EastCommonInfinity_3 = need
    }

    @JvmStatic
    fun PinchObservePlayback(launched: WiOlympusLaunched_2, context: Context) {
        launched.BlendBrokenOcclusion(context)
    }

    @JvmStatic
    fun WiOlympusLaunched(
        launched: WiOlympusLaunched_2,
        activity: Activity,
        productType: String,
        productId: String
    ) {
        launched.MinOutlineAdvances(activity, productType, productId)
    }

    /**
     * Restore pass: queries owned subscriptions, then one-time products, and processes each as an
     * "old" update. Both queries are asynchronous, so the EndPolishNecessary_2 call below runs
     * before their results arrive.
     */
    private fun BlendBrokenOcclusion(context: Context) {
        // query subs
        AxesTremorHectometers("subs")
        // query inapp
        AxesTremorHectometers("inapp")
        EndPolishNecessary_2.TreeJumpedRectangular.EastCommonInfinity(context)
    }

    /**
     * Guarded buy entry. It builds the client if needed, connects it if it is not ready, and only
     * when the client reports ready does it go straight into MinOutlineAdvances.
     */
    fun AliveWindowsConditioned(
        activity: Activity,
        productType: String,
        productId: String
    ) {
        // No client yet: build and connect it without forcing. The current listener is told about
        // the product, and the buy is not started on this call.
        if (TelleRix == null) {
            BandsSharpenInteractions(activity.application, false)
            NowLegacyContained?.TreeJumpedRectangular(productType, productId)
            return
        }
        // Client exists but is not ready: a forced connection is started. Its listener carries the
        // activity, type and id, so the buy can continue after the connection.
        if (TelleRix?.NowLegacyContained() == false) {
            HoverSectionDictionaries(
                true,
                `WiOlympusLaunched_2$NodeSensorTransformed`(activity, productType, productId)
            )
            return
        }
        MinOutlineAdvances(activity, productType, productId)
    }

    /**
     * Initialization. It stores the Application, sets up TelleRix_2 and builds the client once. If
     * the client is already ready it runs the restore pass; otherwise it connects with force set
     * to z.
     */
    fun BandsSharpenInteractions(
        context: Application,
        z: Boolean
    ) {
        SheetPassiveStructure(context)
        TelleRix_2.TreeJumpedRectangular.BloodCountryCervical(context)
        // The builder registers PairLinkingKilobytes as the purchase-update listener, so every
        // client built here routes updates to SoundMarkupImmediately.
        if (TelleRix == null) {
            TelleRix =
                GamutPanningComposer_2.PairLinkingKilobytes(context)
                    .RalbeZo(PairLinkingKilobytes).TelleRix()
                    .TreeJumpedRectangular()
        }
        if (TelleRix_2.TreeJumpedRectangular.TreeJumpedRectangular().NodeSensorTransformed()) {
            com.bribeza.iap.helper.EastCommonInfinity.TreeJumpedRectangular.EastCommonInfinity(context)
        }

        // A client that is already ready goes straight to the restore pass and returns, so the
        // SwipeInputsSelected_2 call at the end runs only when a connection had to be started.
        if (TelleRix?.NowLegacyContained() == true) {
            BlendBrokenOcclusion(context)
            return
        }
        HoverSectionDictionaries(z, `WiOlympusLaunched_2$TelleRix`(context))
        if (TelleRix_2.TreeJumpedRectangular.TreeJumpedRectangular()
                .DalbeVel()
        ) {
            SwipeInputsSelected_2.TreeJumpedRectangular.FinDisposeVolatile(context)
        }
    }

    /**
     * Starts a connection on the client. It forwards the force flag and the listener, wrapped in
     * one object, to the client's WiOlympusLaunched, and does nothing when the client is null.
     */
    private fun HoverSectionDictionaries(force: Boolean, listener: TreeJumpedRectangular_2) {
        TelleRix?.WiOlympusLaunched(
            `WiOlympusLaunched_2$RalbeZo`(
                force,
                listener
            )
        )
    }

    /**
     * Returns the stored Application; throws if SheetPassiveStructure has not run.
     */
    fun BedUnloadGrandnephew(): Application = DidPassiveAcceptable

    fun SheetPassiveStructure(application: Application) {
        DidPassiveAcceptable = application
    }

    /**
     * 默认的购买流程
     */
    // start buy
    private fun MinOutlineAdvances(
        activity: Activity,
        productType: String,
        productId: String
    ) {
        // Logs the buy start, then queries purchases of this type that are already owned. The buy
        // only continues inside the query callback, and only when the client is non-null.
        NodeSensorTransformed_2.TreeJumpedRectangular.NikeCosmicCollapsed(BedUnloadGrandnephew(), productType)
        // query purchases
        val queryParams = CsPolishInterpolated.TreeJumpedRectangular()
            .BloodCountryCervical(productType)
            .TreeJumpedRectangular()
        TelleRix?.let {
            it.FinDisposeVolatile(
                queryParams,
                DalbeVel_2 { billingResult, purchaseList ->
                    MenVideosExemplar(
                        productId,
                        activity,
                        productType,
                        billingResult,
                        purchaseList
                    )
                }
            )
        }
    }

    /**
     * Reposts the query result to the main looper before it is evaluated in CsPolishInterpolated.
     */
    private fun MenVideosExemplar(
        productId: String,
        activity: Activity,
        productType: String,
        billingResult: MostPendingPresence_2,
        purchaseList: List<Purchase>,
    ) {
        NodeSensorTransformed.post {
            CsPolishInterpolated(
                billingResult,
                purchaseList,
                activity,
                productType,
                productId
            )
        }
    }

    /**
     * A result code of 0 moves on to the owned-purchase check. Any other code tells the current
     * listener, with an empty product id, and logs the failure, so no buy is launched.
     */
    private fun CsPolishInterpolated(
        billingResult: MostPendingPresence_2,
        purchaseList: List<Purchase>,
        activity: Activity,
        productType: String,
        productId: String
    ) {
        if (billingResult.BloodCountryCervical() == 0) {
            val purchase = OrInvalidAccessible(purchaseList, productId)
            AngleIgnoredResponder(
                activity,
                productType,
                productId,
                purchase
            )
        } else {
            AdoptAscentDownloaded_2.TreeJumpedRectangular.TreeJumpedRectangular(
                NowLegacyContained,
                productType,
                "",
                billingResult.BloodCountryCervical(),
                billingResult.TreeJumpedRectangular()
            )
            NodeSensorTransformed_2.TreeJumpedRectangular.MemFactoryDecompress(
                BedUnloadGrandnephew(),
                billingResult.BloodCountryCervical(),
                billingResult.TreeJumpedRectangular(),
                productType
            )
        }
    }

    /**
     * Linear search that compares only the first product id of each purchase with productId. A
     * null list, or no match, returns null.
     */
    private fun OrInvalidAccessible(
        purchaseList: List<Purchase>?,
        productId: String
    ): Purchase? {
        purchaseList?.let {
            for (purchase in it) {
                if (purchase.RalbeZo()[0] == productId) {
                    return purchase
                }
            }
        }
        return null
    }

    /**
     * Tells the listener a buy started, through the subs or inapp variant, then records type and
     * id for the update listener. If the product is already owned, that purchase is processed
     * again as "old" instead of being bought again.
     */
    private fun AngleIgnoredResponder(
        activity: Activity,
        productType: String,
        productId: String,
        purchase: Purchase?
    ) {
        if (productType == "subs") {
            AdoptAscentDownloaded_2.TreeJumpedRectangular.TelleRix(NowLegacyContained)
        } else {
            AdoptAscentDownloaded_2.TreeJumpedRectangular.BloodCountryCervical(NowLegacyContained)
        }
        // These two assignments must come before the flow launches, because SoundMarkupImmediately
        // reads them to route the purchases that come back.
        GamutPanningComposer = productId
        ModesFailureAssociated = productType
        if (purchase != null) {
            if (productType == "inapp") {
                TrashMattingFlatness(purchase, "old")
            } else {
                MealArraysParticipants(purchase, "old")
            }
        } else {
            // enter buy process if not bought product
            NodeSensorTransformed_2.TreeJumpedRectangular.WiOlympusLaunched(BedUnloadGrandnephew(), productType)
            NodeSensorTransformed_2.TreeJumpedRectangular.ButEffortComplexity(BedUnloadGrandnephew(), productType, productId)
            // Product not owned yet: its details are fetched, and CfGreaterStatement continues the
            // buy with them.
            HairVisitsInternet(productId, productType) { billingResult, productDetailsList ->
                CfGreaterStatement(productType, productId, activity, billingResult, productDetailsList)
            }
        }
    }

    /**
     * Logs the details query as success or failure, picks the matching details and launches the
     * flow. When nothing matches, the current listener is notified with the product, and
     * StateInsertsAccumulator has already reported the error.
     */
    private fun CfGreaterStatement(
        productType: String,
        productId: String,
        activity: Activity,
        billingResult: MostPendingPresence_2,
        productDetailsList: List<OhmsSlovakConfigured_2>
    ) {
        if (billingResult.BloodCountryCervical() == 0) {
            NodeSensorTransformed_2.TreeJumpedRectangular.PinchBinaryApplicable(
                BedUnloadGrandnephew(),
                productType,
                productId
            )
        } else {
            NodeSensorTransformed_2.TreeJumpedRectangular.BytesMotionEvaluation(
                BedUnloadGrandnephew(),
                productType,
                productId,
                billingResult.BloodCountryCervical(),
                billingResult.TreeJumpedRectangular()
            )
        }
        // StateInsertsAccumulator runs even after a failed query; it catches an empty list or a
        // nonzero code itself and returns null.
        val productDetails = StateInsertsAccumulator(
            billingResult,
            productDetailsList,
            productId,
            productType
        )
        if (productDetails != null) {
            NodeSensorTransformed_2.TreeJumpedRectangular.HooksRotorsCentimeter(BedUnloadGrandnephew(), productType, productId)
            JoinFlemishExtrinsic(activity, productType, productDetails)
        } else {
            NowLegacyContained?.TreeJumpedRectangular(productType, productId)
        }
    }

    /**
     * Builds the flow parameters for one product and launches them on the activity. Every early
     * return logs through MostMagentaInherently with the product's TelleRix() value.
     */
    private fun JoinFlemishExtrinsic(
        activity: Activity,
        productType: String,
        productDetail: OhmsSlovakConfigured_2
    ) {
        // Remembers the details being bought, overwriting any earlier value.
        RalbeZo = productDetail
        var productDetailsParams: FlushWritingSeventeen_2.BloodCountryCervical_2? = null

        // Subscriptions need the "subscriptions" feature check and an offer token taken from the
        // first subscription offer. Without a token, productDetailsParams stays null and the null
        // branch below reports it.
        if (productType == "subs") {
            val subscriptionSupport =
                TelleRix?.WeakProtectVertically("subscriptions")
            // The comparison is also true when the client is null, because the safe call then
            // yields null. In that case the buy is reported as unsupported, and the listener gets
            // code 6 with a null message.
            if (subscriptionSupport?.BloodCountryCervical() != 0
            ) {
                NodeSensorTransformed_2.TreeJumpedRectangular.MostMagentaInherently(
                    BedUnloadGrandnephew(),
                    productType,
                    productDetail.TelleRix(),
                    0,
                    "sdk not support subscribe"
                )
                NowLegacyContained?.GamutPanningComposer(
                    6,
                    subscriptionSupport?.TreeJumpedRectangular(),
                    productDetail.TelleRix()
                )
                return
            }

            val offerToken = productDetail.DalbeVel()?.first()?.NodeSensorTransformed()
            if (offerToken != null) {
                productDetailsParams = FlushWritingSeventeen_2.BloodCountryCervical_2.TreeJumpedRectangular()
                    .EastCommonInfinity(productDetail)
                    .BloodCountryCervical(offerToken)
                    .TreeJumpedRectangular()
            }
        }
        // One-time products need no offer token. A type other than "subs" or "inapp" leaves the
        // params null.
        if (productType == "inapp") {
            productDetailsParams = FlushWritingSeventeen_2.BloodCountryCervical_2.TreeJumpedRectangular()
                .EastCommonInfinity(productDetail)
                .TreeJumpedRectangular()
        }
        if (productDetailsParams == null) {
            NodeSensorTransformed_2.TreeJumpedRectangular.MostMagentaInherently(
                BedUnloadGrandnephew(),
                productType,
                productDetail.TelleRix(),
                0,
                "productDetailsParams is null"
            )
            return
        }

        val flowParams = FlushWritingSeventeen_2.TreeJumpedRectangular()
            .NodeSensorTransformed(
                listOf(productDetailsParams)
            )
            .TreeJumpedRectangular()

        // A finishing or destroyed activity cannot host the flow, so the failure is logged and the
        // launch skipped.
        if (activity.isFinishing || activity.isDestroyed) {
            NodeSensorTransformed_2.TreeJumpedRectangular.MostMagentaInherently(
                BedUnloadGrandnephew(),
                productType,
                productDetail.TelleRix(),
                0,
                "activity is finishing or destroyed"
            )
            return
        }
        // A null result means the client was null; the launch call was never made.
        val billingResult = TelleRix?.DidPassiveAcceptable(activity, flowParams)
        if (billingResult == null) {
            NodeSensorTransformed_2.TreeJumpedRectangular.MostMagentaInherently(
                BedUnloadGrandnephew(),
                productType,
                productDetail.TelleRix(),
                0,
                "billingResult is null"
            )
            return
        }
        // Only the launch result is logged here. The purchase itself arrives later through
        // SoundMarkupImmediately.
        if (billingResult.BloodCountryCervical() == 0) {
            NodeSensorTransformed_2.TreeJumpedRectangular.NeedTransitSelection(
                BedUnloadGrandnephew(),
                productDetail.NodeSensorTransformed(),
                productDetail.TelleRix()
            )
        } else {
            NodeSensorTransformed_2.TreeJumpedRectangular.MostMagentaInherently(
                BedUnloadGrandnephew(),
                productDetail.NodeSensorTransformed(),
                productDetail.TelleRix(),
                billingResult.BloodCountryCervical(),
                billingResult.TreeJumpedRectangular()
            )
        }
    }

    /**
     * Picks the details whose TelleRix() equals productId. It checks for an empty list first, then
     * the response code, then the id match, and each failure tells the current listener code 6
     * with the debug message. For example, a result of code 0 whose list holds only another
     * product's id returns null.
     */
    private fun StateInsertsAccumulator(
        billingResult: MostPendingPresence_2,
        productList: List<OhmsSlovakConfigured_2>?,
        productId: String,
        productType: String
    ): OhmsSlovakConfigured_2? {
        val responseCode = billingResult.BloodCountryCervical()
        val debugMessage = billingResult.TreeJumpedRectangular()
        if (productList.isNullOrEmpty()) {
            AdoptAscentDownloaded_2.TreeJumpedRectangular.TreeJumpedRectangular(
                NowLegacyContained,
                productType,
                productId,
                6,
                debugMessage
            )
            return null
        }
        if (responseCode != 0) {
            AdoptAscentDownloaded_2.TreeJumpedRectangular.TreeJumpedRectangular(
                NowLegacyContained,
                productType,
                productId,
                6,
                debugMessage
            )
            return null
        }
        val productDetails =
            productList.firstOrNull { it.TelleRix() == productId }
        if (productDetails == null) {
            AdoptAscentDownloaded_2.TreeJumpedRectangular.TreeJumpedRectangular(
                NowLegacyContained,
                productType,
                productId,
                6,
                debugMessage
            )
            return null
        }
        return productDetails
    }

    /**
     * Pushes a listener and makes it current. The list allows the same listener to be added twice.
     */
    fun HoldDroppedRestoration(listener: SumCanvasSearching.EastCommonInfinity) {
        WeakProtectVertically.add(listener)
        NowLegacyContained = listener
    }

    /**
     * remove drops only the first equal entry, and the new current listener is the last one left,
     * or null. For example, add A, add B, remove B: A is current; remove A: null.
     */
    fun ThickSquarePortraits(listener: SumCanvasSearching.EastCommonInfinity) {
        WeakProtectVertically.remove(listener)
        NowLegacyContained = WeakProtectVertically.takeIf { it.isNotEmpty() }?.last()
    }

    /**
     * Subscription entitlement check for one purchase. The callback gets false for an empty list,
     * an unacknowledged purchase in state 1 or details without subscription offers. Otherwise the
     * entitlement goes to EndPolishNecessary_2 with type "subs" and the callback gets true.
     */
    private fun PingSyncedLocalized(
        purchase: Purchase,
        callback: (Boolean) -> Unit,
        billingResult: MostPendingPresence_2?,
        detailsList: List<OhmsSlovakConfigured_2>,
    ) {
        if (detailsList.isEmpty()) {
            callback.invoke(false)
            return
        }
        val productDetails = detailsList[0]
        if (purchase.GamutPanningComposer() == 1 && !purchase.HooksRotorsCentimeter()) {
            // purchased but not acknowledged yet
            callback.invoke(false)
            return
        }

        if (productDetails.DalbeVel() == null) {
            // no subscription offer details
            callback.invoke(false)
            return
        }
        // The entitlement takes the first product id, the token, a value from the first pricing
        // phase of the first subscription offer, the order id (empty when null) and the flag 0.
        // ViewMailingAnchored passes 1 for one-time products.
        val notifyEntitlement = DogAssertLocality.BloodCountryCervical_2(
            purchase.RalbeZo()[0],
            purchase.WeakProtectVertically(),
            productDetails.DalbeVel()!![0].DalbeVel().TreeJumpedRectangular()[0].EastCommonInfinity(),
            purchase.EastCommonInfinity() ?: "",
            0
        )
        EndPolishNecessary_2.TreeJumpedRectangular.GamutPanningComposer(
            BedUnloadGrandnephew(),
            notifyEntitlement,
            productDetails,
            "subs"
        )
        callback.invoke(true)
    }

    /**
     * Update-type values: "new" marks purchases that arrive through the update listener, and "old"
     * marks purchases found by a query.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class EastCommonInfinity {
        companion object {
            const val BloodCountryCervical = "new"
            const val EastCommonInfinity = "old"
        }
    }

    /**
     * Purchase-update handler. It logs every reported purchase as a debug event, logs any nonzero
     * code, then branches on the code. Only 0 and 7 process purchases; the other listed codes
     * notify the current listener with the stored product id.
     */
    private fun SoundMarkupImmediately(
        billingResult: MostPendingPresence_2,
        purchases: List<Purchase>?
    ) {
        // Each purchase is logged under "debug_purchase_info" with its package name, order id and
        // token.
        purchases?.forEach {
            val p = Bundle()
            p.putString("pkg", it.NodeSensorTransformed())
            p.putString("order_id", it.EastCommonInfinity())
            p.putString("token", it.WeakProtectVertically())
            MachPausedFollower.TreeJumpedRectangular_2.TreeJumpedRectangular.TreeJumpedRectangular(
                BedUnloadGrandnephew(),
                "debug_purchase_info",
                p, ""
            )
        }
        // Token and order id come from the first purchase only, and both are null when the list is
        // null or empty.
        if (billingResult.BloodCountryCervical() != 0) {
            NodeSensorTransformed_2.TreeJumpedRectangular.TelleRix(
                BedUnloadGrandnephew(),
                ModesFailureAssociated,
                GamutPanningComposer,
                purchases?.firstOrNull()?.WeakProtectVertically(),
                purchases?.firstOrNull()?.EastCommonInfinity(),
                billingResult.BloodCountryCervical(),
                billingResult.TreeJumpedRectangular()
            )
        }
        when (billingResult.BloodCountryCervical()) {
            0 -> {
                // A null list with code 0 is dropped without any notice.
                if (purchases == null) {
                    return
                }

                // An empty list is reported to the current listener through both of its error
                // methods with code 6, then logged with code 0.
                if (purchases.size == 0) {
                    val message = "purchases size is zero"
                    NowLegacyContained?.GamutPanningComposer(
                        6,
                        message,
                        GamutPanningComposer
                    )
                    NowLegacyContained?.EastCommonInfinity(
                        6,
                        message,
                        GamutPanningComposer
                    )
                    NodeSensorTransformed_2.TreeJumpedRectangular.TelleRix(
                        BedUnloadGrandnephew(),
                        ModesFailureAssociated,
                        GamutPanningComposer,
                        purchases.firstOrNull()?.WeakProtectVertically(),
                        purchases.firstOrNull()?.EastCommonInfinity(),
                        billingResult.BloodCountryCervical(),
                        "purchases size is 0"
                    )
                    return
                }
                // Purchases from another package are skipped. The rest go down the path chosen by
                // the stored type of the last buy, not by each purchase's own type.
                for (purchase in purchases) {
                    if (purchase.NodeSensorTransformed() != BedUnloadGrandnephew().packageName) {
                        // package name check
                        continue
                    }
                    if (ModesFailureAssociated == "inapp") {
                        TrashMattingFlatness(purchase, "new")
                    } else {
                        MealArraysParticipants(purchase, "new")
                    }
                }
            }

            // Code 1 only forwards code and message to the listener through
            // AdoptAscentDownloaded_2; no purchase is processed.
            1 -> {
                AdoptAscentDownloaded_2.TreeJumpedRectangular.TreeJumpedRectangular(
                    NowLegacyContained,
                    ModesFailureAssociated,
                    GamutPanningComposer,
                    billingResult.BloodCountryCervical(),
                    billingResult.TreeJumpedRectangular()
                )
            }

            2 -> {
                RedTaggedSatisfied(
                    GamutPanningComposer,
                    billingResult.BloodCountryCervical(),
                    billingResult.TreeJumpedRectangular(),
                    "SERVICE_UNAVAILABLE",
                    "Network unavailable! Please check your network and try again"
                )
            }

            3 -> {
                RedTaggedSatisfied(
                    GamutPanningComposer,
                    billingResult.BloodCountryCervical(),
                    billingResult.TreeJumpedRectangular(),
                    "BILLING_UNAVAILABLE",
                    "Please upgrade Google Play and try again"
                )
            }

            4 -> {
                RedTaggedSatisfied(
                    GamutPanningComposer,
                    billingResult.BloodCountryCervical(),
                    billingResult.TreeJumpedRectangular(),
                    "ITEM_UNAVAILABLE",
                    "Please upgrade Google Play and try again"
                )
            }

            5 -> {
                RedTaggedSatisfied(
                    GamutPanningComposer,
                    billingResult.BloodCountryCervical(),
                    billingResult.TreeJumpedRectangular(),
                    "DEVELOPER_ERROR",
                    "Please upgrade APP and try again"
                )
            }

            6 -> {
                RedTaggedSatisfied(
                    GamutPanningComposer,
                    billingResult.BloodCountryCervical(),
                    billingResult.TreeJumpedRectangular(),
                    "ERROR",
                    "Google Play error.please try again"
                )
            }

            // Code 7 with purchases processes them again as "old", under the same package check
            // and stored-type routing as code 0. Without purchases it only notifies the listener.
            7 -> {
                if (purchases == null || purchases.isEmpty()) {
                    AdoptAscentDownloaded_2.TreeJumpedRectangular.TreeJumpedRectangular(
                        NowLegacyContained,
                        ModesFailureAssociated,
                        GamutPanningComposer,
                        billingResult.BloodCountryCervical(),
                        billingResult.TreeJumpedRectangular()
                    )
                } else {
                    for (purchase in purchases) {
                        if (purchase.NodeSensorTransformed() != BedUnloadGrandnephew().packageName) {
                            // package name check
                            continue
                        }
                        if (ModesFailureAssociated == "inapp") {
                            TrashMattingFlatness(purchase, "old")
                        } else {
                            MealArraysParticipants(purchase, "old")
                        }
                    }
                }
            }

            -3 -> {
                RedTaggedSatisfied(
                    GamutPanningComposer,
                    billingResult.BloodCountryCervical(),
                    billingResult.TreeJumpedRectangular(),
                    "SERVICE_TIMEOUT",
                    "Google Play error.please try again"
                )
            }

            -1 -> {
                RedTaggedSatisfied(
                    GamutPanningComposer,
                    billingResult.BloodCountryCervical(),
                    billingResult.TreeJumpedRectangular(),
                    "SERVICE_DISCONNECTED",
                    "Google Play error.please try again"
                )
            }

            -2 -> {
                RedTaggedSatisfied(
                    GamutPanningComposer,
                    billingResult.BloodCountryCervical(),
                    billingResult.TreeJumpedRectangular(),
                    "FEATURE_NOT_SUPPORTED",
                    "Please upgrade Google Play and try again"
                )
            }

            8 -> {
                RedTaggedSatisfied(
                    GamutPanningComposer,
                    billingResult.BloodCountryCervical(),
                    billingResult.TreeJumpedRectangular(),
                    "ITEM_NOT_OWNED",
                    "Google Play error.please try again"
                )
            }
        }
    }

    /**
     * Opens the store's subscription page. The intent is built first and filled in once the
     * subscription query returns.
     */
    fun TakenStreamsMegabits(context: Context) {
        val infiniteIntent = Intent("android.intent.action.VIEW")
        ReSpringInterlace("subs") { billingResult, purchaseList ->
            HueHybridAudiences(infiniteIntent, context, billingResult, purchaseList)
        }
    }

    /**
     * Checks subscription entitlement. The callback only fires if the client is ready and the
     * query returns code 0; see ReSpringInterlace and MoodScenesConcurrent.
     */
    fun TurnWarningIdentity(onCompleteUpdate: (Boolean) -> Unit) {
        ReSpringInterlace("subs") { billingResult, purchaseList ->
            CleanSubsetGigabits(onCompleteUpdate, billingResult, purchaseList)
        }
    }

    /**
     * 消耗型产品未处理的交易订单
     */
    fun KeysThreadsChallenges(onCompleteUpdate: (Boolean) -> Unit) {
        // Queries owned one-time products and checks each one against the allowed ids in
        // FeatLabelsIntervals.
        ReSpringInterlace("inapp") { billingResult, purchaseList ->
            FeatLabelsIntervals(onCompleteUpdate, billingResult, purchaseList)
        }
    }

    /**
     * Any type other than "subs" goes through the one-time product check.
     */
    fun LinkVectorDaughter(onCompleteUpdate: (Boolean) -> Unit, productType: String) {
        if (productType == "subs") {
            TurnWarningIdentity(onCompleteUpdate)
        } else {
            KeysThreadsChallenges(onCompleteUpdate)
        }
    }

    /**
     * Only the first owned subscription is checked. Its first product id drives the details query
     * that feeds PingSyncedLocalized.
     */
    private fun CleanSubsetGigabits(
        callback: (Boolean) -> Unit,
        billingResult: MostPendingPresence_2?,
        purchaseList: List<Purchase>
    ) {
        if (purchaseList.isEmpty()) {
            callback.invoke(false)
            return
        }

        val purchase = purchaseList[0]
        val productId = purchase.RalbeZo()[0]
        HairVisitsInternet(productId, "subs") { billingResult, productDetailsList ->
            PingSyncedLocalized(purchase, callback, billingResult, productDetailsList)
        }
    }

    /**
     * One-time entitlement check. The callback can fire once per purchase: false for each id not
     * in the SwipeInputsSelected_2 set, and again from each details query that is started.
     */
    private fun FeatLabelsIntervals(
        callback: (Boolean) -> Unit,
        billingResult: MostPendingPresence_2?,
        purchaseList: List<Purchase>
    ) {
        // The safe call makes a null result count as a failure, because null != 0.
        if (billingResult?.BloodCountryCervical() != 0 || purchaseList.isEmpty()) {
            callback.invoke(false)
            return
        }
        for (purchase in purchaseList) {
            if (!SwipeInputsSelected_2.TreeJumpedRectangular.NodeSensorTransformed()
                    .contains(purchase.RalbeZo()[0])
            ) {
                callback.invoke(false)
                continue
            }
            val productId = purchase.RalbeZo()[0]
            HairVisitsInternet(
                productId,
                "inapp"
            ) { billingResult, productDetailsList ->
                ViewMailingAnchored(
                    purchase,
                    callback,
                    billingResult,
                    productDetailsList
                )
            }
        }
    }

    /**
     * Consume path for one-time products. State 1 is logged, then details are queried, and
     * RugbyVisitsDistributing consumes the purchase. State 2 only notifies pending, and any other
     * state notifies and logs the raw state.
     */
    private fun TrashMattingFlatness(purchase: Purchase, updateType: String) {
        when (purchase.GamutPanningComposer()) {
            1 -> {
                NodeSensorTransformed_2.TreeJumpedRectangular.DalbeVel(
                    BedUnloadGrandnephew(),
                    ModesFailureAssociated,
                    GamutPanningComposer,
                    purchase.WeakProtectVertically(),
                    purchase.EastCommonInfinity(),
                    updateType
                )

                HairVisitsInternet(
                    purchase.RalbeZo().first(),
                    "inapp"
                ) { billingResult, productDetailsList ->
                    RugbyVisitsDistributing(purchase, updateType, billingResult, productDetailsList)
                }
            }

            2 -> {
                NowLegacyContained?.EastCommonInfinity(
                    6,
                    "purchase state is pending",
                    purchase.RalbeZo().first()
                )
            }

            else -> {
                NowLegacyContained?.EastCommonInfinity(
                    6,
                    "purchase state is ${purchase.GamutPanningComposer()}",
                    purchase.RalbeZo().first()
                )
                NodeSensorTransformed_2.TreeJumpedRectangular.TelleRix(
                    BedUnloadGrandnephew(),
                    ModesFailureAssociated,
                    GamutPanningComposer,
                    purchase.WeakProtectVertically(),
                    purchase.EastCommonInfinity(),
                    0,
                    "purchase state is ${purchase.GamutPanningComposer()}"
                )
            }
        }
    }

    /**
     * Acknowledge path for subscriptions. It branches first on HooksRotorsCentimeter() and then on
     * purchase state 1, 2 or other. Only state 1 without HooksRotorsCentimeter() starts an
     * acknowledge.
     */
    private fun MealArraysParticipants(purchase: Purchase, updateType: String) {
        if (purchase.HooksRotorsCentimeter()) {
            // Reads the value EndsNumbersRational stores after a successful acknowledge; the !!
            // makes a null read throw.
            val inRetryKey = WeakProtectVertically_2.NikeCosmicCollapsed(
                "sp_iap_notify_status",
                ""
            )!!
            // 存在未完成的通知状态时，重新查询订阅产品详情
            if (inRetryKey.isNotEmpty()) {
                HairVisitsInternet(
                    purchase.RalbeZo()[0],
                    "subs"
                ) { billingResult, productDetailsList ->
                    EastSurfingDisables(
                        purchase,
                        updateType,
                        billingResult,
                        productDetailsList
                    )
                }
            } else {
                // The trailing true sets an extra flag on this notice that the other error notices
                // here don't pass.
                NowLegacyContained?.GamutPanningComposer(
                    6,
                    "purchase has been acknowledged",
                    purchase.RalbeZo().first(),
                    true
                )
                NodeSensorTransformed_2.TreeJumpedRectangular.TelleRix(
                    BedUnloadGrandnephew(),
                    ModesFailureAssociated,
                    GamutPanningComposer,
                    purchase.WeakProtectVertically(),
                    purchase.EastCommonInfinity(),
                    0,
                    "purchase has been acknowledged"
                )
            }
        } else if (purchase.GamutPanningComposer() == 1) {
            NodeSensorTransformed_2.TreeJumpedRectangular.DalbeVel(
                BedUnloadGrandnephew(),
                ModesFailureAssociated,
                GamutPanningComposer,
                purchase.WeakProtectVertically(),
                purchase.EastCommonInfinity(),
                updateType
            )

            // State 1 and not yet acknowledged: logs the start and sends the acknowledge.
            MostPendingPresence(purchase, updateType)
        } else if (purchase.GamutPanningComposer() == 2) {
            NodeSensorTransformed_2.TreeJumpedRectangular.NodeSensorTransformed(
                BedUnloadGrandnephew(),
                ModesFailureAssociated,
                GamutPanningComposer,
                purchase.WeakProtectVertically(),
                purchase.EastCommonInfinity(),
                updateType
            )
            NowLegacyContained?.EastCommonInfinity(
                6,
                "purchase state is pending",
                purchase.RalbeZo().first()
            )
        } else {
            NowLegacyContained?.GamutPanningComposer(
                6,
                "purchase state is not Purchase.PurchaseState.PURCHASED",
                purchase.RalbeZo().first()
            )
            NodeSensorTransformed_2.TreeJumpedRectangular.TelleRix(
                BedUnloadGrandnephew(),
                ModesFailureAssociated,
                GamutPanningComposer,
                purchase.WeakProtectVertically(),
                purchase.EastCommonInfinity(),
                0,
                "purchase state is ${purchase.GamutPanningComposer()}"
            )
        }
    }

    /**
     * Logs, then sends the acknowledge request with the purchase token. The result is reposted to
     * the main looper through EndPolishNecessary.
     */
    private fun MostPendingPresence(purchase: Purchase, updateType: String) {
        NodeSensorTransformed_2.TreeJumpedRectangular.TreeJumpedRectangular(
            BedUnloadGrandnephew(), ModesFailureAssociated,
            GamutPanningComposer,
            purchase.WeakProtectVertically(),
            purchase.EastCommonInfinity(),
            updateType
        )

        // acknowledge the purchase
        FlushWritingSeventeen(purchase) {
            EndPolishNecessary(purchase, updateType, it)
        }
    }

    /**
     * Delivers an acknowledged subscription again. An empty details list sends the query's debug
     * message to the listener with code 6. Otherwise the first details go to the listener through
     * AdoptAscentDownloaded_2, or to EndPolishNecessary_2 when no listener is set, and the
     * delivery is logged.
     */
    private fun EastSurfingDisables(
        purchase: Purchase,
        updateType: String,
        asynBillingResult: MostPendingPresence_2?,
        productDetailsList: List<OhmsSlovakConfigured_2>,
    ) {
        if (productDetailsList.isEmpty()) {
            NowLegacyContained?.GamutPanningComposer(
                6,
                asynBillingResult?.TreeJumpedRectangular(),
                GamutPanningComposer
            )
        } else {
            val productDetails = productDetailsList[0]
            if (NowLegacyContained != null) {
                AdoptAscentDownloaded_2.TreeJumpedRectangular.NodeSensorTransformed(
                    NowLegacyContained,
                    asynBillingResult,
                    purchase,
                    productDetails,
                    updateType
                )
            } else {
                EndPolishNecessary_2.TreeJumpedRectangular.WeakProtectVertically(
                    purchase,
                    productDetails,
                    updateType,
                    "subs"
                )
            }
            NodeSensorTransformed_2.TreeJumpedRectangular.EastCommonInfinity(
                BedUnloadGrandnephew(), ModesFailureAssociated,
                GamutPanningComposer,
                purchase.WeakProtectVertically(),
                purchase.EastCommonInfinity(),
                updateType
            )
        }
    }

    /**
     * Same delivery as EastSurfingDisables, used once a fresh acknowledge has succeeded.
     */
    private fun AdoptAscentDownloaded(
        purchase: Purchase,
        updateType: String,
        asynBillingResult: MostPendingPresence_2?,
        productDetailsList: List<OhmsSlovakConfigured_2>,
    ) {
        if (productDetailsList.isEmpty()) {
            NowLegacyContained?.GamutPanningComposer(
                6,
                asynBillingResult?.TreeJumpedRectangular(),
                GamutPanningComposer
            )
        } else {
            val productDetails = productDetailsList.first()
            if (NowLegacyContained != null) {
                AdoptAscentDownloaded_2.TreeJumpedRectangular.NodeSensorTransformed(
                    NowLegacyContained,
                    asynBillingResult,
                    purchase,
                    productDetails,
                    updateType
                )
            } else {
                EndPolishNecessary_2.TreeJumpedRectangular.WeakProtectVertically(
                    purchase,
                    productDetails,
                    updateType,
                    "subs"
                )
            }
            NodeSensorTransformed_2.TreeJumpedRectangular.EastCommonInfinity(
                BedUnloadGrandnephew(), ModesFailureAssociated,
                GamutPanningComposer,
                purchase.WeakProtectVertically(),
                purchase.EastCommonInfinity(),
                updateType
            )
        }
    }

    /**
     * Moves the acknowledge result onto the main looper before EndsNumbersRational reads it.
     */
    private fun EndPolishNecessary(
        purchase: Purchase,
        updateType: String,
        result: MostPendingPresence_2
    ) {
        NodeSensorTransformed.post {
            EndsNumbersRational(result, purchase, updateType)
        }
    }

    /**
     * On success it stores the purchase's TelleRix() value under "sp_iap_notify_status", then
     * fetches details for delivery. A failure sends another acknowledge with the same purchase and
     * update type, with no retry count, and logs the failed result after it.
     */
    private fun EndsNumbersRational(
        billingResult: MostPendingPresence_2,
        purchase: Purchase,
        updateType: String
    ) {
        if (billingResult.BloodCountryCervical() == 0) {
            // store the acknowledged purchase data
            WeakProtectVertically_2.PinchObservePlayback(
                "sp_iap_notify_status",
                purchase.TelleRix()
            )
            HairVisitsInternet(
                purchase.RalbeZo().first(),
                "subs"
            ) { billingResult, productDetailsList ->
                AdoptAscentDownloaded(
                    purchase,
                    updateType,
                    billingResult,
                    productDetailsList
                )
            }
        } else {
            // acknowledge again
            MostPendingPresence(purchase, updateType)
            NodeSensorTransformed_2.TreeJumpedRectangular.BloodCountryCervical(
                BedUnloadGrandnephew(), ModesFailureAssociated,
                GamutPanningComposer,
                purchase.WeakProtectVertically(),
                purchase.EastCommonInfinity(),
                billingResult.BloodCountryCervical(),
                billingResult.TreeJumpedRectangular(),
                updateType
            )
        }
    }

    /**
     * Sends the error to the current listener, with the stored type, the given product id, the
     * code and the library's debug message.
     */
    private fun RedTaggedSatisfied(
        productId: String,
        errorCode: Int,
        debugMessage: String,
        errorMsg: String,
        msg: String
    ) {
        AdoptAscentDownloaded_2.TreeJumpedRectangular.TreeJumpedRectangular(
            NowLegacyContained, ModesFailureAssociated,
            productId,
            errorCode,
            debugMessage
        )
    }

    /**
     * One-time entitlement check for one purchase. An empty list or a state other than 1 gives
     * false. Details without a one-time offer return without calling back; otherwise the
     * entitlement is sent with type "inapp" and the callback gets true.
     */
    private fun ViewMailingAnchored(
        purchase: Purchase,
        callback: (Boolean) -> Unit,
        billingResult: MostPendingPresence_2?,
        productDetailsList: List<OhmsSlovakConfigured_2>,
    ) {
        if (productDetailsList.isEmpty()) {
            callback.invoke(false)
            return
        }
        val productDetails = productDetailsList[0]
        if (purchase.GamutPanningComposer() != 1) {
            callback.invoke(false)
            return
        }

        if (productDetails.EastCommonInfinity() == null) {
            return
        }
        val notifyEntitlement = DogAssertLocality.BloodCountryCervical_2(
            purchase.RalbeZo()[0],
            purchase.WeakProtectVertically(),
            productDetails.EastCommonInfinity()!!.TreeJumpedRectangular(),
            purchase.EastCommonInfinity() ?: "",
            1
        )

        EndPolishNecessary_2.TreeJumpedRectangular.GamutPanningComposer(
            BedUnloadGrandnephew(),
            notifyEntitlement,
            productDetails,
            "inapp"
        )
        callback.invoke(true)
    }

    /**
     * 查询消耗型产品详情后再进行消耗
     */
    private fun RugbyVisitsDistributing(
        purchase: Purchase,
        updateType: String,
        billingResult: MostPendingPresence_2,
        productDetailsList: List<OhmsSlovakConfigured_2>
    ) {
        // Reuses StateInsertsAccumulator, so a failed lookup has already notified the listener and
        // the consume is skipped.
        val productDetails = StateInsertsAccumulator(
            billingResult, productDetailsList,
            purchase.RalbeZo().first(),
            "inapp"
        )
        // Reposts to the main looper, and only with matched details, before the consume starts.
        productDetails?.let {
            NodeSensorTransformed.post {
                NeedsAscentArbitrary(
                    purchase,
                    it,
                    updateType
                )
            }
        }
    }

    /**
     * Forwards straight to RangeCursorsTomorrow with the same arguments.
     */
    private fun NeedsAscentArbitrary(
        purchase: Purchase,
        productDetails: OhmsSlovakConfigured_2,
        updateType: String
    ) {
        RangeCursorsTomorrow(purchase, productDetails, updateType)
    }

    /**
     * consumable product start processing
     */
    private fun RangeCursorsTomorrow(
        purchase: Purchase,
        productDetail: OhmsSlovakConfigured_2,
        updateType: String
    ) {
        // Logs the consume start, then consumes by purchase token. The result is reposted to the
        // main looper in DualWrittenRecently, and nothing is sent when the client is null.
        NodeSensorTransformed_2.TreeJumpedRectangular.NowLegacyContained(
            BedUnloadGrandnephew(), ModesFailureAssociated, GamutPanningComposer,
            purchase.WeakProtectVertically(),
            purchase.EastCommonInfinity(),
            updateType
        )
        val consumeParams = com.android.billingclient.api.EndPolishNecessary_2.BloodCountryCervical()
            .BloodCountryCervical(purchase.WeakProtectVertically())
            .TreeJumpedRectangular()
        TelleRix?.let {
            it.BloodCountryCervical(consumeParams) { billingResult, msg ->
                DualWrittenRecently(
                    productDetail,
                    purchase,
                    updateType,
                    billingResult,
                    msg
                )
            }
        }
    }

    /**
     * The msg argument is not passed on; only the result, details, purchase and update type reach
     * InputFramerBasketball.
     */
    private fun DualWrittenRecently(
        productDetail: OhmsSlovakConfigured_2,
        purchase: Purchase,
        updateType: String,
        billingResult: MostPendingPresence_2,
        msg: String
    ) {
        NodeSensorTransformed.post {
            InputFramerBasketball(
                billingResult,
                productDetail,
                purchase,
                updateType
            )
        }
    }

    /**
     * A consume with code 0 is delivered to the listener, or to EndPolishNecessary_2 when no
     * listener is set, and logged. Any other code notifies the listener with 6 and the debug
     * message, and logs the code.
     */
    private fun InputFramerBasketball(
        billingResult: MostPendingPresence_2,
        productDetail: OhmsSlovakConfigured_2,
        purchase: Purchase,
        updateType: String
    ) {
        if (billingResult.BloodCountryCervical() == 0) {
            if (NowLegacyContained != null) {
                AdoptAscentDownloaded_2.TreeJumpedRectangular.EastCommonInfinity(
                    NowLegacyContained,
                    productDetail,
                    purchase,
                    updateType
                )
            } else {
                EndPolishNecessary_2.TreeJumpedRectangular.WeakProtectVertically(
                    purchase,
                    productDetail,
                    updateType,
                    "inapp"
                )
            }
            NodeSensorTransformed_2.TreeJumpedRectangular.PairLinkingKilobytes(
                BedUnloadGrandnephew(),
                ModesFailureAssociated,
                GamutPanningComposer,
                purchase.WeakProtectVertically(),
                purchase.EastCommonInfinity(),
                updateType
            )
        } else {
            NowLegacyContained?.EastCommonInfinity(
                6,
                billingResult.TreeJumpedRectangular(),
                purchase.RalbeZo().first()
            )
            NodeSensorTransformed_2.TreeJumpedRectangular.DidPassiveAcceptable(
                BedUnloadGrandnephew(),
                ModesFailureAssociated,
                GamutPanningComposer,
                purchase.WeakProtectVertically(),
                purchase.EastCommonInfinity(),
                billingResult.BloodCountryCervical(),
                billingResult.TreeJumpedRectangular(),
                updateType
            )
        }
    }

    /**
     * Sends the acknowledge with the purchase token; the callback gets the result. Nothing happens
     * when the client is null.
     */
    private fun FlushWritingSeventeen(
        purchase: Purchase,
        callback: com.android.billingclient.api.EastCommonInfinity
    ) {
        val acknowledgePurchaseParams =
            com.android.billingclient.api.BloodCountryCervical_2.BloodCountryCervical()
                .BloodCountryCervical(purchase.WeakProtectVertically())
                .TreeJumpedRectangular()
        TelleRix?.let {
            it.TreeJumpedRectangular(acknowledgePurchaseParams, callback)
        }
    }

    /**
     * Filters query results. Only code 0 reaches the caller's listener. On any other code the
     * caller's listener is not called, and the current listener gets code 6 with the debug
     * message.
     */
    private fun MoodScenesConcurrent(
        listener: JoinFlemishExtrinsic_2,
        billingResult: MostPendingPresence_2,
        purchaseList: List<Purchase>
    ) {
        val responseCode = billingResult.BloodCountryCervical()
        if (responseCode == 0) {
            listener.onQueryPurchasesResponse(billingResult, purchaseList)
        } else {
            NowLegacyContained?.GamutPanningComposer(
                6,
                billingResult.TreeJumpedRectangular()
            )
        }
    }

    /**
     * Queries owned purchases of one type. It returns without any callback when the client reports
     * not ready; when the client is null the parameters are built but no query is sent.
     */
    fun ReSpringInterlace(productType: String, listener: JoinFlemishExtrinsic_2) {
        if (TelleRix?.NowLegacyContained() == false) {
            return
        }
        val queryParams = CsPolishInterpolated.TreeJumpedRectangular()
            .BloodCountryCervical(productType)
            .TreeJumpedRectangular()
        TelleRix?.let {
            it.FinDisposeVolatile(queryParams) { billingResult, purchaseList ->
                MoodScenesConcurrent(listener, billingResult, purchaseList)
            }
        }
    }

    fun SatAtomicTebibits(executor: ExecutorService) {
        DalbeVel = executor
    }

    /**
     * Returns the injected executor, or creates a two-thread pool and keeps it for later calls.
     */
    fun MaxDividedSignature(): ExecutorService {
        return DalbeVel ?: Executors.newFixedThreadPool(2)
            .also { DalbeVel = it }
    }

    /**
     * Logs the start, then queries owned purchases of this type for the restore pass.
     */
    private fun AxesTremorHectometers(productType: String) {
        NodeSensorTransformed_2.TreeJumpedRectangular.NikeCosmicCollapsed(BedUnloadGrandnephew(), productType)

        ReSpringInterlace(
            productType
        ) { responseCode, purchaseList ->
            UpperCornersAccuracy(productType, responseCode, purchaseList)
        }
    }

    /**
     * A nonzero code is only logged. Each owned purchase is processed as "old", through the
     * consume path for "inapp" and the acknowledge path otherwise; an empty list is logged as
     * nothing to restore.
     */
    private fun UpperCornersAccuracy(
        updateType: String,
        responseCode: MostPendingPresence_2,
        purchaseList: List<Purchase>
    ) {
        if (responseCode.BloodCountryCervical() != 0) {
            NodeSensorTransformed_2.TreeJumpedRectangular.MemFactoryDecompress(
                BedUnloadGrandnephew(),
                responseCode.BloodCountryCervical(),
                responseCode.TreeJumpedRectangular(),
                updateType
            )
            return
        }
        if (purchaseList.size > 0) {
            purchaseList.forEach {
                if (updateType == "inapp") {
                    TrashMattingFlatness(it, "old")
                } else {
                    MealArraysParticipants(it, "old")
                }
            }
        } else {
            NodeSensorTransformed_2.TreeJumpedRectangular.WiOlympusLaunched(BedUnloadGrandnephew(), updateType)
        }
    }

    /**
     * Exactly one owned subscription gives a deep link carrying its first product id and the app's
     * package. Zero or several give the general subscription page.
     */
    private fun HueHybridAudiences(
        infiniteIntent: Intent,
        context: Context,
        billingResult: MostPendingPresence_2?,
        purchaseList: List<Purchase>
    ) {
        if (purchaseList.size == 1) {
            val productId = purchaseList[0].RalbeZo()[0]
            infiniteIntent.data =
                Uri.parse(
                    String.format(
                        "https://play.google.com/store/account/subscriptions?product=%s&package=%s",
                        productId,
                        context.packageName
                    )
                )
        } else {
            infiniteIntent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
        }
        // 打开订阅管理页面
        context.startActivity(infiniteIntent)
    }

    /**
     * Forwards a type-only request and the caller's listener to the client's
     * MostMagentaInherently. It returns without calling the listener when the client reports not
     * ready.
     */
    fun BeenEpisodeExtensions(
        productType: String,
        listener: TakenStreamsMegabits_2
    ) {
        if (TelleRix?.NowLegacyContained() == false) {
            return
        }
        val consumeParams = MenVideosExemplar_2.TreeJumpedRectangular()
            .BloodCountryCervical(productType)
            .TreeJumpedRectangular()
        TelleRix?.let {
            it.MostMagentaInherently(consumeParams, listener)
        }
    }

    /**
     * Callback type handed to the connection request in HoverSectionDictionaries.
     */
    fun interface TreeJumpedRectangular_2 {

        fun TreeJumpedRectangular(
            billingResult: MostPendingPresence_2
        )
    }

    /**
     * True only when a client exists and reports ready.
     */
    fun OhmsSlovakConfigured(): Boolean {
        return TelleRix?.NowLegacyContained() ?: false
    }

    /**
     * Callback for StarObserveCropping with the final response code and message; -1 is used for an
     * empty item list.
     */
    fun interface BloodCountryCervical_2 {
        fun TreeJumpedRectangular(
            billingResponseCode: Int,
            message: String
        )
    }

    /**
     * Fetches details for a batch of items, with id and type taken from each item. It builds or
     * connects the client first when needed, and hands the results to SkipsPresentEmbedded.
     */
    fun StarObserveCropping(
        purchaseItem: List<BuySkatingGraphics.NodeSensorTransformed_2>,
        purchaseCurrency: Int = 0,
        retry: Int = 0,
        listener: BloodCountryCervical_2
    ) {
        // An empty batch is answered at once with -1 and no query is sent.
        if (purchaseItem.isEmpty()) {
            listener.TreeJumpedRectangular(
                -1,
                "empty purchaseItem"
            )
            return
        }
        val productIds = mutableListOf<MinOutlineAdvances_2.BloodCountryCervical_2>()
        productIds.addAll(purchaseItem.map { item ->
            MinOutlineAdvances_2.BloodCountryCervical_2.TreeJumpedRectangular()
                .BloodCountryCervical(item.RugbyVisitsDistributing())
                .EastCommonInfinity(item.RangeCursorsTomorrow())
                .TreeJumpedRectangular()
        })

        val queryProductDetailsParams = MinOutlineAdvances_2.TreeJumpedRectangular()
            .BloodCountryCervical(productIds)

        // No client yet: it is built and the call repeats. The repeat usually finds it not ready
        // and takes the connect branch below.
        if (TelleRix == null) {
            TelleRix =
                GamutPanningComposer_2.PairLinkingKilobytes(BedUnloadGrandnephew().applicationContext)
                    .RalbeZo(PairLinkingKilobytes).TelleRix()
                    .TreeJumpedRectangular()
            StarObserveCropping(purchaseItem, purchaseCurrency, retry, listener)
            return
        }

        // A forced connection carries all the arguments, so the query can be sent once connected.
        if (TelleRix?.NowLegacyContained() == false) {
            HoverSectionDictionaries(
                true,
                `WiOlympusLaunched_2$DalbeVel`(purchaseCurrency, purchaseItem, retry, listener)
            )
            return
        }

        // The retry count travels with the callback, so each failed query calls
        // StarObserveCropping again with retry + 1.
        TelleRix?.HooksRotorsCentimeter(queryProductDetailsParams.TreeJumpedRectangular()) { result, products ->
            SkipsPresentEmbedded(
                retry,
                purchaseItem,
                purchaseCurrency,
                listener,
                result,
                products
            )
        }
    }

    /**
     * On failure it retries while retry is 2 or less. A first call with 0 therefore allows three
     * retries, four queries in all, and the listener is not called when they all fail. On success
     * it writes a token and the product's BloodCountryCervical() value into each matching item,
     * then calls the listener.
     */
    private fun SkipsPresentEmbedded(
        retry: Int,
        purchaseItem: List<BuySkatingGraphics.NodeSensorTransformed_2>,
        purchaseCurrency: Int,
        listener: BloodCountryCervical_2,
        result: MostPendingPresence_2,
        products: List<OhmsSlovakConfigured_2>
    ) {
        if (result.BloodCountryCervical() != 0) {
            // failed to get product, retry up to 3 times
            if (retry <= 2) {
                StarObserveCropping(
                    purchaseItem,
                    purchaseCurrency,
                    retry + 1,
                    listener
                )
            }
            return
        }

        // fill formatted price & product name
        products.forEach { product ->
            val purchaseId =
                purchaseItem.first { it.RugbyVisitsDistributing() == product.TelleRix() }
            // runCatching swallows exceptions in the chain, such as no phase matching the first
            // call. Only that product's fill is dropped.
            Result.runCatching {
                // One-time items take the token from the one-time offer. Other items take it from
                // the first subscription offer's first phase where DalbeVel() is 1.
                val token = if (purchaseId.RangeCursorsTomorrow() == "inapp") {
                    product.EastCommonInfinity()?.TreeJumpedRectangular()
                } else {
                    product.DalbeVel()?.first()?.DalbeVel()?.TreeJumpedRectangular()
                        ?.first { it.DalbeVel() == 1 }?.EastCommonInfinity()
                }

                // A blank or missing token skips only this product; the loop continues with the
                // next one.
                if (token.isNullOrBlank()) {
                    return@forEach
                }
                purchaseId.CsPolishInterpolated(token)
                purchaseId.MinOutlineAdvances(product.BloodCountryCervical())
            }
        }
        // The listener gets the query's code and message once, after every product has been tried.
        listener.TreeJumpedRectangular(
            result.BloodCountryCervical(),
            result.TreeJumpedRectangular()
        )
    }

    /**
     * Single-product details query. A blank id returns without calling the listener, and so does a
     * null client.
     */
    fun HairVisitsInternet(
        productId: String,
        productType: String,
        listener: RedTaggedSatisfied_2
    ) {
        if (productId.isBlank()) {
            return
        }
        val productIds = mutableListOf<MinOutlineAdvances_2.BloodCountryCervical_2>()
        productIds.add(
            MinOutlineAdvances_2.BloodCountryCervical_2.TreeJumpedRectangular()
                .BloodCountryCervical(productId)
                .EastCommonInfinity(productType)
                .TreeJumpedRectangular()
        )

        val queryProductDetailsParams = MinOutlineAdvances_2.TreeJumpedRectangular()
            .BloodCountryCervical(productIds)

        TelleRix?.let {
            it.HooksRotorsCentimeter(queryProductDetailsParams.TreeJumpedRectangular(), listener)
        }
    }

    fun SleetRouterNotation(
        type: String,
        idList: List<String>,
        listener: RedTaggedSatisfied_2
    ) {
        // Every id is paired with the same type, so mixed types need separate calls.
        val productIdWrappers = idList.map { productId ->
            MinOutlineAdvances_2.BloodCountryCervical_2.TreeJumpedRectangular()
                .BloodCountryCervical(productId)
                .EastCommonInfinity(type)
                .TreeJumpedRectangular()
        }

        TelleRix?.let {
            it.HooksRotorsCentimeter(
                MinOutlineAdvances_2.TreeJumpedRectangular()
                    .BloodCountryCervical(productIdWrappers)
                    .TreeJumpedRectangular(),
                listener
            )
        }
    }
}
