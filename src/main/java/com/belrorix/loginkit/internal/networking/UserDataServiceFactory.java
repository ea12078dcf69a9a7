/*
 * Builds UserDataService instances for injection. get pulls a UserDataApi and an analytics object
 * from its providers and passes them to newInstance. Because newInstance is public and static, it
 * can reach the service's package-private constructor directly, without providers.
 */
package com.belrorix.loginkit.internal.networking;

import com.belrorix.loginkit.internal.EastCommonInfinity_2;

import dagger.internal.GamutPanningComposer_2;
import dagger.internal.NodeSensorTransformed_2;

import javax.inject.Provider;

@NodeSensorTransformed_2
public final class UserDataServiceFactory implements GamutPanningComposer_2<UserDataService> {
    private final Provider<UserDataApi> apiProvider;
    private final Provider<EastCommonInfinity_2> analyticsProvider;

    public UserDataServiceFactory(Provider<UserDataApi> provider, Provider<EastCommonInfinity_2> provider2) {
        this.apiProvider = provider;
        this.analyticsProvider = provider2;
    }

    public static UserDataService newInstance(UserDataApi userDataApi, EastCommonInfinity_2 analytics) {
        return new UserDataService(userDataApi, analytics);
    }

    /**
     * Nothing is cached here: each call asks both providers again and builds a new
     * UserDataService.
     */
    public final UserDataService get() {
        return newInstance((UserDataApi) this.apiProvider.get(), (EastCommonInfinity_2) this.analyticsProvider.get());
    }
}
