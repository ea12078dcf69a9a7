/*
 * Builds and holds the core kit's object graph: Android context, shared preferences, Gson, a
 * Handler, HTTP client and cache, network clients, config, metrics publishers and the app
 * lifecycle observer. The constructor stores the module and then runs initialize, which gives
 * every field a lazily read provider. Public interface methods read these providers or derive
 * values straight from the module. The package-level static builders each take the component and
 * read other providers by field name. A field must therefore be assigned before any provider that
 * reads it is first asked for a value.
 */
package com.belrorix.corekit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belrorix.corekit.internal.NeedsAscentArbitrary_2;
import com.belrorix.corekit.internal.RugbyVisitsDistributing_2;
import com.belrorix.corekit.internal.TrashMattingFlatness_2;
import com.belrorix.corekit.metrics.models.KitPluginType;
import com.belrorix.corekit.security.SecureSharedPreferences;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Dagger component that wires the core kit's dependencies.
 */
public final class NowLegacyContained_2 implements BloodCountryCervical_2 {
  /**
   * Module passed to the constructor. Several methods below read it on every call instead of going
   * through a provider, so values such as PairLinkingKilobytes, TelleRix and NikeCosmicCollapsed
   * are recomputed each time they are asked for.
   */
  final EndPolishNecessary_2 TreeJumpedRectangular;

  /**
   * Alias of this instance that is handed to every WeakProtectVertically_2, so the static builders
   * below receive the component as their argument.
   */
  private final NowLegacyContained_2 self = this;

  /**
   * The providers are raw-typed, so every read casts the result to the expected type. A mismatch
   * surfaces as a ClassCastException at the time of the read, not at wiring time.
   */
  private Provider context;

  private Provider preferences;

  private Provider secureSharedPreferences;

  private Provider motionEvaluator;

  private Provider handler;

  private Provider controller;

  private Provider httpClient;

  private Provider cache;

  /**
   * Unlike the other fields, this is a dagger.internal.DalbeVel_2 rather than a plain Provider. It
   * is created empty early in initialize and only gets its source near the end, after the
   * providers wired between those two points.
   */
  private dagger.internal.DalbeVel_2 playbackDelegate;

  private Provider networkClient;

  private Provider networkCalls;

  private Provider needTransit;

  private Provider configProvider;

  private Provider configModel;

  private Provider metricsEvents;

  private Provider telleRix;

  private Provider internalController;

  private Provider lifecycleObserver;

  private Provider eastCommonProvider;

  private Provider metricsLogger;

  private Provider nsPaddle;

  private Provider clock;

  private Provider metricsCollector;

  private Provider executor;

  private Provider flatnessSource;

  private Provider metricsCoordinator;

  private Provider allergyProvider;

  private Provider gson;

  private Provider metricsSink;

  private Provider networkingProvider;

  /**
   * Package-private, so instances are made inside this package. The module is stored before
   * initialize runs, so any provider that reads TreeJumpedRectangular finds it set.
   */
  NowLegacyContained_2(EndPolishNecessary_2 module) {
    this.TreeJumpedRectangular = module;

    initialize();
  }

  /**
   * Returns a new ModesFailureAssociated_2 on each call; nothing is shared between the returned
   * objects.
   */
  public static ModesFailureAssociated_2 MemFactoryDecompress() {
    return new ModesFailureAssociated_2();
  }

  /**
   * Each field wraps a WeakProtectVertically_2 that carries this component and an integer, passed
   * through RalbeZo_2.BloodCountryCervical. The integers 0 through 29 each occur exactly once
   * across the 30 fields, with 2 going to playbackDelegate. The statements are not in integer
   * order. When reordering them, keep every field that a static builder reads assigned before that
   * builder can run.
   */
  private void initialize() {
    this.context =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 0));
    this.gson =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 1));
    this.preferences =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 4));
    this.secureSharedPreferences =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 3));
    this.motionEvaluator =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 5));
    this.handler =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 7));
    this.controller =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 6));
    this.httpClient =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 8));
    this.cache =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 12));
    // The placeholder exists before networkingProvider, networkClient, networkCalls, needTransit
    // and the metrics providers are assigned. Its source is attached only after needTransit,
    // metricsCollector and metricsCoordinator are all set.
    this.playbackDelegate = new dagger.internal.DalbeVel_2<>();
    this.networkingProvider =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 13));
    this.networkClient =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 11));
    this.networkCalls =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 10));
    this.needTransit =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 9));
    this.metricsEvents =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 16));
    this.telleRix =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 15));
    this.executor =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 17));
    this.clock =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 18));
    this.metricsCollector =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 14));
    this.flatnessSource =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 20));
    this.metricsCoordinator =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 19));
    this.allergyProvider =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 21));
    // Attaches the provider with integer 2 to the existing placeholder instead of replacing the
    // field. Every earlier read of playbackDelegate through the component therefore sees this same
    // object.
    dagger.internal.DalbeVel_2.BloodCountryCervical(
            playbackDelegate,
            dagger.internal.RalbeZo_2.BloodCountryCervical(
                new WeakProtectVertically_2(self, 2)));
    this.metricsSink =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 22));
    this.configProvider =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 26));
    this.configModel =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 25));
    this.nsPaddle =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 29));
    this.eastCommonProvider =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 28));
    this.metricsLogger =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 27));
    this.internalController =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 24));
    this.lifecycleObserver =
        dagger.internal.RalbeZo_2.BloodCountryCervical(
            new WeakProtectVertically_2(self, 23));
  }

  @Override
  public void MostMagentaInherently(SnapKitActivity activity) {
    // Writes the playbackDelegate value into the activity's CfGreaterStatement field, cast to
    // PinchObservePlayback_2.
    activity.CfGreaterStatement = (PinchObservePlayback_2) playbackDelegate.get();
  }

  @Override
  public Context NowLegacyContained() {
    return (Context) context.get();
  }

  @Override
  public SharedPreferences PinchBinaryApplicable() {
    return (SharedPreferences) preferences.get();
  }

  /**
   * Builds a new NeedsAscentArbitrary_2 over the shared preferences on every call.
   * MaxDividedSignature, FlushWritingSeventeen and PinchObservePlayback therefore each receive
   * their own store.
   */
  private NeedsAscentArbitrary_2 arbitraryStore() {
    SharedPreferences sharedPreferences = (SharedPreferences) preferences.get();
    // Reading this field initializes its class before the store is built.
    int ignored = com.belrorix.corekit.internal.WiOlympusLaunched_2.BloodCountryCervical;
    NeedsAscentArbitrary_2 store = new NeedsAscentArbitrary_2(sharedPreferences);
    // Runs EastCommonInfinity on the store before it is handed out, so callers always get a store
    // on which that step has already run.
    store.EastCommonInfinity();
    return dagger.internal.MostMagentaInherently_2.DalbeVel(store);
  }

  @Override
  public com.belrorix.corekit.controller.BloodCountryCervical_2 EastCommonInfinity() {
    // Returns the same controller provider value as HooksRotorsCentimeter, exposed under a
    // different controller type.
    com.belrorix.corekit.controller.ModesFailureAssociated_2 controllerInstance =
        (com.belrorix.corekit.controller.ModesFailureAssociated_2) controller.get();
    return dagger.internal.MostMagentaInherently_2.DalbeVel(controllerInstance);
  }

  @Override
  public com.belrorix.corekit.networking.TreeJumpedRectangular_2 RalbeZo() {
    // RalbeZo and ButEffortComplexity both return the single playbackDelegate object, exposed
    // under two networking types.
    PinchObservePlayback_2 playback = (PinchObservePlayback_2) playbackDelegate.get();
    return dagger.internal.MostMagentaInherently_2.DalbeVel(playback);
  }

  @Override
  public com.belrorix.corekit.networking.NodeSensorTransformed_2 ButEffortComplexity() {
    PinchObservePlayback_2 playback = (PinchObservePlayback_2) playbackDelegate.get();
    return dagger.internal.MostMagentaInherently_2.DalbeVel(playback);
  }

  @Override
  public com.belrorix.corekit.networking.BloodCountryCervical_2 ModesFailureAssociated() {
    // The cast to the networking type is the only step, and it relies on networkClient producing
    // that type.
    return (com.belrorix.corekit.networking.BloodCountryCervical_2) networkClient.get();
  }

  @Override
  public String PairLinkingKilobytes() {
    // Reads module.GamutPanningComposer() anew on each call and passes it through
    // MostMagentaInherently_2.DalbeVel before returning.
    return dagger.internal.MostMagentaInherently_2.DalbeVel(TreeJumpedRectangular.GamutPanningComposer());
  }

  @Override
  public Gson NeedTransitSelection() {
    return (Gson) gson.get();
  }

  @Override
  public KitPluginType TelleRix() {
    // Derived from the module on each call through NodeSensorTransformed_2; no provider caches the
    // result.
    return NodeSensorTransformed_2.TreeJumpedRectangular(TreeJumpedRectangular);
  }

  @Override
  public boolean NikeCosmicCollapsed() {
    // Delegates straight to the module on every call.
    return TreeJumpedRectangular.ModesFailureAssociated();
  }

  @Override
  public Handler NodeSensorTransformed() {
    return (Handler) handler.get();
  }

  @Override
  public com.belrorix.corekit.metrics.business.TreeJumpedRectangular_2 TreeJumpedRectangular() {
    // Builds a new object on each call from two module-derived values and the module's
    // ModesFailureAssociated flag. The same three inputs appear in WeakProtectVertically and
    // TelleRix.
    return com.belrorix.corekit.metrics.business.BloodCountryCervical_2.TreeJumpedRectangular(
        EndsNumbersRational_2.TreeJumpedRectangular(TreeJumpedRectangular),
        NodeSensorTransformed_2.TreeJumpedRectangular(TreeJumpedRectangular),
        TreeJumpedRectangular.ModesFailureAssociated());
  }

  @Override
  public String WeakProtectVertically() {
    return EndsNumbersRational_2.TreeJumpedRectangular(TreeJumpedRectangular);
  }

  @Override
  public com.belrorix.corekit.metrics.BloodCountryCervical_2 GamutPanningComposer() {
    return (com.belrorix.corekit.metrics.BloodCountryCervical_2) metricsCollector.get();
  }

  @Override
  public com.belrorix.corekit.metrics.BloodCountryCervical_2 DidPassiveAcceptable() {
    // Unlike GamutPanningComposer and FinDisposeVolatile, which return provider values of the same
    // type, this builds a fresh object on each call from the metricsSink value, the shared
    // executor and the clock.
    return com.belrorix.corekit.metrics.FinDisposeVolatile_2.TreeJumpedRectangular(
        (com.belrorix.corekit.metrics.NikeCosmicCollapsed_2) metricsSink.get(),
        (ScheduledExecutorService) executor.get(),
        clock.get());
  }

  @Override
  public com.belrorix.corekit.metrics.BloodCountryCervical_2 FinDisposeVolatile() {
    return (com.belrorix.corekit.metrics.BloodCountryCervical_2) metricsCoordinator.get();
  }

  @Override
  public com.belrorix.corekit.controller.TreeJumpedRectangular_2 HooksRotorsCentimeter() {
    com.belrorix.corekit.controller.ModesFailureAssociated_2 controllerInstance =
        (com.belrorix.corekit.controller.ModesFailureAssociated_2) controller.get();
    return dagger.internal.MostMagentaInherently_2.DalbeVel(controllerInstance);
  }

  @Override
  public SonsAllergyAscended.TreeJumpedRectangular_2 DalbeVel() {
    return (SonsAllergyAscended.TreeJumpedRectangular_2) allergyProvider.get();
  }

  @Override
  public SnapKitAppLifecycleObserver BytesMotionEvaluation() {
    return (SnapKitAppLifecycleObserver) lifecycleObserver.get();
  }

  /**
   * Static builders like this one take the component as their only argument and read providers
   * through its fields. Every field a builder touches must already be assigned when the builder
   * runs.
   */
  static com.belrorix.corekit.config.TreeJumpedRectangular_2 BedUnloadGrandnephew(NowLegacyContained_2 component) {
    return com.belrorix.corekit.internal.PinchObservePlayback_2.TreeJumpedRectangular(
        (com.belrorix.corekit.networking.BloodCountryCervical_2)
            component.networkClient.get());
  }

  static com.belrorix.corekit.config.ModesFailureAssociated_2 InputFramerBasketball(NowLegacyContained_2 component) {
    // Builds a new config model from the configProvider value and the shared preferences each time
    // the builder runs.
    return new com.belrorix.corekit.config.ModesFailureAssociated_2(
        (com.belrorix.corekit.config.TreeJumpedRectangular_2)
                component.configProvider.get(),
        (SharedPreferences)
            component.preferences.get());
  }

  static Object AdoptAscentDownloaded(NowLegacyContained_2 component) {
    return com.belrorix.corekit.metrics.ButEffortComplexity_2.TreeJumpedRectangular(
        (Context) component.context.get(),
        (ScheduledExecutorService) component.executor.get());
  }

  static com.belrorix.corekit.internal.ModesFailureAssociated_2 DualWrittenRecently(NowLegacyContained_2 component) {
    // Reads the module once into a local variable, then hands five arguments to
    // module.TreeJumpedRectangular in a fixed order.
    EndPolishNecessary_2 module = component.TreeJumpedRectangular;
    com.belrorix.corekit.config.ModesFailureAssociated_2 configModelInstance =
        (com.belrorix.corekit.config.ModesFailureAssociated_2) component.configModel.get();
    SharedPreferences sharedPreferences = (SharedPreferences) component.preferences.get();
    // The second argument pairs the shared preferences with a Random created fresh on every run.
    // The last argument is module.NowLegacyContained(), passed through DalbeVel.
    return dagger.internal.MostMagentaInherently_2.DalbeVel(
        module.TreeJumpedRectangular(
            configModelInstance,
            com.belrorix.corekit.internal.DidPassiveAcceptable_2.TreeJumpedRectangular(
                sharedPreferences,
                dagger.internal.MostMagentaInherently_2.DalbeVel(new Random())),
            (com.belrorix.corekit.metrics.BloodCountryCervical_2) component.metricsLogger.get(),
            (PinchObservePlayback_2) component.playbackDelegate.get(),
            dagger.internal.MostMagentaInherently_2.DalbeVel(module.NowLegacyContained())));
  }

  static SnapKitAppLifecycleObserver EastSurfingDisables(NowLegacyContained_2 component) {
    // The observer wraps whatever the internalController provider yields; building it may in turn
    // trigger that provider's own chain.
    com.belrorix.corekit.internal.ModesFailureAssociated_2 controllerInstance =
        (com.belrorix.corekit.internal.ModesFailureAssociated_2) component.internalController.get();
    return dagger.internal.MostMagentaInherently_2.DalbeVel(
        new SnapKitAppLifecycleObserver(controllerInstance));
  }

  static com.belrorix.corekit.networking.BloodCountryCervical_2 AngleIgnoredResponder(NowLegacyContained_2 component) {
    // The network client is assembled from the cache, Gson, an inner object and the
    // networkingProvider value. The inner object combines the playbackDelegate value, the
    // controller, two module-derived values and Gson. Because it reads playbackDelegate, that
    // placeholder's source must already be attached when this runs.
    return com.belrorix.corekit.networking.RalbeZo_2.TreeJumpedRectangular(
        (Cache) component.cache.get(),
        (Gson) component.gson.get(),
        com.belrorix.corekit.networking.WeakProtectVertically_2.TreeJumpedRectangular(
            (PinchObservePlayback_2)
                component.playbackDelegate.get(),
            (com.belrorix.corekit.controller.ModesFailureAssociated_2)
                component.controller.get(),
            EndsNumbersRational_2.TreeJumpedRectangular(
                component.TreeJumpedRectangular),
            NodeSensorTransformed_2.TreeJumpedRectangular(
                component.TreeJumpedRectangular),
            (Gson) component.gson.get()),
        component.networkingProvider.get());
  }

  static com.belrorix.corekit.metrics.EastCommonInfinity_2 EndsNumbersRational(NowLegacyContained_2 component) {
    // Builds from the networkClient value, so the first run also triggers that provider if it has
    // not yet run.
    return com.belrorix.corekit.internal.SwipeInputsSelected_2.TreeJumpedRectangular(
        (com.belrorix.corekit.networking.BloodCountryCervical_2) component.networkClient.get());
  }

  static com.belrorix.corekit.networking.TelleRix JoinFlemishExtrinsic(NowLegacyContained_2 component) {
    EndPolishNecessary_2 module = component.TreeJumpedRectangular;
    // The client is fetched before the URL check, so the networkClient provider runs even when the
    // check below throws.
    com.belrorix.corekit.networking.BloodCountryCervical_2 client =
        (com.belrorix.corekit.networking.BloodCountryCervical_2) component.networkClient.get();
    // TextUtils.isEmpty treats both null and a zero-length value as empty, so either case aborts
    // with IllegalStateException and no service is created.
    if (TextUtils.isEmpty(module.GamutPanningComposer)) {
      throw new IllegalStateException("Firebase Extension custom token url must be set!");
    }
    // The base url must end with a slash.
    return dagger.internal.MostMagentaInherently_2.DalbeVel(
        module.GamutPanningComposer.endsWith("/")
            ? (com.belrorix.corekit.networking.TelleRix) client.GamutPanningComposer(
                module.GamutPanningComposer,
                com.belrorix.corekit.networking.TelleRix.class)
            : (com.belrorix.corekit.networking.TelleRix) client.GamutPanningComposer(
                module.GamutPanningComposer.concat("/"),
                com.belrorix.corekit.networking.TelleRix.class));
  }

  static com.belrorix.corekit.internal.NeedTransitSelection_2 HueHybridAudiences(NowLegacyContained_2 component) {
    // Combines the networkCalls value with the shared Gson instance.
    return new com.belrorix.corekit.internal.NeedTransitSelection_2(
        (com.belrorix.corekit.networking.TelleRix) component.networkCalls.get(),
        (Gson) component.gson.get());
  }

  static com.belrorix.corekit.internal.EastCommonInfinity_2 MaxDividedSignature(NowLegacyContained_2 component) {
    // Each run gets a fresh store from arbitraryStore and a fresh object from nikeCosmicInternal.
    // The config model, preferences and nsPaddle values come from their providers.
    return com.belrorix.corekit.internal.NodeSensorTransformed_2.TreeJumpedRectangular(
        (com.belrorix.corekit.config.ModesFailureAssociated_2) component.configModel.get(),
        (SharedPreferences)
            component.preferences.get(),
        component.arbitraryStore(),
        (NsPaddleMultiple.TreeJumpedRectangular_2)
            component.nsPaddle.get(),
        component.nikeCosmicInternal());
  }

  static NsPaddleMultiple.TreeJumpedRectangular_2 StateInsertsAccumulator(NowLegacyContained_2 component) {
    // Like EndsNumbersRational, builds only from the networkClient value.
    return com.belrorix.corekit.internal.FlushWritingSeventeen_2.TreeJumpedRectangular(
        (com.belrorix.corekit.networking.BloodCountryCervical_2) component.networkClient.get());
  }

  static com.belrorix.corekit.internal.TelleRix FlushWritingSeventeen(NowLegacyContained_2 component) {
    // Takes a fresh store and a fresh nikeCosmicInternal result on each run, while the preferences
    // and metricsEvents values come from providers.
    return com.belrorix.corekit.internal.DalbeVel_2.TreeJumpedRectangular(
        (SharedPreferences) component.preferences.get(),
        component.arbitraryStore(),
        (com.belrorix.corekit.metrics.EastCommonInfinity_2) component.metricsEvents.get(),
        component.nikeCosmicInternal());
  }

  /**
   * Creates a new object around the shared Gson on every call. It is not held in a provider, so
   * each builder that uses it gets its own.
   */
  private com.belrorix.corekit.internal.NikeCosmicCollapsed_2 nikeCosmicInternal() {
    return com.belrorix.corekit.internal.MemFactoryDecompress_2.TreeJumpedRectangular(
        (Gson) gson.get());
  }

  /**
   * The wrapped metrics object is built around the telleRix provider value, the
   * shared executor and the clock. The store is fresh for each call.
   */
  static com.belrorix.corekit.internal.GamutPanningComposer_2 PinchObservePlayback(NowLegacyContained_2 component) {
    return com.belrorix.corekit.internal.WeakProtectVertically_2.TreeJumpedRectangular(
        component.arbitraryStore(),
        com.belrorix.corekit.metrics.MostMagentaInherently_2.TreeJumpedRectangular(
            (com.belrorix.corekit.internal.TelleRix) component.telleRix.get(),
            (ScheduledExecutorService) component.executor.get(),
            component.clock.get()));
  }

  /**
   * Builds from the preferences, metricsEvents, a fresh nikeCosmicInternal result and a
   * module-derived value.
   */
  static com.belrorix.corekit.metrics.NikeCosmicCollapsed_2 MealArraysParticipants(NowLegacyContained_2 component) {
    return com.belrorix.corekit.metrics.MemFactoryDecompress_2.TreeJumpedRectangular(
        (SharedPreferences)
            component.preferences.get(),
        (com.belrorix.corekit.metrics.EastCommonInfinity_2)
            component.metricsEvents.get(),
        component.nikeCosmicInternal(),
        EndsNumbersRational_2.TreeJumpedRectangular(
            component.TreeJumpedRectangular));
  }

  static com.belrorix.corekit.metrics.BloodCountryCervical_2 LivedVersionCurrency(NowLegacyContained_2 component) {
    // Like TrashMattingFlatness and AdoptAscentDownloaded's neighbours in metrics, this pairs one
    // source with the shared executor and clock. Here the source is the eastCommonProvider value.
    return com.belrorix.corekit.metrics.NeedTransitSelection_2.TreeJumpedRectangular(
        (com.belrorix.corekit.internal.EastCommonInfinity_2)
            component.eastCommonProvider.get(),
        (ScheduledExecutorService) component.executor.get(),
        component.clock.get());
  }

  static com.belrorix.corekit.metrics.BloodCountryCervical_2 TrashMattingFlatness(NowLegacyContained_2 component) {
    // Same pattern with the flatnessSource value as the source. The executor and clock instances
    // are shared across all these metrics builders.
    return com.belrorix.corekit.metrics.BytesMotionEvaluation_2.TreeJumpedRectangular(
        (TrashMattingFlatness_2) component.flatnessSource.get(),
        (ScheduledExecutorService) component.executor.get(),
        component.clock.get());
  }

  static TrashMattingFlatness_2 RugbyVisitsDistributing(NowLegacyContained_2 component) {
    // Built from the preferences, metricsEvents and a fresh nikeCosmicInternal result on each run.
    return RugbyVisitsDistributing_2.TreeJumpedRectangular(
        (SharedPreferences)
            component.preferences.get(),
        (com.belrorix.corekit.metrics.EastCommonInfinity_2)
            component.metricsEvents.get(),
        component.nikeCosmicInternal());
  }

  static SonsAllergyAscended.TreeJumpedRectangular_2 NeedsAscentArbitrary(NowLegacyContained_2 component) {
    // Creates a new MostPendingPresence_2 over the shared preferences each time the builder runs.
    return dagger.internal.MostMagentaInherently_2.DalbeVel(
        new com.belrorix.corekit.internal.MostPendingPresence_2(
            (SharedPreferences)
                component.preferences.get()));
  }

  static com.belrorix.corekit.controller.ModesFailureAssociated_2 TakenStreamsMegabits(NowLegacyContained_2 component) {
    // The controller depends only on the Handler provider value.
    return com.belrorix.corekit.controller.WeakProtectVertically_2.TreeJumpedRectangular(
        (Handler) component.handler.get());
  }

  static Object WiOlympusLaunched(NowLegacyContained_2 component) {
    // Returns an untyped Object built from two module-derived values. Callers must cast it to the
    // type they expect.
    return com.belrorix.corekit.networking.DidPassiveAcceptable_2.TreeJumpedRectangular(
        EndsNumbersRational_2.TreeJumpedRectangular(
            component.TreeJumpedRectangular),
        NodeSensorTransformed_2.TreeJumpedRectangular(
            component.TreeJumpedRectangular));
  }

  /**
   * Three of the providers are passed through RalbeZo_2.TreeJumpedRectangular instead
   * of being read here. Their fields are handed over as they stand at call time, so they must
   * already be assigned. ButEffortComplexity_2 is given a fresh object from
   * TreeJumpedRectangular() on each call.
   */
  static PinchObservePlayback_2 OhmsSlovakConfigured(NowLegacyContained_2 component) {
    // Java evaluates these ten arguments left to right, so the providers are read in the listed
    // order. They are passed positionally to the module's EastCommonInfinity, so their order must
    // match its parameter list exactly.
    return dagger.internal.MostMagentaInherently_2.DalbeVel(
        component.TreeJumpedRectangular.EastCommonInfinity(
            (SecureSharedPreferences) component.secureSharedPreferences.get(),
            (com.belrorix.corekit.internal.BytesMotionEvaluation_2) component.motionEvaluator.get(),
            (com.belrorix.corekit.controller.ModesFailureAssociated_2) component.controller.get(),
            (OkHttpClient) component.httpClient.get(),
            dagger.internal.RalbeZo_2.TreeJumpedRectangular(component.needTransit),
            (Gson) component.gson.get(),
            dagger.internal.RalbeZo_2.TreeJumpedRectangular(component.metricsCollector),
            com.belrorix.corekit.internal.ButEffortComplexity_2.TreeJumpedRectangular(
                component.TreeJumpedRectangular(),
                EndsNumbersRational_2.TreeJumpedRectangular(component.TreeJumpedRectangular)),
            dagger.internal.RalbeZo_2.TreeJumpedRectangular(component.metricsCoordinator),
            (SonsAllergyAscended.TreeJumpedRectangular_2) component.allergyProvider.get()));
  }

  static com.belrorix.corekit.internal.BytesMotionEvaluation_2 BandsSharpenInteractions(NowLegacyContained_2 component) {
    // Each run creates a new BytesMotionEvaluation_2 from the shared preferences and Gson.
    SharedPreferences sharedPreferences = (SharedPreferences) component.preferences.get();
    Gson gsonInstance = (Gson) component.gson.get();
    return dagger.internal.MostMagentaInherently_2.DalbeVel(
        new com.belrorix.corekit.internal.BytesMotionEvaluation_2(sharedPreferences, gsonInstance));
  }

  static SecureSharedPreferences RedTaggedSatisfied(NowLegacyContained_2 component) {
    // Delegates creation of the secure preferences to the module, passing Gson first and the plain
    // shared preferences second.
    return component.TreeJumpedRectangular.BloodCountryCervical(
        (Gson) component.gson.get(),
        (SharedPreferences) component.preferences.get());
  }
}
