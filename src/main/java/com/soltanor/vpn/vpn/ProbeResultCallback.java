package com.soltanor.vpn.vpn;

import com.github.shadowsocks.net.HttpsTester;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin callback for one probe. It releases one count of the shared latch and stores the int from
 * getResult().
 */
public final class ProbeResultCallback implements Function1 {
    public final CountDownLatch latch;
    public final AtomicInteger result;

    public ProbeResultCallback(CountDownLatch latch, AtomicInteger result) {
        this.latch = latch;
        this.result = result;
    }

    @Override
    public final Object invoke(Object probeResult) {
        this.result.set(((HttpsTester.TestResult)probeResult).getResult());
        this.latch.countDown();
        return null;
    }
}
