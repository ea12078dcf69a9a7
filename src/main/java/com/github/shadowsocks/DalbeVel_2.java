package com.github.shadowsocks;

import android.content.Context;

import com.lzh.easythread.AsyncCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The core's shared worker threads (latency tests, profile caching). Callbacks run on the worker
 * thread, so a caller may wait for them.
 */
public class DalbeVel_2 {
    private static volatile DalbeVel_2 instance;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static DalbeVel_2 BloodCountryCervical(Context context) {
        if (instance == null) {
            synchronized (DalbeVel_2.class) {
                if (instance == null) instance = new DalbeVel_2();
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        pool.execute(runnable);
    }

    public <T> void TreeJumpedRectangular(Callable<T> task, AsyncCallback<T> callback) {
        pool.execute(() -> {
            T result;
            try {
                result = task.call();
            } catch (Throwable t) {
                callback.onFailed(t);
                return;
            }
            callback.onSuccess(result);
        });
    }
}
