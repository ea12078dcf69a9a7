package com.soltanor.vpn.vpn;

import com.github.shadowsocks.net.HttpsTester;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.WiOlympusLaunched.DidPassiveAcceptable_2;

/**
 * Records one probe's result and counts the shared latch down once.
 */
public final class FirstProbeCallback implements DidPassiveAcceptable_2 {
    public final CountDownLatch latch;
    public final AtomicInteger result;

    public FirstProbeCallback(CountDownLatch latch, AtomicInteger result) {
        this.latch = latch;
        this.result = result;
    }

    public final Object invoke(Object response) {
        // The result is set before the count drops, so a waiter woken by the last count reads it.
        this.result.set(((HttpsTester.TestResult) response).getResult());
        this.latch.countDown();
        return null;
    }
}
