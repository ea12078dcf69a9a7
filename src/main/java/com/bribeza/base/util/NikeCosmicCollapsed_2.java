package com.bribeza.base.util;

import android.os.Handler;
import android.os.Looper;

import com.lzh.easythread.AsyncCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The base layer's background threads. A task's result or error is delivered on the main thread,
 * so callers may touch views and LiveData from the callback.
 */
public class NikeCosmicCollapsed_2 {
    private static final NikeCosmicCollapsed_2 INSTANCE = new NikeCosmicCollapsed_2();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static NikeCosmicCollapsed_2 TelleRix() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        pool.execute(runnable);
    }

    public <T> void TreeJumpedRectangular(Callable<T> task, AsyncCallback<T> callback) {
        pool.execute(() -> {
            try {
                T result = task.call();
                mainHandler.post(() -> callback.onSuccess(result));
            } catch (Throwable t) {
                mainHandler.post(() -> callback.onFailed(t));
            }
        });
    }
}
