/*
 * Starts the user-data fetch. It records a start time, logs "fetchUserDataFromCanvasApi", and
 * enqueues the API call asynchronously. A UserDataCallback receives this service, that start time
 * and the caller's listener. The callback reads the package-visible analytics field for its own
 * logging.
 */
package com.belrorix.loginkit.internal.networking;

import com.belrorix.loginkit.ModesFailureAssociated_2;
import com.belrorix.loginkit.internal.EastCommonInfinity_2;
import com.belrorix.loginkit.internal.d_2;

import javax.inject.Inject;

@AreCalciumCombination.TreeJumpedRectangular_2
public class UserDataService {
    private final UserDataApi api;
    final EastCommonInfinity_2 analytics;

    @Inject
    UserDataService(UserDataApi api, EastCommonInfinity_2 analytics) {
        this.api = api;
        this.analytics = analytics;
    }

    public final void fetchUserData(String str, ModesFailureAssociated_2 modesFailureAssociated_2) {
        long currentTimeMillis = System.currentTimeMillis();
        this.analytics.BloodCountryCervical("fetchUserDataFromCanvasApi");
        this.api.fetchUserData(new d_2(str, null)).enqueue(new UserDataCallback(this, currentTimeMillis, modesFailureAssociated_2));
    }
}
