/*
 * Converts AdType, AdPlatform and AdMediation arguments to their value fields and forwards each
 * call to a method on the object returned by
 * TelleRix.TreeJumpedRectangular.TreeJumpedRectangular_4.TreeJumpedRectangular(). In three routes
 * a fixed reason string is also added. Fourteen methods of the nested TreeJumpedRectangular_2 make
 * that outside call; the rest are shorter overloads that leave optional arguments to Kotlin
 * defaults and hop to one of them, sometimes through another overload. The companion holds one
 * shared TreeJumpedRectangular_2 and exposes static entry points into it, and these often carry a
 * different name from the method they finally reach, so a route must be traced call by call.
 * Neither class keeps mutable state or needs a call order, and nothing here catches the declared
 * JSONException.
 */
package com.zalmevio.ad

import org.json.JSONException

/**
 * Has no members of its own. It only encloses TreeJumpedRectangular_2 and the companion object
 * that Java code calls statically.
 */
class TreeJumpedRectangular {
    /**
     * Declared without inner, so it holds no reference to an outer instance and can be created on
     * its own, as the companion does once. It declares no fields. Each method's effect depends
     * only on its arguments and on the outside call it ends in.
     */
    class TreeJumpedRectangular_2 {
        /**
         * Omits errorMessage and extraBundle, so RugbyVisitsDistributing supplies "" and a new
         * empty map. For example, errorCode 3 reaches the outside NeedTransitSelection as
         * errorCode 3, errorMessage "" and an empty bundle.
         */
        @Throws(JSONException::class)
        fun AdoptAscentDownloaded(
            id: String,
            type: AdType,
            platform: AdPlatform,
            eventTime: Long,
            adError: Boolean,
            seq: String,
            errorCode: Int
        ) {
            RugbyVisitsDistributing(
                id,
                type,
                platform,
                eventTime,
                adError,
                seq,
                errorCode
            )
        }

        /**
         * Passes extraBundle on as given, including an explicit null, because Kotlin defaults
         * apply only to omitted arguments. OrInvalidAccessible then sets errorMsg to "" before
         * calling the outside GamutPanningComposer.
         */
        @Throws(JSONException::class)
        fun AliveWindowsConditioned(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?
        ) {
            OrInvalidAccessible(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle
            )
        }

        /**
         * Reaches the outside HooksRotorsCentimeter through MinOutlineAdvances with errorCode and
         * errorMessage as given, while extraBundle becomes a fresh empty map and errorMsg becomes
         * "". errorMessage and errorMsg stay separate parameters further down, so a message given
         * here never fills errorMsg.
         */
        @Throws(JSONException::class)
        fun AngleIgnoredResponder(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            errorCode: Int,
            errorMessage: String
        ) {
            MinOutlineAdvances(
                id,
                type,
                platform,
                location,
                seq,
                errorCode,
                errorMessage
            )
        }

        /**
         * Forwards to GamutPanningComposer, which calls the outside MostMagentaInherently rather
         * than any RalbeZo; only errorMsg is defaulted, to "". The outside RalbeZo is reached from
         * PinchObservePlayback instead.
         */
        @Throws(JSONException::class)
        fun RalbeZo(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?
        ) {
            GamutPanningComposer(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle
            )
        }

        /**
         * Five-argument form of HueHybridAudiences. The outside PairLinkingKilobytes receives a
         * new empty extraBundle and errorMsg "" on every call.
         */
        @Throws(JSONException::class)
        fun BandsSharpenInteractions(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String
        ) {
            HueHybridAudiences(
                id,
                type,
                platform,
                location,
                seq
            )
        }

        /**
         * Ends at the outside NodeSensorTransformed by way of TelleRix. It does not reach the
         * outside BloodCountryCervical, which is called only from MostPendingPresence.
         */
        @Throws(JSONException::class)
        fun BloodCountryCervical(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String
        ) {
            // Both optional arguments use TelleRix' defaults.
            TelleRix(
                id,
                type,
                platform,
                location,
                seq
            )
        }

        /**
         * Routes to PinchBinaryApplicable with no bundle or message, so the outside TelleRix gets
         * reason "by_rewarded", an empty map and errorMsg "". The static method of this name takes
         * a different route.
         */
        @Throws(JSONException::class)
        fun ButEffortComplexity(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String
        ) {
            PinchBinaryApplicable(
                id,
                type,
                platform,
                location,
                seq
            )
        }

        /**
         * Same route as ButEffortComplexity, but the caller's extraBundle is kept; only errorMsg
         * falls back to "".
         */
        @Throws(JSONException::class)
        fun BytesMotionEvaluation(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?
        ) {
            PinchBinaryApplicable(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle
            )
        }

        /**
         * Supplies every MinOutlineAdvances parameter except errorMsg, which becomes "". The given
         * extraBundle, null included, is passed on unchanged.
         */
        @Throws(JSONException::class)
        fun CfGreaterStatement(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            errorCode: Int,
            errorMessage: String,
            extraBundle: Map<String, Any>?
        ) {
            MinOutlineAdvances(
                id,
                type,
                platform,
                location,
                seq,
                errorCode,
                errorMessage,
                extraBundle
            )
        }

        /**
         * Shortest form of OrInvalidAccessible. The outside GamutPanningComposer gets an empty map
         * and "" for the two omitted values.
         */
        @Throws(JSONException::class)
        fun CsPolishInterpolated(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String
        ) {
            OrInvalidAccessible(
                id,
                type,
                platform,
                location,
                seq
            )
        }

        /**
         * Terminal method. It converts type and platform to their value fields and calls the
         * outside TelleRix with the fixed reason "by_click" placed between seq and extraBundle.
         * Defaults are evaluated on each call, so every omitted extraBundle is a new mutable map,
         * not one shared across calls.
         */
        @Throws(JSONException::class)
        fun DidPassiveAcceptable(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>? = mutableMapOf(),
            errorMsg: String? = ""
        ) {
            // The reason literal is the only argument not taken from the caller.
            // NeedTransitSelection and PinchBinaryApplicable call the same outside method with
            // "by_left_app" and "by_rewarded", so the reason depends only on which of the three
            // wrappers a route ends in.
            TelleRix.TreeJumpedRectangular.TreeJumpedRectangular_4.TreeJumpedRectangular().TelleRix(
                id,
                type.value,
                platform.value,
                location,
                seq,
                "by_click",
                extraBundle,
                errorMsg
            )
        }

        /**
         * Passes value, currency and precision as strings without parsing or checking them, so
         * whatever format the caller uses reaches the outside NowLegacyContained as is. errorMsg
         * becomes "".
         */
        @Throws(JSONException::class)
        fun DualWrittenRecently(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            value: String,
            currency: String,
            precision: String,
            extraBundle: Map<String, Any>?
        ) {
            InputFramerBasketball(
                id,
                type,
                platform,
                location,
                seq,
                value,
                currency,
                precision,
                extraBundle
            )
        }

        /**
         * Ends at the outside NodeSensorTransformed through TelleRix. The outside
         * EastCommonInfinity is reached only through OhmsSlovakConfigured.
         */
        @Throws(JSONException::class)
        fun EastCommonInfinity(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?
        ) {
            TelleRix(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle
            )
        }

        /**
         * Terminal method for the mediation form. Type, platform and mediation are each reduced to
         * their value fields, the other strings pass through, and the outside DidPassiveAcceptable
         * is called. It has no errorMsg parameter, so none is sent.
         */
        @Throws(JSONException::class)
        fun EastSurfingDisables(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            mediation: AdMediation,
            mediationId: String,
            value: String,
            precision: String,
            country: String,
            extraBundle: Map<String, Any>? = mutableMapOf()
        ) {
            TelleRix.TreeJumpedRectangular.TreeJumpedRectangular_4.TreeJumpedRectangular().DidPassiveAcceptable(
                id,
                type.value,
                platform.value,
                location,
                seq,
                mediation.value,
                mediationId,
                value,
                precision,
                country,
                extraBundle
            )
        }

        /**
         * Leaves errorCode, errorMessage and extraBundle to RugbyVisitsDistributing. For example,
         * eventTime 1000 and adError true reach the outside NeedTransitSelection with errorCode 0,
         * errorMessage "" and an empty map, so this 0 looks the same as a caller-supplied code of
         * 0.
         */
        @Throws(JSONException::class)
        fun EndsNumbersRational(
            id: String,
            type: AdType,
            platform: AdPlatform,
            eventTime: Long,
            adError: Boolean,
            seq: String
        ) {
            RugbyVisitsDistributing(
                id,
                type,
                platform,
                eventTime,
                adError,
                seq
            )
        }

        /**
         * Takes no location, matching MostPendingPresence and the outside BloodCountryCervical.
         * Only id, the type and platform values, seq and a fresh empty bundle are sent.
         */
        @Throws(JSONException::class)
        fun FlushWritingSeventeen(
            id: String,
            type: AdType,
            platform: AdPlatform,
            seq: String
        ) {
            MostPendingPresence(id, type, platform, seq)
        }

        /**
         * Terminal method. It converts both enums and calls the outside MostMagentaInherently with
         * the other arguments in the same order. RalbeZo and DalbeVel lead here, as do the static
         * RalbeZo, DalbeVel and NodeSensorTransformed.
         */
        @Throws(JSONException::class)
        fun GamutPanningComposer(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>? = mutableMapOf(),
            errorMsg: String? = ""
        ) {
            TelleRix.TreeJumpedRectangular.TreeJumpedRectangular_4.TreeJumpedRectangular().MostMagentaInherently(
                id,
                type.value,
                platform.value,
                location,
                seq,
                extraBundle,
                errorMsg
            )
        }

        /**
         * Goes to NeedTransitSelection with every optional value left out, so the outside TelleRix
         * gets reason "by_left_app", an empty map and errorMsg "".
         */
        @Throws(JSONException::class)
        fun HooksRotorsCentimeter(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String
        ) {
            NeedTransitSelection(
                id,
                type,
                platform,
                location,
                seq
            )
        }

        /**
         * Terminal method for the outside PairLinkingKilobytes. BandsSharpenInteractions and
         * TakenStreamsMegabits lead here, and so do the static MealArraysParticipants,
         * EastSurfingDisables and RangeCursorsTomorrow.
         */
        @Throws(JSONException::class)
        fun HueHybridAudiences(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>? = mutableMapOf(),
            errorMsg: String? = ""
        ) {
            TelleRix.TreeJumpedRectangular.TreeJumpedRectangular_4.TreeJumpedRectangular().PairLinkingKilobytes(
                id,
                type.value,
                platform.value,
                location,
                seq,
                extraBundle,
                errorMsg
            )
        }

        /**
         * Terminal method carrying value, currency and precision. The outside NowLegacyContained
         * gets them after seq and before extraBundle and errorMsg, in the declared order, so
         * reordering these same-typed parameters would silently swap the strings.
         */
        @Throws(JSONException::class)
        fun InputFramerBasketball(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            value: String,
            currency: String,
            precision: String,
            extraBundle: Map<String, Any>? = mutableMapOf(),
            errorMsg: String? = ""
        ) {
            TelleRix.TreeJumpedRectangular.TreeJumpedRectangular_4.TreeJumpedRectangular().NowLegacyContained(
                id,
                type.value,
                platform.value,
                location,
                seq,
                value,
                currency,
                precision,
                extraBundle,
                errorMsg
            )
        }

        /**
         * Five-argument form of GamutPanningComposer. The outside MostMagentaInherently gets a new
         * empty map and errorMsg "".
         */
        @Throws(JSONException::class)
        fun DalbeVel(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String
        ) {
            GamutPanningComposer(
                id,
                type,
                platform,
                location,
                seq
            )
        }

        /**
         * Shortest form of OhmsSlovakConfigured, reaching the outside EastCommonInfinity with an
         * empty map and errorMsg "".
         */
        @Throws(JSONException::class)
        fun MaxDividedSignature(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String
        ) {
            OhmsSlovakConfigured(
                id,
                type,
                platform,
                location,
                seq
            )
        }

        /**
         * Leaves only extraBundle unset, so EastSurfingDisables supplies a new empty map. The
         * other ten arguments are forwarded in their declared order.
         */
        @Throws(JSONException::class)
        fun MealArraysParticipants(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            mediation: AdMediation,
            mediationId: String,
            value: String,
            precision: String,
            country: String
        ) {
            EastSurfingDisables(
                id,
                type,
                platform,
                location,
                seq,
                mediation,
                mediationId,
                value,
                precision,
                country
            )
        }

        /**
         * Shortest form of PinchObservePlayback, reaching the outside RalbeZo with an empty map
         * and errorMsg "".
         */
        @Throws(JSONException::class)
        fun MemFactoryDecompress(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String
        ) {
            PinchObservePlayback(
                id,
                type,
                platform,
                location,
                seq
            )
        }

        /**
         * Terminal method for the error form. It calls the outside HooksRotorsCentimeter with
         * errorCode, the required errorMessage and the optional errorMsg as three separate
         * arguments, so the two text fields can differ. AngleIgnoredResponder and
         * CfGreaterStatement lead here, as do the static BedUnloadGrandnephew, DualWrittenRecently
         * and InputFramerBasketball.
         */
        @Throws(JSONException::class)
        fun MinOutlineAdvances(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            errorCode: Int,
            errorMessage: String,
            extraBundle: Map<String, Any>? = mutableMapOf(),
            errorMsg: String? = ""
        ) {
            TelleRix.TreeJumpedRectangular.TreeJumpedRectangular_4.TreeJumpedRectangular().HooksRotorsCentimeter(
                id,
                type.value,
                platform.value,
                location,
                seq,
                errorCode,
                errorMessage,
                extraBundle,
                errorMsg
            )
        }

        /**
         * Ends at the outside TelleRix with reason "by_left_app" through NeedTransitSelection. It
         * does not reach the outside MostMagentaInherently, which GamutPanningComposer calls.
         */
        @Throws(JSONException::class)
        fun MostMagentaInherently(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?
        ) {
            NeedTransitSelection(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle
            )
        }

        /**
         * Terminal method with no location and no errorMsg. The outside BloodCountryCervical
         * receives only id, the two value fields, seq and extraBundle.
         */
        @Throws(JSONException::class)
        fun MostPendingPresence(
            id: String,
            type: AdType,
            platform: AdPlatform,
            seq: String,
            extraBundle: Map<String, Any>? = mutableMapOf()
        ) {
            TelleRix.TreeJumpedRectangular.TreeJumpedRectangular_4.TreeJumpedRectangular().BloodCountryCervical(
                id,
                type.value,
                platform.value,
                seq,
                extraBundle
            )
        }

        /**
         * Terminal method that adds reason "by_left_app" in the slot where DidPassiveAcceptable
         * puts "by_click". HooksRotorsCentimeter and MostMagentaInherently lead here, as do the
         * static DidPassiveAcceptable, NowLegacyContained and PairLinkingKilobytes. The static
         * NeedTransitSelection ends elsewhere.
         */
        @Throws(JSONException::class)
        fun NeedTransitSelection(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>? = mutableMapOf(),
            errorMsg: String? = ""
        ) {
            TelleRix.TreeJumpedRectangular.TreeJumpedRectangular_4.TreeJumpedRectangular().TelleRix(
                id,
                type.value,
                platform.value,
                location,
                seq,
                "by_left_app",
                extraBundle,
                errorMsg
            )
        }

        /**
         * Ends at the outside TelleRix with reason "by_click" through DidPassiveAcceptable. The
         * caller's extraBundle is kept and errorMsg is set to "".
         */
        @Throws(JSONException::class)
        fun NowLegacyContained(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?
        ) {
            DidPassiveAcceptable(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle
            )
        }

        /**
         * Terminal method for the outside EastCommonInfinity. MaxDividedSignature and
         * StateInsertsAccumulator are its shorter forms, and the static NeedsAscentArbitrary,
         * RugbyVisitsDistributing and TrashMattingFlatness also end here.
         */
        @Throws(JSONException::class)
        fun OhmsSlovakConfigured(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>? = mutableMapOf(),
            errorMsg: String? = ""
        ) {
            TelleRix.TreeJumpedRectangular.TreeJumpedRectangular_4.TreeJumpedRectangular().EastCommonInfinity(
                id,
                type.value,
                platform.value,
                location,
                seq,
                extraBundle,
                errorMsg
            )
        }

        /**
         * Terminal method for the outside GamutPanningComposer. AliveWindowsConditioned and
         * CsPolishInterpolated lead here, as do the static LivedVersionCurrency,
         * MaxDividedSignature and StateInsertsAccumulator.
         */
        @Throws(JSONException::class)
        fun OrInvalidAccessible(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>? = mutableMapOf(),
            errorMsg: String? = ""
        ) {
            TelleRix.TreeJumpedRectangular.TreeJumpedRectangular_4.TreeJumpedRectangular().GamutPanningComposer(
                id,
                type.value,
                platform.value,
                location,
                seq,
                extraBundle,
                errorMsg
            )
        }

        /**
         * Terminal method that adds reason "by_rewarded". ButEffortComplexity and
         * BytesMotionEvaluation lead here, as do the static HooksRotorsCentimeter,
         * MostMagentaInherently and NeedTransitSelection.
         */
        @Throws(JSONException::class)
        fun PinchBinaryApplicable(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>? = mutableMapOf(),
            errorMsg: String? = ""
        ) {
            TelleRix.TreeJumpedRectangular.TreeJumpedRectangular_4.TreeJumpedRectangular().TelleRix(
                id,
                type.value,
                platform.value,
                location,
                seq,
                "by_rewarded",
                extraBundle,
                errorMsg
            )
        }

        /**
         * Terminal method for the outside RalbeZo. MemFactoryDecompress and WiOlympusLaunched lead
         * here, along with the static ButEffortComplexity, BytesMotionEvaluation and
         * FinDisposeVolatile.
         */
        @Throws(JSONException::class)
        fun PinchObservePlayback(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>? = mutableMapOf(),
            errorMsg: String? = ""
        ) {
            TelleRix.TreeJumpedRectangular.TreeJumpedRectangular_4.TreeJumpedRectangular().RalbeZo(
                id,
                type.value,
                platform.value,
                location,
                seq,
                extraBundle,
                errorMsg
            )
        }

        /**
         * Omits extraBundle and errorMsg, so the outside NowLegacyContained gets a new empty map
         * and "" after the three amount strings.
         */
        @Throws(JSONException::class)
        fun RangeCursorsTomorrow(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            value: String,
            currency: String,
            precision: String
        ) {
            InputFramerBasketball(
                id,
                type,
                platform,
                location,
                seq,
                value,
                currency,
                precision
            )
        }

        /**
         * Terminal method that takes eventTime and adError instead of location and calls the
         * outside NeedTransitSelection, which is not this class's method of that name. errorCode
         * defaults to 0 and errorMessage to "". It has no errorMsg, so only errorMessage carries
         * text. AdoptAscentDownloaded, EndsNumbersRational and TrashMattingFlatness differ only in
         * how many trailing values they supply.
         */
        @Throws(JSONException::class)
        fun RugbyVisitsDistributing(
            id: String,
            type: AdType,
            platform: AdPlatform,
            eventTime: Long,
            adError: Boolean,
            seq: String,
            errorCode: Int = 0,
            errorMessage: String = "",
            extraBundle: Map<String, Any>? = mutableMapOf()
        ) {
            TelleRix.TreeJumpedRectangular.TreeJumpedRectangular_4.TreeJumpedRectangular().NeedTransitSelection(
                id,
                type.value,
                platform.value,
                eventTime,
                adError,
                seq,
                errorCode,
                errorMessage,
                extraBundle
            )
        }

        /**
         * Keeps the caller's extraBundle and lets OhmsSlovakConfigured default errorMsg to ""
         * before the outside EastCommonInfinity is called.
         */
        @Throws(JSONException::class)
        fun StateInsertsAccumulator(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?
        ) {
            OhmsSlovakConfigured(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle
            )
        }

        /**
         * Terminal method for the outside NodeSensorTransformed. BloodCountryCervical and
         * EastCommonInfinity lead here, and the static BloodCountryCervical, EastCommonInfinity
         * and TelleRix reach it through them or directly.
         */
        @Throws(JSONException::class)
        fun TelleRix(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>? = mutableMapOf(),
            errorMsg: String? = ""
        ) {
            // This is a different target from the three DidPassiveAcceptable-style wrappers, which
            // call a method also named TelleRix on the target class. The name is
            // shared, but no reason literal is added here.
            TelleRix.TreeJumpedRectangular.TreeJumpedRectangular_4.TreeJumpedRectangular().NodeSensorTransformed(
                id,
                type.value,
                platform.value,
                location,
                seq,
                extraBundle,
                errorMsg
            )
        }

        /**
         * Keeps extraBundle and defaults errorMsg to "" on the way through HueHybridAudiences to
         * the outside PairLinkingKilobytes.
         */
        @Throws(JSONException::class)
        fun TakenStreamsMegabits(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?
        ) {
            HueHybridAudiences(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle
            )
        }

        /**
         * Supplies errorCode and errorMessage but not extraBundle, so RugbyVisitsDistributing adds
         * a fresh empty map.
         */
        @Throws(JSONException::class)
        fun TrashMattingFlatness(
            id: String,
            type: AdType,
            platform: AdPlatform,
            eventTime: Long,
            adError: Boolean,
            seq: String,
            errorCode: Int,
            errorMessage: String
        ) {
            RugbyVisitsDistributing(
                id,
                type,
                platform,
                eventTime,
                adError,
                seq,
                errorCode,
                errorMessage
            )
        }

        /**
         * The only method here that returns a value. It takes no arguments and returns, unchanged,
         * the String from NodeSensorTransformed.EastCommonInfinity_2.TreeJumpedRectangular().
         * Unlike the other methods, it declares no JSONException.
         */
        fun TreeJumpedRectangular(): String {
            return NodeSensorTransformed.EastCommonInfinity_2.TreeJumpedRectangular()
        }

        /**
         * Shortest form of DidPassiveAcceptable, so the outside TelleRix gets reason "by_click",
         * an empty map and errorMsg "".
         */
        @Throws(JSONException::class)
        fun WeakProtectVertically(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String
        ) {
            DidPassiveAcceptable(
                id,
                type,
                platform,
                location,
                seq
            )
        }

        /**
         * Keeps extraBundle and defaults errorMsg to "" on the way through PinchObservePlayback to
         * the outside RalbeZo.
         */
        @Throws(JSONException::class)
        fun WiOlympusLaunched(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?
        ) {
            PinchObservePlayback(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle
            )
        }

    }

    // Static entry points; each forwards to a method of the shared TreeJumpedRectangular_4 instance.
    companion object {

        @JvmField
        val TreeJumpedRectangular_4: TreeJumpedRectangular_2 = TreeJumpedRectangular_2()

        /**
         * Exposes MinOutlineAdvances with every parameter explicit. Java callers get no Kotlin
         * default arguments, so this is their route when both extraBundle and errorMsg must be
         * set.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun BedUnloadGrandnephew(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            errorCode: Int,
            errorMessage: String,
            extraBundle: Map<String, Any>?,
            errorMsg: String?
        ) {
            TreeJumpedRectangular_4.MinOutlineAdvances(
                id,
                type,
                platform,
                location,
                seq,
                errorCode,
                errorMessage,
                extraBundle,
                errorMsg
            )
        }

        /**
         * Goes through RangeCursorsTomorrow, so the outside NowLegacyContained gets a fresh empty
         * map and errorMsg "" after the amount strings.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun EndPolishNecessary(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            value: String,
            currency: String,
            precision: String
        ) {
            TreeJumpedRectangular_4.RangeCursorsTomorrow(
                id,
                type,
                platform,
                location,
                seq,
                value,
                currency,
                precision
            )
        }

        /**
         * Shares only its name with the instance AdoptAscentDownloaded. It takes the amount
         * parameters and calls InputFramerBasketball directly, reaching the outside
         * NowLegacyContained with every value supplied by the caller.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun AdoptAscentDownloaded(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            value: String,
            currency: String,
            precision: String,
            extraBundle: Map<String, Any>?,
            errorMsg: String?
        ) {
            TreeJumpedRectangular_4.InputFramerBasketball(
                id,
                type,
                platform,
                location,
                seq,
                value,
                currency,
                precision,
                extraBundle,
                errorMsg
            )
        }

        /**
         * Passes extraBundle and errorMsg straight through, so a null errorMsg reaches the outside
         * MostMagentaInherently as null, not as "".
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun RalbeZo(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?,
            errorMsg: String?
        ) {
            // The static RalbeZo reaches GamutPanningComposer, not the instance
            // method of the same name.
            TreeJumpedRectangular_4.GamutPanningComposer(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle,
                errorMsg
            )
        }

        /**
         * Calls the instance method of the same name, which ends at the outside
         * NodeSensorTransformed with an empty map and errorMsg "".
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun BloodCountryCervical(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String
        ) {
            TreeJumpedRectangular_4.BloodCountryCervical(
                id,
                type,
                platform,
                location,
                seq
            )
        }

        /**
         * Unlike the instance ButEffortComplexity, this takes extraBundle and goes through
         * WiOlympusLaunched and PinchObservePlayback to the outside RalbeZo; no reason literal is
         * sent.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun ButEffortComplexity(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?
        ) {
            TreeJumpedRectangular_4.WiOlympusLaunched(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle
            )
        }

        /**
         * Calls PinchObservePlayback directly with every value and ends at the outside RalbeZo.
         * The instance method of this name ends at the outside TelleRix with "by_rewarded"
         * instead.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun BytesMotionEvaluation(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?,
            errorMsg: String?
        ) {
            TreeJumpedRectangular_4.PinchObservePlayback(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle,
                errorMsg
            )
        }

        /**
         * Routes through MostMagentaInherently and NeedTransitSelection, so the outside TelleRix
         * gets reason "by_left_app", not the "by_click" that the instance DidPassiveAcceptable
         * sends. errorMsg becomes "".
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun DidPassiveAcceptable(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?
        ) {
            TreeJumpedRectangular_4.MostMagentaInherently(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle
            )
        }

        /**
         * Takes error arguments rather than amounts, unlike the instance method of this name.
         * Through AngleIgnoredResponder and MinOutlineAdvances it reaches the outside
         * HooksRotorsCentimeter with an empty map and errorMsg "".
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun DualWrittenRecently(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            errorCode: Int,
            errorMessage: String
        ) {
            TreeJumpedRectangular_4.AngleIgnoredResponder(
                id,
                type,
                platform,
                location,
                seq,
                errorCode,
                errorMessage
            )
        }

        /**
         * Calls the same-named instance method, ending at the outside NodeSensorTransformed with
         * the caller's extraBundle and errorMsg "".
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun EastCommonInfinity(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?
        ) {
            TreeJumpedRectangular_4.EastCommonInfinity(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle
            )
        }

        /**
         * Has no mediation parameters, unlike the instance method of this name. It goes through
         * TakenStreamsMegabits and HueHybridAudiences to the outside PairLinkingKilobytes.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun EastSurfingDisables(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?
        ) {
            TreeJumpedRectangular_4.TakenStreamsMegabits(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle
            )
        }

        /**
         * Reaches the outside NowLegacyContained through DualWrittenRecently and
         * InputFramerBasketball, keeping the caller's amounts and bundle and setting errorMsg to
         * "". The instance EndsNumbersRational is the timed form instead.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun EndsNumbersRational(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            value: String,
            currency: String,
            precision: String,
            extraBundle: Map<String, Any>?
        ) {
            TreeJumpedRectangular_4.DualWrittenRecently(
                id,
                type,
                platform,
                location,
                seq,
                value,
                currency,
                precision,
                extraBundle
            )
        }

        /**
         * Through MemFactoryDecompress and PinchObservePlayback, reaches the outside RalbeZo with
         * an empty map and errorMsg "".
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun FinDisposeVolatile(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String
        ) {
            TreeJumpedRectangular_4.MemFactoryDecompress(
                id,
                type,
                platform,
                location,
                seq
            )
        }

        /**
         * Mediation form without extraBundle. MealArraysParticipants and EastSurfingDisables add a
         * fresh empty map before the outside DidPassiveAcceptable is called.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun FlushWritingSeventeen(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            mediation: AdMediation,
            mediationId: String,
            value: String,
            precision: String,
            country: String
        ) {
            TreeJumpedRectangular_4.MealArraysParticipants(
                id,
                type,
                platform,
                location,
                seq,
                mediation,
                mediationId,
                value,
                precision,
                country
            )
        }

        /**
         * Reaches the outside TelleRix with reason "by_click" through WeakProtectVertically and
         * DidPassiveAcceptable, not the outside GamutPanningComposer.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun GamutPanningComposer(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String
        ) {
            TreeJumpedRectangular_4.WeakProtectVertically(
                id,
                type,
                platform,
                location,
                seq
            )
        }

        /**
         * Through ButEffortComplexity and PinchBinaryApplicable this sends reason "by_rewarded" to
         * the outside TelleRix, while the instance HooksRotorsCentimeter sends "by_left_app".
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun HooksRotorsCentimeter(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String
        ) {
            TreeJumpedRectangular_4.ButEffortComplexity(
                id,
                type,
                platform,
                location,
                seq
            )
        }

        /**
         * Error form, not amount form. CfGreaterStatement passes errorCode, errorMessage and the
         * bundle to MinOutlineAdvances, which adds errorMsg "" for the outside
         * HooksRotorsCentimeter.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun InputFramerBasketball(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            errorCode: Int,
            errorMessage: String,
            extraBundle: Map<String, Any>?
        ) {
            TreeJumpedRectangular_4.CfGreaterStatement(
                id,
                type,
                platform,
                location,
                seq,
                errorCode,
                errorMessage,
                extraBundle
            )
        }

        /**
         * Keeps extraBundle through RalbeZo and GamutPanningComposer to the outside
         * MostMagentaInherently; errorMsg becomes "".
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun DalbeVel(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?
        ) {
            TreeJumpedRectangular_4.RalbeZo(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle
            )
        }

        /**
         * Through CsPolishInterpolated and OrInvalidAccessible, reaches the outside
         * GamutPanningComposer with an empty map and errorMsg "".
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun LivedVersionCurrency(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String
        ) {
            TreeJumpedRectangular_4.CsPolishInterpolated(
                id,
                type,
                platform,
                location,
                seq
            )
        }

        /**
         * Keeps extraBundle through AliveWindowsConditioned and OrInvalidAccessible and ends at
         * the outside GamutPanningComposer. The instance MaxDividedSignature reaches the outside
         * EastCommonInfinity instead.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun MaxDividedSignature(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?
        ) {
            TreeJumpedRectangular_4.AliveWindowsConditioned(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle
            )
        }

        /**
         * Five-argument route through BandsSharpenInteractions and HueHybridAudiences to the
         * outside PairLinkingKilobytes, with an empty map and errorMsg "".
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun MealArraysParticipants(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String
        ) {
            TreeJumpedRectangular_4.BandsSharpenInteractions(
                id,
                type,
                platform,
                location,
                seq
            )
        }

        /**
         * Timed form. Through EndsNumbersRational it reaches the outside NeedTransitSelection with
         * errorCode 0, errorMessage "" and an empty map.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun MemFactoryDecompress(
            id: String,
            type: AdType,
            platform: AdPlatform,
            eventTime: Long,
            adError: Boolean,
            seq: String
        ) {
            TreeJumpedRectangular_4.EndsNumbersRational(
                id,
                type,
                platform,
                eventTime,
                adError,
                seq
            )
        }

        /**
         * Through NowLegacyContained and DidPassiveAcceptable, sends reason "by_click" to the
         * outside TelleRix with the caller's bundle and errorMsg "".
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun ModesFailureAssociated(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?
        ) {
            TreeJumpedRectangular_4.NowLegacyContained(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle
            )
        }

        /**
         * Through BytesMotionEvaluation and PinchBinaryApplicable this sends reason "by_rewarded",
         * while the instance MostMagentaInherently sends "by_left_app".
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun MostMagentaInherently(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?
        ) {
            TreeJumpedRectangular_4.BytesMotionEvaluation(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle
            )
        }

        /**
         * Mediation form with every argument supplied, passed straight to EastSurfingDisables and
         * so to the outside DidPassiveAcceptable.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun MostPendingPresence(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            mediation: AdMediation,
            mediationId: String,
            value: String,
            precision: String,
            country: String,
            extraBundle: Map<String, Any>?
        ) {
            TreeJumpedRectangular_4.EastSurfingDisables(
                id,
                type,
                platform,
                location,
                seq,
                mediation,
                mediationId,
                value,
                precision,
                country,
                extraBundle
            )
        }

        /**
         * Calls PinchBinaryApplicable, so the reason sent is "by_rewarded". Both extraBundle and
         * errorMsg are forwarded as given, null included.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun NeedTransitSelection(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?,
            errorMsg: String?
        ) {
            TreeJumpedRectangular_4.PinchBinaryApplicable(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle,
                errorMsg
            )
        }

        /**
         * Full form of OhmsSlovakConfigured, ending at the outside EastCommonInfinity with the
         * caller's bundle and errorMsg.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun NeedsAscentArbitrary(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?,
            errorMsg: String?
        ) {
            TreeJumpedRectangular_4.OhmsSlovakConfigured(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle,
                errorMsg
            )
        }

        /**
         * Location-free form passed to MostPendingPresence and on to the outside
         * BloodCountryCervical with the caller's extraBundle.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun NikeCosmicCollapsed(
            id: String,
            type: AdType,
            platform: AdPlatform,
            seq: String,
            extraBundle: Map<String, Any>?
        ) {
            TreeJumpedRectangular_4.MostPendingPresence(
                id,
                type,
                platform,
                seq,
                extraBundle
            )
        }

        /**
         * Goes through DalbeVel and GamutPanningComposer to the outside MostMagentaInherently. It
         * never reaches the outside NodeSensorTransformed, which only the instance TelleRix calls.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun NodeSensorTransformed(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String
        ) {
            TreeJumpedRectangular_4.DalbeVel(
                id,
                type,
                platform,
                location,
                seq
            )
        }

        /**
         * Through HooksRotorsCentimeter and NeedTransitSelection, sends reason "by_left_app" with
         * an empty map and errorMsg "".
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun NowLegacyContained(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String
        ) {
            TreeJumpedRectangular_4.HooksRotorsCentimeter(
                id,
                type,
                platform,
                location,
                seq
            )
        }

        /**
         * Full form of NeedTransitSelection, sending reason "by_left_app" with the caller's bundle
         * and errorMsg; the outside PairLinkingKilobytes is not reached.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun PairLinkingKilobytes(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?,
            errorMsg: String?
        ) {
            TreeJumpedRectangular_4.NeedTransitSelection(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle,
                errorMsg
            )
        }

        /**
         * Location-free route through FlushWritingSeventeen and MostPendingPresence to the outside
         * BloodCountryCervical, with a fresh empty map; no reason literal is sent.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun PinchBinaryApplicable(
            id: String,
            type: AdType,
            platform: AdPlatform,
            seq: String
        ) {
            TreeJumpedRectangular_4.FlushWritingSeventeen(
                id,
                type,
                platform,
                seq
            )
        }

        /**
         * Timed form with error details. Through TrashMattingFlatness and RugbyVisitsDistributing
         * it reaches the outside NeedTransitSelection with an empty map added.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun PinchObservePlayback(
            id: String,
            type: AdType,
            platform: AdPlatform,
            eventTime: Long,
            adError: Boolean,
            seq: String,
            errorCode: Int,
            errorMessage: String
        ) {
            TreeJumpedRectangular_4.TrashMattingFlatness(
                id,
                type,
                platform,
                eventTime,
                adError,
                seq,
                errorCode,
                errorMessage
            )
        }

        /**
         * Full form of HueHybridAudiences, ending at the outside PairLinkingKilobytes with the
         * caller's bundle and errorMsg.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun RangeCursorsTomorrow(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?,
            errorMsg: String?
        ) {
            TreeJumpedRectangular_4.HueHybridAudiences(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle,
                errorMsg
            )
        }

        /**
         * Location form, not timed form. Through StateInsertsAccumulator and OhmsSlovakConfigured
         * it reaches the outside EastCommonInfinity with errorMsg "".
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun RugbyVisitsDistributing(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?
        ) {
            TreeJumpedRectangular_4.StateInsertsAccumulator(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle
            )
        }

        /**
         * Full form of OrInvalidAccessible, ending at the outside GamutPanningComposer with both
         * optional values as given.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun StateInsertsAccumulator(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?,
            errorMsg: String?
        ) {
            TreeJumpedRectangular_4.OrInvalidAccessible(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle,
                errorMsg
            )
        }

        /**
         * Full form of the instance TelleRix, so the outside NodeSensorTransformed receives the
         * caller's bundle and errorMsg as given.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun TelleRix(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?,
            errorMsg: String?
        ) {
            TreeJumpedRectangular_4.TelleRix(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle,
                errorMsg
            )
        }

        /**
         * The only timed static entry that supplies every RugbyVisitsDistributing parameter, so
         * errorCode, errorMessage and extraBundle reach the outside NeedTransitSelection as given.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun SwipeInputsSelected(
            id: String,
            type: AdType,
            platform: AdPlatform,
            eventTime: Long,
            adError: Boolean,
            seq: String,
            errorCode: Int,
            errorMessage: String,
            extraBundle: Map<String, Any>?
        ) {
            TreeJumpedRectangular_4.RugbyVisitsDistributing(
                id,
                type,
                platform,
                eventTime,
                adError,
                seq,
                errorCode,
                errorMessage,
                extraBundle
            )
        }

        /**
         * Through MaxDividedSignature and OhmsSlovakConfigured, reaches the outside
         * EastCommonInfinity with an empty map and errorMsg "".
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun TrashMattingFlatness(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String
        ) {
            TreeJumpedRectangular_4.MaxDividedSignature(
                id,
                type,
                platform,
                location,
                seq
            )
        }

        /**
         * Static access to the String the instance TreeJumpedRectangular gets from
         * NodeSensorTransformed.EastCommonInfinity_2. Nothing is cached, so each call asks again.
         */
        @JvmStatic
        fun TreeJumpedRectangular(): String {
            return TreeJumpedRectangular_4.TreeJumpedRectangular()
        }

        /**
         * Full form of DidPassiveAcceptable, sending reason "by_click" with the caller's bundle
         * and errorMsg.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun WeakProtectVertically(
            id: String,
            type: AdType,
            platform: AdPlatform,
            location: String,
            seq: String,
            extraBundle: Map<String, Any>?,
            errorMsg: String?
        ) {
            TreeJumpedRectangular_4.DidPassiveAcceptable(
                id,
                type,
                platform,
                location,
                seq,
                extraBundle,
                errorMsg
            )
        }

        /**
         * Timed form carrying errorCode only. AdoptAscentDownloaded and RugbyVisitsDistributing
         * fill in errorMessage "" and an empty map.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun WiOlympusLaunched(
            id: String,
            type: AdType,
            platform: AdPlatform,
            eventTime: Long,
            adError: Boolean,
            seq: String,
            errorCode: Int
        ) {
            TreeJumpedRectangular_4.AdoptAscentDownloaded(
                id,
                type,
                platform,
                eventTime,
                adError,
                seq,
                errorCode
            )
        }

    }
}
