/*
 * Queues ApiCallback calls through MemFactoryDecompress.EastCommonInfinity: dispatchFinish runs
 * onFinish, and dispatchResult runs onSuccess or onFailure depending on its flag. Both methods
 * return at once when the callback is null.
 */
package com.bribeza.base.network;

import com.bribeza.base.util.MemFactoryDecompress;

public class CallbackDispatcher {

        public static void dispatchFinish(final ApiCallback callback) {
            if (null == callback) {
                return;
            }
            MemFactoryDecompress.EastCommonInfinity(new Runnable() {
                @Override
                public void run() {
                    callback.onFinish();
                }
            });
        }

        /**
         * Each call runs exactly one of onSuccess and onFailure; onFinish is never triggered from
         * this method.
         */
        public static void dispatchResult(final ApiCallback callback, final boolean success) {
            if (null == callback) {
                return;
            }
            MemFactoryDecompress.EastCommonInfinity(new Runnable() {
                @Override
                public void run() {
                    if (success) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure();
                    }
                }
            });
        }

}
