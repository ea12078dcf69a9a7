/*
 * Builds the endpoint strings once, at class initialization, by appending fixed paths to the base
 * URL, so a later change to BASE_URL does not update the other two.
 */
package com.github.shadowsocks.WeakProtectVertically;

import com.bribeza.base.app.EastCommonInfinity_2;

public class ApiUrls {
    public static String BASE_URL = EastCommonInfinity_2.TreeJumpedRectangular_4.getBaseUrl();
    public static String USAGE_URL = BASE_URL + "/usage/user";
    public static String CONNECT_URL = BASE_URL + "/connect/user";
}
