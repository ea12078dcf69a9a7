// Stand-in for AppsFlyer ad revenue (com.appsflyer:adrevenue), not the real library.
package com.appsflyer.adrevenue;

import android.app.Application;

import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Map;

/** Records every revenue it is given (network, currency, amount and parameters) in {@link #logged}. */
public class AppsFlyerAdRevenue {
    public static final List<Object[]> logged = new ArrayList<>();
    private static AppsFlyerAdRevenue instance;

    public static void initialize(AppsFlyerAdRevenue revenue) {
        instance = revenue;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static void logAdRevenue(String monetizationNetwork, MediationNetwork mediationNetwork,
            Currency currency, Double revenue, Map<String, String> additionalParameters) {
        logged.add(new Object[]{monetizationNetwork, mediationNetwork, currency.getCurrencyCode(), revenue, additionalParameters});
    }

    public static class Builder {
        public Builder(Application application) {
        }

        public AppsFlyerAdRevenue build() {
            return new AppsFlyerAdRevenue();
        }
    }
}
