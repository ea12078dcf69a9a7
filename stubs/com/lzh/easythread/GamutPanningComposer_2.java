// Stand-in for EasyThread (com.github.yjfnypeu:EasyThread, JitPack, not served), not the real
// library: a fixed pool of daemon threads; the builder under the names the code calls it by
// (TelleRix for createFixed, ModesFailureAssociated for setName, WeakProtectVertically for
// setPriority, RalbeZo for setCallback, TreeJumpedRectangular for build).
package com.lzh.easythread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class GamutPanningComposer_2 {
    private final ExecutorService pool;
    private final String name;
    private final TelleRix_2 callback;

    private GamutPanningComposer_2(BloodCountryCervical_2 builder) {
        this.name = builder.name;
        this.callback = builder.callback;
        AtomicInteger count = new AtomicInteger();
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, builder.priority));
        this.pool = Executors.newFixedThreadPool(builder.size, runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            thread.setPriority(priority);
            return thread;
        });
    }

    public void execute(Runnable runnable) {
        pool.execute(() -> {
            String thread = Thread.currentThread().getName();
            if (callback != null) callback.TelleRix(thread);
            try {
                runnable.run();
                if (callback != null) callback.TreeJumpedRectangular(thread);
            } catch (Throwable t) {
                if (callback == null) throw t;
                callback.BloodCountryCervical(thread, t);
            }
        });
    }

    public static class BloodCountryCervical_2 {
        private final int size;
        private String name = "easy-thread";
        private int priority = Thread.NORM_PRIORITY;
        private TelleRix_2 callback;

        private BloodCountryCervical_2(int size) {
            this.size = size;
        }

        public static BloodCountryCervical_2 TelleRix(int size) {
            return new BloodCountryCervical_2(size);
        }

        public BloodCountryCervical_2 ModesFailureAssociated(String name) {
            this.name = name;
            return this;
        }

        public BloodCountryCervical_2 WeakProtectVertically(int priority) {
            this.priority = priority;
            return this;
        }

        public BloodCountryCervical_2 RalbeZo(TelleRix_2 callback) {
            this.callback = callback;
            return this;
        }

        public GamutPanningComposer_2 TreeJumpedRectangular() {
            return new GamutPanningComposer_2(this);
        }
    }
}
