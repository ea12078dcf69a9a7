/*
 * The three outcomes that CallbackHelper reports to a request's caller.
 */
package com.telsavio.telsavio.server;

public interface RequestCallback {

	public void onSuccess();
	public void onFailure();
	public void onRetry();
}
