/*
 * Hands a request outcome to a RequestCallback by wrapping the matching call in a Runnable passed
 * to GamutPanningComposer_2.TreeJumpedRectangular, so the callback is not called on the caller's
 * stack. notifyResult runs exactly one of onSuccess or onFailure, and notifyRetry runs onRetry.
 * Both return at once on a null callback.
 */
package com.telsavio.telsavio.server;

public class CallbackHelper {

	/**
	 * 请求结果
	 */
	public static void notifyResult(RequestCallback callback, boolean isSuccess) {
		if (callback == null) {
			return ;
		}

		// Final copies let the anonymous Runnable capture the arguments.
		final RequestCallback runCallback = callback;
		final boolean runIsSuccess = isSuccess;
		com.telsavio.telsavio.util.GamutPanningComposer_2.TreeJumpedRectangular(new Runnable() {
			public void run() {
				if (runIsSuccess)
					runCallback.onSuccess();
				else
					runCallback.onFailure();
			}
		});
	}

	/**
	 * 需要重试
	 */
	public static void notifyRetry(RequestCallback callback) {
		if (callback == null) {
			return ;
		}

		final RequestCallback runCallback = callback;

		com.telsavio.telsavio.util.GamutPanningComposer_2.TreeJumpedRectangular(new Runnable() {
			public void run() {
				runCallback.onRetry();
			}
		});
	}

}
