/*
 * Runs the login flow: it registers itself with the session controller, configures the networking
 * API, inflates the login button and obtains access tokens. It keeps one weakly held primary
 * listener in listenerRef and a WeakHashMap of further listeners. Notifications read listenerRef
 * first, then iterate getListeners(). onStart, the authorization failure and token results
 * forwarded through LoginCallbackForwarder reach both groups. The no-argument
 * TreeJumpedRectangular reaches only the map's listeners.
 */
package com.belrorix.loginkit.internal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belrorix.corekit.models.SnapKitFeatureOptions;
import com.belrorix.loginkit.ModesFailureAssociated_2;
import com.belrorix.loginkit.R;
import com.belrorix.loginkit.exceptions.LoginException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.WeakHashMap;

import javax.inject.Inject;

public final class LoginPresenter implements com.belrorix.loginkit.RalbeZo_2, com.belrorix.corekit.controller.BloodCountryCervical_2.TreeJumpedRectangular_2, com.belrorix.corekit.controller.BloodCountryCervical_2.BloodCountryCervical_3 {
  private final Context context;
  private final com.belrorix.corekit.controller.BloodCountryCervical_2 sessionController;
  /**
   * Keys are held weakly, so a listener registered only here can vanish once nothing else
   * references it. Values written here are null.
   */
  final WeakHashMap<com.belrorix.loginkit.DalbeVel_2, Void> listeners;
  private final NodeSensorTransformed_2 eventTracker;
  private final com.belrorix.loginkit.internal.ui.TreeJumpedRectangular_2 loginView;
  private final com.belrorix.loginkit.internal.networking.EastCommonInfinity_2 networkService;
  private final com.belrorix.corekit.networking.TreeJumpedRectangular_2 networkingApi;
  /**
   * Written only by connect, and only with a non-null listener. It may still be null or cleared,
   * so every reader checks both.
   */
  WeakReference<com.belrorix.loginkit.NodeSensorTransformed_2> listenerRef;

  @Inject
  LoginPresenter(@NonNull Context context2, @NonNull com.belrorix.loginkit.internal.networking.EastCommonInfinity_2 eastCommonInfinity, @NonNull com.belrorix.corekit.networking.TreeJumpedRectangular_2 networkingApi2, @NonNull com.belrorix.corekit.controller.BloodCountryCervical_2 bloodCountryCervical, @NonNull com.belrorix.loginkit.internal.ui.TreeJumpedRectangular_2 treeJumpedRectangular, @NonNull WeakHashMap<com.belrorix.loginkit.DalbeVel_2, Void> weakHashMap, @NonNull NodeSensorTransformed_2 nodeSensorTransformed2) {
    this.context = context2;
    this.networkService = eastCommonInfinity;
    this.networkingApi = networkingApi2;
    this.sessionController = bloodCountryCervical;
    this.loginView = treeJumpedRectangular;
    this.listeners = weakHashMap;
    this.eventTracker = nodeSensorTransformed2;
  }

  final Collection<com.belrorix.loginkit.DalbeVel_2> getListeners() {
    // Returns a copy, so a callback that registers or unregisters listeners cannot disturb a loop
    // over it.
    return new ArrayList<>(this.listeners.keySet());
  }

  private void connect(com.belrorix.loginkit.NodeSensorTransformed_2 nodeSensorTransformed2, com.belrorix.loginkit.TelleRix telleRix) {
    // A null listener leaves any earlier primary listener in place.
    if (nodeSensorTransformed2 != null) {
      this.listenerRef = new WeakReference<>(nodeSensorTransformed2);
    }
    // Registers this presenter with the session controller through both TelleRix and
    // TreeJumpedRectangular, as NeedTransitSelection also does.
    this.sessionController.TelleRix(this);
    this.sessionController.TreeJumpedRectangular(this);
    // Without options, a default TelleRix supplies the flag that is copied into
    // profileLinkEnabled.
    if (telleRix == null) {
      telleRix = new com.belrorix.loginkit.TelleRix();
    }
    SnapKitFeatureOptions options = new SnapKitFeatureOptions();
    options.profileLinkEnabled = telleRix.TreeJumpedRectangular;
    this.networkingApi.RalbeZo(options);
  }

  @Override
  public final boolean TelleRix(String str) {
    return false;
  }

  @Override
  public final void RalbeZo(com.belrorix.loginkit.NodeSensorTransformed_2 nodeSensorTransformed2) {
    connect(nodeSensorTransformed2, null);
  }

  @Override
  public final void BloodCountryCervical() {
    connect(null, null);
  }

  @Override
  public final View ButEffortComplexity(ViewGroup viewGroup) {
    return NeedTransitSelection(viewGroup, new com.belrorix.loginkit.TelleRix());
  }

  @Override
  public final void DidPassiveAcceptable(com.belrorix.loginkit.NodeSensorTransformed_2 nodeSensorTransformed2, com.belrorix.loginkit.TelleRix telleRix) {
    connect(nodeSensorTransformed2, telleRix);
  }

  @Override
  public final void EastCommonInfinity() {
    this.networkingApi.EastCommonInfinity();
  }

  @Override
  public final void FinDisposeVolatile() {
    WeakReference weakReference = this.listenerRef;
    if (!(weakReference == null || weakReference.get() == null)) {
      ((com.belrorix.loginkit.NodeSensorTransformed_2) this.listenerRef.get()).onStart();
    }
    for (com.belrorix.loginkit.DalbeVel_2 listener : getListeners()) {
      listener.onStart();
    }
  }

  @Override
  public final void GamutPanningComposer(com.belrorix.loginkit.EastCommonInfinity_2 eastCommonInfinity) {
    this.eventTracker.BloodCountryCervical(eastCommonInfinity);
  }

  @Override
  public final String getVersion() {
    return "2.1.1";
  }

  @Override
  public final void HooksRotorsCentimeter(com.belrorix.loginkit.TelleRix telleRix) {
    connect(null, telleRix);
  }

  @Override
  public final void WeakProtectVertically(com.belrorix.loginkit.DalbeVel_2 dalbeVel_2) {
    // Registering the same listener twice leaves a single entry.
    this.listeners.put(dalbeVel_2, null);
  }

  @Override
  public final void ModesFailureAssociated(com.belrorix.loginkit.DalbeVel_2 dalbeVel_2) {
    this.listeners.remove(dalbeVel_2);
  }

  @Override
  public final void DalbeVel(com.belrorix.loginkit.TreeJumpedRectangular_2 treeJumpedRectangular_2) {
    // A token already returned by GamutPanningComposer is handed back synchronously. Only a null
    // result starts a request, with a DalbeVel_2 built from this presenter and the callback.
    String accessToken = this.networkingApi.GamutPanningComposer();
    if (accessToken != null) {
      treeJumpedRectangular_2.onSuccess(accessToken);
    } else {
      this.networkingApi.DalbeVel(new DalbeVel_2(this, treeJumpedRectangular_2));
    }
  }

  @Override
  public final void MostMagentaInherently() {
    // Every listener receives this same exception instance.
    LoginException loginException = new LoginException(LoginException.Status.AUTHORIZATION_FAILURE);
    WeakReference weakReference = this.listenerRef;
    if (!(weakReference == null || weakReference.get() == null)) {
      ((com.belrorix.loginkit.NodeSensorTransformed_2) this.listenerRef.get()).BloodCountryCervical(loginException);
    }
    Iterator it = getListeners().iterator();
    while (it.hasNext()) {
      ((com.belrorix.loginkit.DalbeVel_2) it.next()).BloodCountryCervical(loginException);
    }
  }

  @Override
  public final View NeedTransitSelection(ViewGroup viewGroup, com.belrorix.loginkit.TelleRix telleRix) {
    // Inflated with attachToRoot false so the parent's layout params apply, then added explicitly
    // below. telleRix must not be null here, because its flag is read directly.
    View inflate = LayoutInflater.from(this.context).inflate(R.layout.snap_connect_login_button, viewGroup, false);
    SnapKitFeatureOptions options = new SnapKitFeatureOptions();
    options.profileLinkEnabled = telleRix.TreeJumpedRectangular;
    this.loginView.BloodCountryCervical(inflate, options);
    this.sessionController.TelleRix(this);
    this.sessionController.TreeJumpedRectangular(this);
    viewGroup.addView(inflate);
    return inflate;
  }

  @Override
  public final boolean NodeSensorTransformed() {
    return this.networkingApi.NodeSensorTransformed();
  }

  @Override
  public final void NowLegacyContained(com.belrorix.loginkit.GamutPanningComposer_2 gamutPanningComposer, ModesFailureAssociated_2 modesFailureAssociated_2) {
    this.networkService.BloodCountryCervical(gamutPanningComposer.TreeJumpedRectangular(), modesFailureAssociated_2);
  }

  @Override
  public final void PairLinkingKilobytes() {
    // Routes the token result, success or failure, through LoginCallbackForwarder so it reaches
    // both the primary listener and the registered listeners.
    DalbeVel(new LoginCallbackForwarder(this));
  }

  @Override
  public final void TreeJumpedRectangular() {
    // Unlike the other notifications, this one skips listenerRef.
    for (com.belrorix.loginkit.DalbeVel_2 listener : getListeners()) {
      listener.TreeJumpedRectangular();
    }
  }
}
