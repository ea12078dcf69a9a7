/*
 * Finishes an update request whose task yields Void. Once the base class has handled the reply
 * bundle, the code read from it through ButEffortComplexity_2.access$4200 decides the outcome. A
 * nonzero value goes to MinOutlineAdvances.TelleRix wrapped in an InstallException, and zero
 * passes null to NodeSensorTransformed.
 */
package com.google.android.play.core.appupdate;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.install.InstallException;

final class NeedTransitSelection_2 extends MostMagentaInherently_2<Void> {
    NeedTransitSelection_2(ButEffortComplexity_2 owner, com.google.android.play.core.tasks.MostMagentaInherently_2 task) {
        super(owner, (new com.google.android.play.core.internal.GamutPanningComposer_2("OnCompleteUpdateCallback")), task);
    }

    @Override
    public final void TreeJumpedRectangular(Bundle bundle) throws RemoteException {
        super.TreeJumpedRectangular(bundle);
        if (ButEffortComplexity_2.access$4200(bundle) != 0) {
            MinOutlineAdvances.TelleRix(new InstallException(ButEffortComplexity_2.access$4200(bundle)));
        } else {
            MinOutlineAdvances.NodeSensorTransformed(null);
        }

    }
}
