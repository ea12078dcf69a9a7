/*
 * Dependency graph that builds a LoginManager and its collaborators from a core-kit component
 * supplied through the Builder. Most accessors forward the core component's objects after passing
 * them through MostMagentaInherently_2.NodeSensorTransformed. Five login-kit objects come from
 * SwitchingProvider instances, where an integer id selects a factory method. Those factories pull
 * their dependencies from the other providers, so getting the LoginManager also pulls the
 * infinity, feature, button-binder and callback-map objects. The providers are set up in the
 * constructor, so every accessor can be used as soon as build() returns.
 */
package com.belrorix.loginkit.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.gson.Gson;
import com.belrorix.corekit.SnapKitAppLifecycleObserver;
import com.belrorix.corekit.metrics.models.KitPluginType;
import com.belrorix.corekit.metrics.models.KitType;

import dagger.internal.MostMagentaInherently_2;
import dagger.internal.NodeSensorTransformed_2;

import java.util.WeakHashMap;

import javax.inject.Provider;

@NodeSensorTransformed_2
public final class DaggerLoginKitComponent implements LoginKitComponent {

    /**
     * Source of every Android, networking and controller object used here; it is set once in the
     * constructor and never replaced.
     */
    private final com.belrorix.corekit.BloodCountryCervical coreComponent;
    /**
     * Same object as this; handed to each SwitchingProvider so the static factory methods can
     * reach the provider fields and the core component.
     */
    private final DaggerLoginKitComponent self;
    /**
     * The provider fields are assigned only in initialize(). The factories read infinityProvider,
     * featureProvider, buttonBinderProvider and callbacksProvider through get() when a
     * LoginManager or infinity object is created.
     */
    private Provider loginManagerProvider;
    private Provider infinityProvider;
    private Provider featureProvider;
    private Provider buttonBinderProvider;
    private Provider callbacksProvider;

    /**
     * Private, so construction goes through Builder.build(), which hands over the core component.
     */
    private DaggerLoginKitComponent(final com.belrorix.corekit.BloodCountryCervical coreKitComponent) {
        this.self = this;
        this.coreComponent = coreKitComponent;
        // self is assigned before this call because initialize() passes it to every
        // SwitchingProvider; a null there would make each factory fail when it reads the
        // component's fields.
        initialize();
    }

    /**
     * The core-component accessors follow one pattern: call the same-named method on coreComponent
     * and return the result after MostMagentaInherently_2.NodeSensorTransformed. None of them keep
     * state here.
     */
    @Override
    public final com.belrorix.corekit.networking.TreeJumpedRectangular RalbeZo() {
        return MostMagentaInherently_2.NodeSensorTransformed(coreComponent.RalbeZo());
    }

    /**
     * The only accessor backed by a login-kit provider rather than the core component; the cast
     * narrows the raw Provider result to the declared return type.
     */
    @Override
    public final com.belrorix.loginkit.RalbeZo_2 BloodCountryCervical() {
        return (com.belrorix.loginkit.RalbeZo_2) loginManagerProvider.get();
    }

    @Override
    public final com.belrorix.corekit.networking.NodeSensorTransformed_2 ButEffortComplexity() {
        return MostMagentaInherently_2.NodeSensorTransformed(coreComponent.ButEffortComplexity());
    }

    @Override
    public final SnapKitAppLifecycleObserver BytesMotionEvaluation() {
        return MostMagentaInherently_2.NodeSensorTransformed(coreComponent.BytesMotionEvaluation());
    }

    @Override
    public final com.belrorix.corekit.PinchBinaryApplicable.BloodCountryCervical DidPassiveAcceptable() {
        return MostMagentaInherently_2.NodeSensorTransformed(coreComponent.DidPassiveAcceptable());
    }

    @Override
    public final com.belrorix.corekit.controller.BloodCountryCervical EastCommonInfinity() {
        return MostMagentaInherently_2.NodeSensorTransformed(coreComponent.EastCommonInfinity());
    }

    @Override
    public final com.belrorix.corekit.PinchBinaryApplicable.BloodCountryCervical FinDisposeVolatile() {
        return MostMagentaInherently_2.NodeSensorTransformed(coreComponent.FinDisposeVolatile());
    }

    @Override
    public final com.belrorix.corekit.PinchBinaryApplicable.BloodCountryCervical GamutPanningComposer() {
        return MostMagentaInherently_2.NodeSensorTransformed(coreComponent.GamutPanningComposer());
    }

    @Override
    public final com.belrorix.corekit.controller.TreeJumpedRectangular HooksRotorsCentimeter() {
        return MostMagentaInherently_2.NodeSensorTransformed(coreComponent.HooksRotorsCentimeter());
    }

    @Override
    public final com.belrorix.corekit.NeedTransitSelection.TreeJumpedRectangular DalbeVel() {
        return MostMagentaInherently_2.NodeSensorTransformed(coreComponent.DalbeVel());
    }

    @Override
    public final com.belrorix.corekit.networking.BloodCountryCervical ModesFailureAssociated() {
        return MostMagentaInherently_2.NodeSensorTransformed(coreComponent.ModesFailureAssociated());
    }

    @Override
    public final Gson NeedTransitSelection() {
        return MostMagentaInherently_2.NodeSensorTransformed(coreComponent.NeedTransitSelection());
    }

    /**
     * The primitive boolean is returned straight from the core component, without the wrapping
     * call the object accessors use.
     */
    @Override
    public final boolean NikeCosmicCollapsed() {
        return coreComponent.NikeCosmicCollapsed();
    }

    @Override
    public final Handler NodeSensorTransformed() {
        return MostMagentaInherently_2.NodeSensorTransformed(coreComponent.NodeSensorTransformed());
    }

    @Override
    public final Context NowLegacyContained() {
        return MostMagentaInherently_2.NodeSensorTransformed(coreComponent.NowLegacyContained());
    }

    @Override
    public final String PairLinkingKilobytes() {
        return MostMagentaInherently_2.NodeSensorTransformed(coreComponent.PairLinkingKilobytes());
    }

    @Override
    public final SharedPreferences PinchBinaryApplicable() {
        return MostMagentaInherently_2.NodeSensorTransformed(coreComponent.PinchBinaryApplicable());
    }

    @Override
    public final KitPluginType TelleRix() {
        return MostMagentaInherently_2.NodeSensorTransformed(coreComponent.TelleRix());
    }

    @Override
    public final com.belrorix.corekit.PinchBinaryApplicable.RalbeZo.TreeJumpedRectangular TreeJumpedRectangular() {
        return MostMagentaInherently_2.NodeSensorTransformed(coreComponent.TreeJumpedRectangular());
    }

    @Override
    public final String WeakProtectVertically() {
        return MostMagentaInherently_2.NodeSensorTransformed(coreComponent.WeakProtectVertically());
    }

    /**
     * Creates one provider for each id from 0 to 4, each built from a SwitchingProvider and passed
     * to dagger.internal.RalbeZo_2.BloodCountryCervical. Assignment order does not matter because
     * no get() runs here; the loginManagerProvider factory reaches the later fields only when it
     * is called.
     */
    private void initialize() {
        loginManagerProvider = dagger.internal.RalbeZo_2.BloodCountryCervical(new SwitchingProvider(self, 0));
        infinityProvider = dagger.internal.RalbeZo_2.BloodCountryCervical(new SwitchingProvider(self, 1));
        featureProvider = dagger.internal.RalbeZo_2.BloodCountryCervical(new SwitchingProvider(self, 2));
        buttonBinderProvider = dagger.internal.RalbeZo_2.BloodCountryCervical(new SwitchingProvider(self, 3));
        callbacksProvider = dagger.internal.RalbeZo_2.BloodCountryCervical(new SwitchingProvider(self, 4));
    }

    /**
     * Entry point for building the component; coreComponent must be set on the returned Builder
     * before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private com.belrorix.corekit.BloodCountryCervical coreComponent;

        private Builder() {}

        /**
         * The argument is passed through MostMagentaInherently_2.BloodCountryCervical and stored;
         * calling this again replaces the earlier value.
         */
        public final Builder coreComponent(final com.belrorix.corekit.BloodCountryCervical coreComponent) {
            this.coreComponent = (com.belrorix.corekit.BloodCountryCervical) MostMagentaInherently_2.BloodCountryCervical(coreComponent);
            return this;
        }

        public final LoginKitComponent build() {
            // The stored core component and its class are handed to
            // MostMagentaInherently_2.TreeJumpedRectangular before construction; if
            // coreComponent() was never called, the value passed is still null.
            MostMagentaInherently_2.TreeJumpedRectangular(coreComponent, com.belrorix.corekit.BloodCountryCervical.class);
            return new DaggerLoginKitComponent(coreComponent);
        }
    }

    /**
     * Provider whose id, fixed at construction, picks which object get() builds; there is one
     * instance for each provider field.
     */
    private static final class SwitchingProvider implements Provider {

        private final DaggerLoginKitComponent component;
        private final int id;

        SwitchingProvider(final DaggerLoginKitComponent component, final int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public final Object get() {
            // Ids 0 to 4 map to the LoginManager, infinity, feature, button binder and callback
            // map, matching the order in initialize(). Any other id throws an AssertionError
            // carrying that id.
            switch (id) {
                case 0:
                    return createLoginManager(component);
                case 1:
                    return createInfinity(component);
                case 2:
                    return createFeature(component);
                case 3:
                    return createButtonBinder(component);
                case 4:
                    // Each call builds a new empty WeakHashMap; LoginManager receives the map that
                    // callbacksProvider returns when it is constructed.
                    return (WeakHashMap) MostMagentaInherently_2.DalbeVel(new WeakHashMap());
                default:
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Obtains the feature object from the core component's ModesFailureAssociated service. It
     * calls TelleRix with the feature class, KitType.LOGIN_KIT and the version string 2.1.1, the
     * same string that LoginManager.getVersion() returns.
     */
    private static com.belrorix.loginkit.internal.WeakProtectVertically.TreeJumpedRectangular createFeature(final DaggerLoginKitComponent component) {
        return (com.belrorix.loginkit.internal.WeakProtectVertically.TreeJumpedRectangular) MostMagentaInherently_2.DalbeVel(MostMagentaInherently_2.NodeSensorTransformed(component.coreComponent.ModesFailureAssociated()).TelleRix(com.belrorix.loginkit.internal.WeakProtectVertically.TreeJumpedRectangular.class, KitType.LOGIN_KIT, "2.1.1"));
    }

    /**
     * Arguments follow the LoginManager constructor order: context, infinity from provider 1,
     * networking, controller, button binder from provider 3, callback map from provider 4, and a
     * new DalbeVel_2 built from the core component's ButEffortComplexity and HooksRotorsCentimeter
     * objects.
     */
    private static com.belrorix.loginkit.RalbeZo_2 createLoginManager(final DaggerLoginKitComponent component) {
        return (com.belrorix.loginkit.RalbeZo_2) MostMagentaInherently_2.DalbeVel(new LoginManager(MostMagentaInherently_2.NodeSensorTransformed(component.coreComponent.NowLegacyContained()), (com.belrorix.loginkit.internal.WeakProtectVertically.EastCommonInfinity_2) component.infinityProvider.get(), MostMagentaInherently_2.NodeSensorTransformed(component.coreComponent.RalbeZo()), MostMagentaInherently_2.NodeSensorTransformed(component.coreComponent.EastCommonInfinity()), (com.belrorix.loginkit.internal.NowLegacyContained.TreeJumpedRectangular) component.buttonBinderProvider.get(), (WeakHashMap) component.callbacksProvider.get(), new DalbeVel_2(MostMagentaInherently_2.NodeSensorTransformed(component.coreComponent.ButEffortComplexity()), MostMagentaInherently_2.NodeSensorTransformed(component.coreComponent.HooksRotorsCentimeter()))));
    }

    /**
     * The button binder comes from a static factory that is given the same networking and
     * controller objects LoginManager receives, plus a new EastCommonInfinity_2 wrapping the core
     * FinDisposeVolatile object.
     */
    private static com.belrorix.loginkit.internal.NowLegacyContained.TreeJumpedRectangular createButtonBinder(final DaggerLoginKitComponent component) {
        return com.belrorix.loginkit.internal.NowLegacyContained.BloodCountryCervical.TreeJumpedRectangular(MostMagentaInherently_2.NodeSensorTransformed(component.coreComponent.RalbeZo()), MostMagentaInherently_2.NodeSensorTransformed(component.coreComponent.EastCommonInfinity()), new com.belrorix.loginkit.internal.EastCommonInfinity_2(MostMagentaInherently_2.NodeSensorTransformed(component.coreComponent.FinDisposeVolatile())));
    }

    /**
     * The infinity object is built from the feature provider's result and its own new
     * EastCommonInfinity_2, so it and the button binder each get a separate EastCommonInfinity_2
     * instance.
     */
    private static com.belrorix.loginkit.internal.WeakProtectVertically.EastCommonInfinity_2 createInfinity(final DaggerLoginKitComponent component) {
        return com.belrorix.loginkit.internal.WeakProtectVertically.TelleRix_2.TreeJumpedRectangular((com.belrorix.loginkit.internal.WeakProtectVertically.TreeJumpedRectangular) component.featureProvider.get(), new com.belrorix.loginkit.internal.EastCommonInfinity_2(MostMagentaInherently_2.NodeSensorTransformed(component.coreComponent.FinDisposeVolatile())));
    }
}
