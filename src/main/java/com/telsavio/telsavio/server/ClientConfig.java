/*
 * Settings for creating an HTTP client: three timeouts (10*1000, 30*1000 and 30*1000 by default)
 * and an optional okhttp Dns, null by default.
 */
package com.telsavio.telsavio.server;

import okhttp3.Dns;

/**
 * 创建客户端的参数
 */
public class ClientConfig {
	public long connectTimeout;
	public long readTimeout;
	public long writeTimeout;
	public Dns dns;

	public ClientConfig() {
		connectTimeout = 10*1000L;
		readTimeout = 30*1000L;
		writeTimeout = 30*1000L;
		dns = null;
	}
}
