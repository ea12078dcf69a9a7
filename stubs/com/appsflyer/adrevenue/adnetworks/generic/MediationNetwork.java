// Stand-in for AppsFlyer ad revenue (com.appsflyer:adrevenue), not the real library.
package com.appsflyer.adrevenue.adnetworks.generic;

public enum MediationNetwork { googleadmob }
