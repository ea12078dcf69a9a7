/*
 * Runnable that, when run, calls DalbeVel on the DidPassiveAcceptable_2 given at construction.
 */
package com.belrorix.corekit.metrics;

final class AcceptableFlushTask implements Runnable {

    final DidPassiveAcceptable_2 acceptable;


    AcceptableFlushTask(DidPassiveAcceptable_2 acceptable) {
        this.acceptable = acceptable;
    }

    @Override
    public final void run() {
        acceptable.DalbeVel();
    }
}
