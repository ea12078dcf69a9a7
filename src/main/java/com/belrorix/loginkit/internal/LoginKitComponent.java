/*
 * A dagger component for the login kit, built from a core component through Builder. It passes the
 * core's bindings straight through and creates the login objects on demand. Each login binding is
 * a ComponentProvider with a fixed id, wrapped by dagger.internal.RalbeZo_2.BloodCountryCervical.
 * Asking for the presenter (id 0) pulls the network service (id 1), which pulls the login API (id
 * 2). The presenter also pulls the login view (id 3) and the listener map (id 4).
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

import java.util.WeakHashMap;

import javax.inject.Provider;

@dagger.internal.NodeSensorTransformed_2
public final class LoginKitComponent implements TreeJumpedRectangular_2 {
  /**
   * Assigned in initialize and read only by the static create methods when a binding is requested.
   */
  private Provider networkServiceProvider;
  private Provider loginApiProvider;
  private Provider presenterProvider;
  private Provider listenersProvider;
  private Provider uiProvider;
  /**
   * Always this object; initialize gives it to each ComponentProvider, and the static create
   * methods reach the providers and the core through it.
   */
  private final LoginKitComponent self;
  private final com.belrorix.corekit.BloodCountryCervical_2 coreComponent;

  public static final class Builder {
    private com.belrorix.corekit.BloodCountryCervical_2 coreComponent;

    private Builder() {
    }

    public final Builder coreComponent(com.belrorix.corekit.BloodCountryCervical_2 bloodCountryCervical) {
      // Stores the argument after passing it through MostMagentaInherently_2.BloodCountryCervical;
      // a second call replaces the earlier value.
      this.coreComponent = MostMagentaInherently_2.BloodCountryCervical(bloodCountryCervical);
      return this;
    }

    public final TreeJumpedRectangular_2 build() {
      // Before construction, the last stored core component and its expected class go to
      // MostMagentaInherently_2.TreeJumpedRectangular. If coreComponent was never called, the
      // stored value is null.
      MostMagentaInherently_2.TreeJumpedRectangular(this.coreComponent, com.belrorix.corekit.BloodCountryCervical_2.class);
      return new LoginKitComponent(this.coreComponent);
    }
  }

  // The id selects which binding get() creates.
  private static final class ComponentProvider<T> implements Provider<T> {
    private final LoginKitComponent component;
    private final int id;

    ComponentProvider(LoginKitComponent loginKitComponent, int i) {
      this.component = loginKitComponent;
      this.id = i;
    }

    @Override
    public final T get() {
      int i = this.id;
      // Mapping: 0 is the presenter, 1 the network service, 2 the login API and 3 the login view.
      // 4 gives a new empty WeakHashMap, and any other id throws an AssertionError carrying the
      // id. Id 0 is reached by the fall-through after this branch.
      if (i != 0) {
        if (i == 1) {
          return (T) LoginKitComponent.createNetworkService(this.component);
        }
        if (i == 2) {
          return (T) LoginKitComponent.createLoginApi(this.component);
        }
        if (i == 3) {
          return (T) LoginKitComponent.createLoginView(this.component);
        }
        if (i == 4) {
          // Each call builds a fresh map, which the presenter keeps as its listener set.
          return (T) (WeakHashMap) MostMagentaInherently_2.DalbeVel(new WeakHashMap<>());
        }
        throw new AssertionError(this.id);
      }
      return (T) LoginKitComponent.createPresenter(this.component);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * From here on, every override except BloodCountryCervical forwards to the same-named method on
   * coreComponent and passes the result through MostMagentaInherently_2.NodeSensorTransformed.
   * NikeCosmicCollapsed returns the core's boolean unwrapped.
   */
  @Override
  public final com.belrorix.corekit.networking.TreeJumpedRectangular_2 RalbeZo() {
    return MostMagentaInherently_2.NodeSensorTransformed(this.coreComponent.RalbeZo());
  }

  @Override
  public final com.belrorix.loginkit.RalbeZo_2 BloodCountryCervical() {
    return (com.belrorix.loginkit.RalbeZo_2) this.presenterProvider.get();
  }

  @Override
  public final com.belrorix.corekit.networking.NodeSensorTransformed_2 ButEffortComplexity() {
    return MostMagentaInherently_2.NodeSensorTransformed(this.coreComponent.ButEffortComplexity());
  }

  @Override
  public final SnapKitAppLifecycleObserver BytesMotionEvaluation() {
    return MostMagentaInherently_2.NodeSensorTransformed(this.coreComponent.BytesMotionEvaluation());
  }

  @Override
  public final com.belrorix.corekit.metrics.BloodCountryCervical_2 DidPassiveAcceptable() {
    return MostMagentaInherently_2.NodeSensorTransformed(this.coreComponent.DidPassiveAcceptable());
  }

  @Override
  public final com.belrorix.corekit.controller.BloodCountryCervical_2 EastCommonInfinity() {
    return MostMagentaInherently_2.NodeSensorTransformed(this.coreComponent.EastCommonInfinity());
  }

  @Override
  public final com.belrorix.corekit.metrics.BloodCountryCervical_2 FinDisposeVolatile() {
    return MostMagentaInherently_2.NodeSensorTransformed(this.coreComponent.FinDisposeVolatile());
  }

  @Override
  public final com.belrorix.corekit.metrics.BloodCountryCervical_2 GamutPanningComposer() {
    return MostMagentaInherently_2.NodeSensorTransformed(this.coreComponent.GamutPanningComposer());
  }

  @Override
  public final com.belrorix.corekit.controller.TreeJumpedRectangular_2 HooksRotorsCentimeter() {
    return MostMagentaInherently_2.NodeSensorTransformed(this.coreComponent.HooksRotorsCentimeter());
  }

  @Override
  public final SonsAllergyAscended.TreeJumpedRectangular_2 DalbeVel() {
    return MostMagentaInherently_2.NodeSensorTransformed(this.coreComponent.DalbeVel());
  }

  @Override
  public final com.belrorix.corekit.networking.BloodCountryCervical_2 ModesFailureAssociated() {
    return MostMagentaInherently_2.NodeSensorTransformed(this.coreComponent.ModesFailureAssociated());
  }

  @Override
  public final Gson NeedTransitSelection() {
    return MostMagentaInherently_2.NodeSensorTransformed(this.coreComponent.NeedTransitSelection());
  }

  @Override
  public final boolean NikeCosmicCollapsed() {
    return this.coreComponent.NikeCosmicCollapsed();
  }

  @Override
  public final Handler NodeSensorTransformed() {
    return MostMagentaInherently_2.NodeSensorTransformed(this.coreComponent.NodeSensorTransformed());
  }

  @Override
  public final Context NowLegacyContained() {
    return MostMagentaInherently_2.NodeSensorTransformed(this.coreComponent.NowLegacyContained());
  }

  @Override
  public final String PairLinkingKilobytes() {
    return MostMagentaInherently_2.NodeSensorTransformed(this.coreComponent.PairLinkingKilobytes());
  }

  @Override
  public final SharedPreferences PinchBinaryApplicable() {
    return MostMagentaInherently_2.NodeSensorTransformed(this.coreComponent.PinchBinaryApplicable());
  }

  @Override
  public final KitPluginType TelleRix() {
    return MostMagentaInherently_2.NodeSensorTransformed(this.coreComponent.TelleRix());
  }

  @Override
  public final com.belrorix.corekit.metrics.business.TreeJumpedRectangular_2 TreeJumpedRectangular() {
    return MostMagentaInherently_2.NodeSensorTransformed(this.coreComponent.TreeJumpedRectangular());
  }

  @Override
  public final String WeakProtectVertically() {
    return MostMagentaInherently_2.NodeSensorTransformed(this.coreComponent.WeakProtectVertically());
  }

  /**
   * The creation order does not matter, because no create method runs before a provider's get is
   * called. By then all five fields are set.
   */
  private void initialize() {
    this.loginApiProvider = dagger.internal.RalbeZo_2.BloodCountryCervical(new ComponentProvider<>(this.self, 2));
    this.networkServiceProvider = dagger.internal.RalbeZo_2.BloodCountryCervical(new ComponentProvider<>(this.self, 1));
    this.uiProvider = dagger.internal.RalbeZo_2.BloodCountryCervical(new ComponentProvider<>(this.self, 3));
    this.listenersProvider = dagger.internal.RalbeZo_2.BloodCountryCervical(new ComponentProvider<>(this.self, 4));
    this.presenterProvider = dagger.internal.RalbeZo_2.BloodCountryCervical(new ComponentProvider<>(this.self, 0));
  }

  private LoginKitComponent(com.belrorix.corekit.BloodCountryCervical_2 bloodCountryCervical) {
    // Assigned before initialize, because the providers capture self.
    this.self = this;
    this.coreComponent = bloodCountryCervical;
    initialize();
  }

  /**
   * Asks the core's ModesFailureAssociated binding, through its TelleRix method, for an
   * implementation of the login networking interface, tagged with KitType.LOGIN_KIT and the kit
   * version string.
   */
  static com.belrorix.loginkit.internal.networking.TreeJumpedRectangular_2 createLoginApi(LoginKitComponent loginKitComponent) {
    return MostMagentaInherently_2.DalbeVel(MostMagentaInherently_2.NodeSensorTransformed(loginKitComponent.coreComponent.ModesFailureAssociated()).TelleRix(com.belrorix.loginkit.internal.networking.TreeJumpedRectangular_2.class, KitType.LOGIN_KIT, "2.1.1"));
  }

  /**
   * Combines the login API from loginApiProvider with a new LoginMetrics over the core's
   * FinDisposeVolatile pusher. createLoginView builds its own separate LoginMetrics over the same
   * binding.
   */
  static com.belrorix.loginkit.internal.networking.EastCommonInfinity_2 createNetworkService(LoginKitComponent loginKitComponent) {
    return com.belrorix.loginkit.internal.networking.TelleRix.TreeJumpedRectangular((com.belrorix.loginkit.internal.networking.TreeJumpedRectangular_2) loginKitComponent.loginApiProvider.get(), new LoginMetrics(MostMagentaInherently_2.NodeSensorTransformed(loginKitComponent.coreComponent.FinDisposeVolatile())));
  }

  /**
   * Feeds LoginPresenter in constructor order: context, network service, the core's RalbeZo
   * networking API, the core's EastCommonInfinity controller, login view and listener map. The
   * last argument is a NodeSensorTransformed_2 built from the core's ButEffortComplexity and
   * HooksRotorsCentimeter bindings.
   */
  static com.belrorix.loginkit.RalbeZo_2 createPresenter(LoginKitComponent loginKitComponent) {
    return MostMagentaInherently_2.DalbeVel(new LoginPresenter(MostMagentaInherently_2.NodeSensorTransformed(loginKitComponent.coreComponent.NowLegacyContained()), (com.belrorix.loginkit.internal.networking.EastCommonInfinity_2) loginKitComponent.networkServiceProvider.get(), MostMagentaInherently_2.NodeSensorTransformed(loginKitComponent.coreComponent.RalbeZo()), MostMagentaInherently_2.NodeSensorTransformed(loginKitComponent.coreComponent.EastCommonInfinity()), (com.belrorix.loginkit.internal.ui.TreeJumpedRectangular_2) loginKitComponent.uiProvider.get(), (WeakHashMap) loginKitComponent.listenersProvider.get(), new NodeSensorTransformed_2(MostMagentaInherently_2.NodeSensorTransformed(loginKitComponent.coreComponent.ButEffortComplexity()), MostMagentaInherently_2.NodeSensorTransformed(loginKitComponent.coreComponent.HooksRotorsCentimeter()))));
  }

  /**
   * The view receives the same core RalbeZo and EastCommonInfinity bindings that createPresenter
   * passes to the presenter.
   */
  static com.belrorix.loginkit.internal.ui.TreeJumpedRectangular_2 createLoginView(LoginKitComponent loginKitComponent) {
    return com.belrorix.loginkit.internal.ui.BloodCountryCervical_2.TreeJumpedRectangular(MostMagentaInherently_2.NodeSensorTransformed(loginKitComponent.coreComponent.RalbeZo()), MostMagentaInherently_2.NodeSensorTransformed(loginKitComponent.coreComponent.EastCommonInfinity()), new LoginMetrics(MostMagentaInherently_2.NodeSensorTransformed(loginKitComponent.coreComponent.FinDisposeVolatile())));
  }
}
