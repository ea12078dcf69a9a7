/*
 * Sends one request for update information about a package. When run, TreeJumpedRectangular calls
 * ThickSquarePortraits on the object reached through the owner's TreeJumpedRectangular field, and
 * passes it the owner's BloodCountryCervical, the value ButEffortComplexity_2.access$4900 derives
 * from the package name, and a FinDisposeVolatile_2 built from the owner, resultTask and package
 * name.
 */
package com.google.android.play.core.appupdate;

import android.os.RemoteException;

final class PairLinkingKilobytes_2 extends com.google.android.play.core.internal.ModesFailureAssociated_2 {
    final String packageName;
    final com.google.android.play.core.tasks.MostMagentaInherently_2 resultTask;
    final ButEffortComplexity_2 owner;

    /**
     * task is handed to the base class, while resultTask is kept here for the error path and for
     * the callback.
     */
    PairLinkingKilobytes_2(ButEffortComplexity_2 owner, com.google.android.play.core.tasks.MostMagentaInherently_2 task, String packageName, com.google.android.play.core.tasks.MostMagentaInherently_2 resultTask) {
        super(task);
        this.owner = owner;
        this.packageName = packageName;
        this.resultTask = resultTask;
    }

    @Override
    protected final void TreeJumpedRectangular() {
        try {
            this.owner.TreeJumpedRectangular.
                    EastCommonInfinity().ThickSquarePortraits(this.owner.BloodCountryCervical, ButEffortComplexity_2.access$4900(this.owner, this.packageName), new FinDisposeVolatile_2(this.owner, this.resultTask, this.packageName));
        } catch (RemoteException e) {
            // A RemoteException is logged with the package name and then given to
            // resultTask.TelleRix wrapped in a RuntimeException.
            ButEffortComplexity_2.NodeSensorTransformed.EastCommonInfinity(e, "requestUpdateInfo(%s)", this.packageName);
            this.resultTask.TelleRix(new RuntimeException(e));
        }
    }
}
