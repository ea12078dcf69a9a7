/*
 * Supplies LoginButtonPresenter instances for injection. The constructor holds three providers,
 * and on every call get asks each one for an instance and passes them to newInstance in the order
 * auth client, auth controller, analytics. newInstance is public and static and reaches the
 * presenter's package-private constructor, so it can build a presenter without providers.
 */
package com.belrorix.loginkit.internal.ui;

import com.belrorix.loginkit.internal.EastCommonInfinity_2;

import dagger.internal.GamutPanningComposer_2;
import dagger.internal.NodeSensorTransformed_2;

import javax.inject.Provider;

@NodeSensorTransformed_2
public final class LoginButtonPresenterFactory implements GamutPanningComposer_2<LoginButtonPresenter> {
    /**
     * Despite its name, this supplies the networking client that the presenter stores as
     * authClient.
     */
    private final Provider<com.belrorix.corekit.networking.TreeJumpedRectangular_2> apiProvider;
    private final Provider<com.belrorix.corekit.controller.BloodCountryCervical_2> controllerProvider;
    private final Provider<EastCommonInfinity_2> analyticsProvider;

    public LoginButtonPresenterFactory(Provider<com.belrorix.corekit.networking.TreeJumpedRectangular_2> provider,
            Provider<com.belrorix.corekit.controller.BloodCountryCervical_2> provider2, Provider<EastCommonInfinity_2> provider3) {
        this.apiProvider = provider;
        this.controllerProvider = provider2;
        this.analyticsProvider = provider3;
    }

    public static LoginButtonPresenter newInstance(com.belrorix.corekit.networking.TreeJumpedRectangular_2 authClient,
            com.belrorix.corekit.controller.BloodCountryCervical_2 authController, EastCommonInfinity_2 analytics) {
        return new LoginButtonPresenter(authClient, authController, analytics);
    }

    /**
     * Nothing is cached here: each call builds a new presenter from fresh provider results.
     */
    public final LoginButtonPresenter get() {
        return newInstance((com.belrorix.corekit.networking.TreeJumpedRectangular_2) this.apiProvider.get(),
                (com.belrorix.corekit.controller.BloodCountryCervical_2) this.controllerProvider.get(),
                (EastCommonInfinity_2) this.analyticsProvider.get());
    }
}
