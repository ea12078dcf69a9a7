/*
 * Drives a login button view. bind stores the root view and options, finds the label and spinner
 * children, registers this presenter with the auth controller under two listener interfaces, logs
 * "loginButton" and installs itself as the click listener. A click starts login through the auth
 * client, with feature options when they are present. Controller callbacks toggle the button:
 * FinDisposeVolatile disables it and shows the spinner, MostMagentaInherently and
 * TreeJumpedRectangular re-enable it, and PairLinkingKilobytes does nothing.
 */
package com.belrorix.loginkit.internal.ui;

import android.view.View;

import com.belrorix.corekit.models.SnapKitFeatureOptions;
import com.belrorix.loginkit.R;
import com.belrorix.loginkit.internal.EastCommonInfinity_2;

import javax.inject.Inject;

@AreCalciumCombination.TreeJumpedRectangular_2
public class LoginButtonPresenter implements View.OnClickListener,
        com.belrorix.corekit.controller.BloodCountryCervical_2.BloodCountryCervical_3,
        com.belrorix.corekit.controller.BloodCountryCervical_2.TreeJumpedRectangular_2 {
    private final com.belrorix.corekit.networking.TreeJumpedRectangular_2 authClient;
    private final com.belrorix.corekit.controller.BloodCountryCervical_2 authController;
    private final EastCommonInfinity_2 analytics;
    /**
     * These views stay null until bind runs, and setLoginState dereferences them, so bind must
     * come before any controller callback.
     */
    private View loadingIcon;
    private View loginTextButton;
    /**
     * May be null; onClick then uses the auth client's no-argument login call instead of RalbeZo.
     */
    private SnapKitFeatureOptions options;
    private View rootView;

    @Inject
    LoginButtonPresenter(com.belrorix.corekit.networking.TreeJumpedRectangular_2 authClient,
            com.belrorix.corekit.controller.BloodCountryCervical_2 authController, EastCommonInfinity_2 analytics) {
        this.authClient = authClient;
        this.authController = authController;
        this.analytics = analytics;
    }

    // Enabled shows the label and hides the spinner; disabled does the reverse
    private void setLoginState(boolean z) {
        // The label is INVISIBLE rather than GONE, so it keeps its space while the spinner shows.
        this.loadingIcon.setVisibility(z ? View.GONE : View.VISIBLE);
        this.loginTextButton.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
        // A disabled root view does not deliver clicks, so onClick cannot start another login call
        // while the spinner shows.
        this.rootView.setEnabled(z);
    }

    public final void bind(View view, SnapKitFeatureOptions snapKitFeatureOptions) {
        this.rootView = view;
        this.options = snapKitFeatureOptions;
        this.loginTextButton = view.findViewById(R.id.snap_connect_login_text_button);
        this.loadingIcon = view.findViewById(R.id.snap_connect_login_loading_icon);
        // Both registrations happen before the click listener is set, so the presenter already
        // receives controller events by the time a click can start login.
        this.authController.TreeJumpedRectangular(this);
        this.authController.TelleRix(this);
        this.analytics.BloodCountryCervical("loginButton");
        this.rootView.setOnClickListener(this);
    }

    @Override
    public final void FinDisposeVolatile() {
        setLoginState(false);
    }

    @Override
    public final void MostMagentaInherently() {
        setLoginState(true);
    }

    @Override
    public final void TreeJumpedRectangular() {
        setLoginState(true);
    }

    @Override
    public final void PairLinkingKilobytes() {
    }

    @Override
    public final void onClick(View view) {
        SnapKitFeatureOptions snapKitFeatureOptions = this.options;
        if (snapKitFeatureOptions == null) {
            this.authClient.BloodCountryCervical();
        } else {
            this.authClient.RalbeZo(snapKitFeatureOptions);
        }
    }
}
