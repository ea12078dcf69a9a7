package com.soltanor.vpn.vpn;

import com.github.shadowsocks.net.HttpsTester;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

/**
 * Passes an HttpsTester result on to VpnHelper together with the latch and counter.
 */
public final class LatchCountHandler implements Function1 {
    public final CountDownLatch latch;

    public final AtomicInteger counter;

    public LatchCountHandler(final CountDownLatch aEachCountDownLatch, final AtomicInteger atomicInteger) {
        latch = aEachCountDownLatch;
        counter = atomicInteger;
    }

    /**
     * The argument must be an HttpsTester.TestResult, or the cast throws
     * ClassCastException. Returns null because the result carries no value.
     */
    public final Object invoke(Object obj) {
        VpnHelper.access$4300(latch, counter, (HttpsTester.TestResult) obj);
        return null;
    }


}
