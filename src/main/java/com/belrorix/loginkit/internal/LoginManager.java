/*
 * Drives the login kit's flows. Starting a login, or building the login button, registers this
 * object with the controller as both listener types, then hands feature options to the networking
 * object or the button binder. Controller events are fanned out to one weakly held listener and to
 * a weakly keyed set of callbacks; both are shared state that later events read. Token requests
 * use a token already held by networking when there is one, and otherwise an asynchronous fetch.
 */
package com.belrorix.loginkit.internal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belrorix.corekit.models.SnapKitFeatureOptions;
import com.belrorix.loginkit.NodeSensorTransformed_2;
import com.belrorix.loginkit.R;
import com.belrorix.loginkit.exceptions.LoginException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.WeakHashMap;

import javax.inject.Inject;

public final class LoginManager implements com.belrorix.loginkit.RalbeZo_2, com.belrorix.corekit.controller.BloodCountryCervical.TreeJumpedRectangular, com.belrorix.corekit.controller.BloodCountryCervical.BloodCountryCervical_2 {

    /**
     * Keys are the registered callbacks and every value is null. Because the map is a WeakHashMap,
     * a callback drops out once nothing else references it.
     */
    final WeakHashMap callbacks;
    private final com.belrorix.loginkit.internal.WeakProtectVertically.EastCommonInfinity_2 infinity;
    private final Context context;
    private final com.belrorix.corekit.networking.TreeJumpedRectangular networking;
    private final com.belrorix.corekit.controller.BloodCountryCervical controller;
    private final com.belrorix.loginkit.internal.NowLegacyContained.TreeJumpedRectangular buttonBinder;
    private final DalbeVel_2 infinityHandler;
    /**
     * Holds only the most recent non-null listener; starting without a listener keeps the previous
     * one.
     */
    WeakReference weakListener;

    @Inject
    LoginManager(@NonNull final Context context, @NonNull final com.belrorix.loginkit.internal.WeakProtectVertically.EastCommonInfinity_2 infinity, @NonNull final com.belrorix.corekit.networking.TreeJumpedRectangular networking, @NonNull final com.belrorix.corekit.controller.BloodCountryCervical controller, @NonNull final com.belrorix.loginkit.internal.NowLegacyContained.TreeJumpedRectangular buttonBinder, @NonNull final WeakHashMap<com.belrorix.loginkit.DalbeVel_2, Void> callbacks, @NonNull final DalbeVel_2 infinityHandler) {
        this.context = context;
        this.infinity = infinity;
        this.networking = networking;
        this.controller = controller;
        this.buttonBinder = buttonBinder;
        this.callbacks = callbacks;
        this.infinityHandler = infinityHandler;
    }

    /**
     * All login entry points end here. A null listener leaves weakListener unchanged, and this
     * object is registered with the controller again on every call.
     */
    private void startLogin(final NodeSensorTransformed_2 listener, final com.belrorix.loginkit.TelleRix_2 options) {
        if (listener != null) weakListener = new WeakReference(listener);
        controller.TelleRix(this);
        controller.TreeJumpedRectangular(this);
        // Null options fall back to defaults, so only the profile-link flag from the options
        // reaches the networking call.
        final com.belrorix.loginkit.TelleRix_2 loginOptions = options == null ? new com.belrorix.loginkit.TelleRix_2() : options;
        final com.belrorix.corekit.networking.TreeJumpedRectangular networking = this.networking;
        final SnapKitFeatureOptions featureOptions = new SnapKitFeatureOptions();
        featureOptions.profileLinkEnabled = loginOptions.TreeJumpedRectangular;
        networking.RalbeZo(featureOptions);
    }

    @Override
    public final void RalbeZo(final NodeSensorTransformed_2 listener) {
        startLogin(listener, null);
    }

    @Override
    public final void BloodCountryCervical() {
        startLogin(null, null);
    }

    @Override
    public final View ButEffortComplexity(final ViewGroup parent) {
        // Uses default options, so the button gets the default profile-link setting.
        return NeedTransitSelection(parent, new com.belrorix.loginkit.TelleRix_2());
    }

    @Override
    public final void DidPassiveAcceptable(final NodeSensorTransformed_2 listener, final com.belrorix.loginkit.TelleRix_2 options) {
        startLogin(listener, options);
    }

    @Override
    public final void EastCommonInfinity() {
        this.networking.EastCommonInfinity();
    }

    @Override
    public final void FinDisposeVolatile() {
        // The single listener is told before the registered callbacks.
        if (weakListener != null && weakListener.get() != null) {
            ((NodeSensorTransformed_2) weakListener.get()).onStart();
        }
        // Iterating a snapshot lets a callback add or remove callbacks during notification without
        // disturbing the loop over the map.
        final Iterator iterator = copyCallbacks().iterator();
        while (iterator.hasNext()) {
            final com.belrorix.loginkit.DalbeVel_2 callback = (com.belrorix.loginkit.DalbeVel_2) iterator.next();
            callback.onStart();
        }
    }

    @Override
    public final void GamutPanningComposer(final com.belrorix.loginkit.EastCommonInfinity_2 infinity_2) {
        infinityHandler.BloodCountryCervical(infinity_2);
    }

    @Override
    public final void HooksRotorsCentimeter(final com.belrorix.loginkit.TelleRix_2 verificationOptions) {
        startLogin(null, verificationOptions);
    }

    @Override
    public final boolean TelleRix(final String version) {
        // Always false, whatever version is passed.
        return false;
    }

    @Override
    public final void DalbeVel(final com.belrorix.loginkit.TreeJumpedRectangular callback) {
        // A non-null token from networking completes the callback at once, on the caller's thread.
        // Otherwise networking gets a RalbeZo_2 wrapper holding this object and the callback.
        final String token = networking.GamutPanningComposer();
        if (token != null) {
            callback.onSuccess(token);
            return;
        }
        networking.DalbeVel(new RalbeZo_2(this, callback));
    }

    @Override
    public final void ModesFailureAssociated(final com.belrorix.loginkit.DalbeVel_2 callback) {
        callbacks.remove(callback);
    }

    @Override
    public final void MostMagentaInherently() {
        // One exception object, with status AUTHORIZATION_FAILURE, is shared by the listener and
        // every callback.
        final LoginException exception = new LoginException(LoginException.Status.AUTHORIZATION_FAILURE);
        if (weakListener != null && weakListener.get() != null) {
            ((NodeSensorTransformed_2) weakListener.get()).BloodCountryCervical(exception);
        }
        final Iterator iterator = copyCallbacks().iterator();
        while (iterator.hasNext()) {
            final com.belrorix.loginkit.DalbeVel_2 callback = (com.belrorix.loginkit.DalbeVel_2) iterator.next();
            callback.BloodCountryCervical(exception);
        }
    }

    @Override
    public final View NeedTransitSelection(final ViewGroup parent, final com.belrorix.loginkit.TelleRix_2 buttonOptions) {
        // Inflated with attachToRoot false and then added at the end, so the returned view is the
        // button itself rather than the parent.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.snap_connect_login_button, parent, false);
        final com.belrorix.loginkit.internal.NowLegacyContained.TreeJumpedRectangular binder = this.buttonBinder;
        final SnapKitFeatureOptions featureOptions = new SnapKitFeatureOptions();
        // buttonOptions is dereferenced here, so it must not be null.
        featureOptions.profileLinkEnabled = buttonOptions.TreeJumpedRectangular;
        binder.BloodCountryCervical(inflate, featureOptions);
        // Building a button registers this object with the controller just as starting a login
        // does.
        controller.TelleRix(this);
        controller.TreeJumpedRectangular(this);
        parent.addView(inflate);
        return inflate;
    }


    @Override
    public final boolean NodeSensorTransformed() {
        return networking.NodeSensorTransformed();
    }

    @Override
    public final void NowLegacyContained(final com.belrorix.loginkit.GamutPanningComposer_2 refreshOptions, final com.belrorix.loginkit.ModesFailureAssociated_2 infinity) {
        // this.infinity is the injected field; the parameter of the same name is passed on
        // together with the refresh options' value.
        this.infinity.BloodCountryCervical(refreshOptions.TreeJumpedRectangular(), infinity);
    }

    @Override
    public final void PairLinkingKilobytes() {
        // Reuses the token path, with a GamutPanningComposer_2 wrapper around this object as the
        // callback.
        DalbeVel(new GamutPanningComposer_2(this));
    }

    @Override
    public final void TreeJumpedRectangular() {
        // Unlike the start and failure events, this one reaches only the registered callbacks and
        // not the weak listener.
        final Iterator iterator = copyCallbacks().iterator();
        while (iterator.hasNext()) {
            final com.belrorix.loginkit.DalbeVel_2 callback = (com.belrorix.loginkit.DalbeVel_2) iterator.next();
            callback.TreeJumpedRectangular();
        }
    }

    @Override
    public final void WeakProtectVertically(final com.belrorix.loginkit.DalbeVel_2 callback) {
        // Registering the same callback twice leaves a single entry.
        callbacks.put(callback, null);
    }

    final Collection copyCallbacks() {
        // The snapshot holds strong references, so a callback stays reachable for the length of
        // one notification loop.
        return new ArrayList(callbacks.keySet());
    }

    @Override
    public final String getVersion() {
        // Matches the version string that the component passes when it creates the feature object.
        return "2.1.1";
    }
}
