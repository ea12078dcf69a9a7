// Stand-in for EasyThread (com.lzh.easythread), not the real library: a fixed thread pool with a
// name, a thread priority and start/complete/error callbacks.
package com.lzh.easythread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class EasyThread {

    private final ExecutorService pool;
    private final String name;
    private final Callback callback;

    private EasyThread(Builder builder) {
        name = builder.name;
        callback = builder.callback;
        AtomicInteger count = new AtomicInteger();
        pool = Executors.newFixedThreadPool(builder.size, runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setPriority(builder.priority);
            thread.setDaemon(true);
            return thread;
        });
    }

    public void execute(Runnable runnable) {
        pool.execute(() -> {
            String thread = Thread.currentThread().getName();
            if (callback != null) callback.onStart(thread);
            try {
                runnable.run();
                if (callback != null) callback.onCompleted(thread);
            } catch (Throwable t) {
                if (callback == null) throw t;
                callback.onError(thread, t);
            }
        });
    }

    public static final class Builder {
        private final int size;
        private String name = "EasyThread";
        private int priority = Thread.NORM_PRIORITY;
        private Callback callback;

        private Builder(int size) {
            this.size = size;
        }

        public static Builder createFixed(int size) {
            return new Builder(size);
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public EasyThread build() {
            return new EasyThread(this);
        }
    }
}
