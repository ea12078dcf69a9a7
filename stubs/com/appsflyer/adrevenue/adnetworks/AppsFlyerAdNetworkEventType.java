// Stand-in for AppsFlyer ad revenue (com.appsflyer:adrevenue), not the real library.
package com.appsflyer.adrevenue.adnetworks;

public enum AppsFlyerAdNetworkEventType { BANNER, INTERSTITIAL, NATIVE, REWARDED }
