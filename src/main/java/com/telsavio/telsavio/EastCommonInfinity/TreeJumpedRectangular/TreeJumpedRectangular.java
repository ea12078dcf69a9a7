/*
 * Holds a flat set of public compile-time integer constants with no behaviour or state; because
 * they are static final primitives set from literals, Java copies their values into every class
 * that reads them, so a changed value only reaches those callers once they are recompiled.
 */
package com.telsavio.telsavio.EastCommonInfinity.TreeJumpedRectangular;

public class TreeJumpedRectangular {
    /**
     * Values are neither in order nor all unique, so check for an existing value before adding or
     * changing one.
     */
    public static final int CsPolishInterpolated = 1000;
    /**
     * A field may share its class's name in Java; from outside it is reached as
     * TreeJumpedRectangular.TreeJumpedRectangular.
     */
    public static final int TreeJumpedRectangular = 100000;
    public static final int EastCommonInfinity = 100002;
    /**
     * Equal to EastCommonInfinity, so a comparison cannot tell the two apart, and using both as
     * case labels in one switch is a compile error.
     */
    public static final int AngleIgnoredResponder = 100002;
    public static final int DalbeVel = 100011;
    public static final int RalbeZo = 100009;
    public static final int NodeSensorTransformed = 100006;
    public static final int BedUnloadGrandnephew = 110006;
    public static final int InputFramerBasketball = 110004;
    public static final int DualWrittenRecently = 110002;
    public static final int EastSurfingDisables = 110000;
    public static final int RangeCursorsTomorrow = 110001;
    public static final int LivedVersionCurrency = 110009;

    public static final int TelleRix = 100005;
    public static final int BloodCountryCervical = 100001;
    /**
     * Same value as BloodCountryCervical, with the same effect on comparisons and switch labels.
     */
    public static final int JoinFlemishExtrinsic = 100001;
    public static final int AdoptAscentDownloaded = 900000;
    public static final int OhmsSlovakConfigured = 140000;
    public static final int RedTaggedSatisfied = 140001;
    public static final int HooksRotorsCentimeter = 200009;
    public static final int BandsSharpenInteractions = 140002;
    public static final int TakenStreamsMegabits = 150000;
    public static final int HueHybridAudiences = 150001;
    public static final int MaxDividedSignature = 130000;
    public static final int StateInsertsAccumulator = 130001;
    public static final int WeakProtectVertically = 200002;
    public static final int PairLinkingKilobytes = 200011;
    public static final int DidPassiveAcceptable = 200006;
    public static final int GamutPanningComposer = 200000;
    public static final int NowLegacyContained = 200005;
    public static final int ModesFailureAssociated = 200001;
    public static final int MostMagentaInherently = 300000;
    public static final int NeedTransitSelection = 300001;
    public static final int FinDisposeVolatile = 300002;
    public static final int ButEffortComplexity = 300004;
    public static final int BytesMotionEvaluation = 300006;
    public static final int PinchBinaryApplicable = 300009;
    public static final int MenVideosExemplar = 500;
    public static final int MealArraysParticipants = 900005;
    public static final int NeedsAscentArbitrary = 900003;
    public static final int RugbyVisitsDistributing = 900002;
    public static final int TrashMattingFlatness = 900001;
    public static final int EndPolishNecessary = 700000;
    public static final int EndsNumbersRational = 700001;
    public static final int FlushWritingSeventeen = 600000;
    public static final int MostPendingPresence = 600001;

    public static final int NikeCosmicCollapsed = 400000;
    public static  final int WiOlympusLaunched = 400002;
    public static final int MemFactoryDecompress =  400001;
    public static final int PinchObservePlayback = 500000;
    public static final int SwipeInputsSelected = 500001;
    public static final int MinOutlineAdvances = 2;
    /**
     * Declared long rather than int, so expressions mixing it with int values are evaluated in
     * long arithmetic and need a cast to store in an int.
     */
    public static final long CfGreaterStatement = 60000L;
}
