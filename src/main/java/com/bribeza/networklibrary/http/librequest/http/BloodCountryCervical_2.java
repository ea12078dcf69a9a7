/*
 * Holds the HTTP client settings that TreeJumpedRectangular_2 applies, namely three timeouts in
 * milliseconds and an optional Dns.
 */
package com.bribeza.networklibrary.http.librequest.http;

import okhttp3.Dns;

/**
 * 声明：Http 请求配置，比如：超时、DNS 等
 */

public class BloodCountryCervical_2
{
    /**
     * Connect timeout of 15000 ms; the next two are the read and write timeouts, 30000 ms each.
     */
    public long TreeJumpedRectangular = 15 * 1000;
    public long BloodCountryCervical = 30 * 1000;
    public long EastCommonInfinity = 30 * 1000;
    public Dns TelleRix = null;
}
