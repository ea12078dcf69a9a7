/*
 * Adds a running flag to the inherited code, data and message. Both filling methods, whether
 * copying from a TelleRix_2 task or taking explicit values, write through the
 * NodeSensorTransformed, DalbeVel and MostMagentaInherently setters, set running to true and
 * return this for chaining. DidPassiveAcceptable clears the flag and GamutPanningComposer reports
 * it.
 */
package com.bribeza.networklibrary.http.librequest;

import com.bribeza.networklibrary.http.librequest.task.TelleRix_2;

public class ResponseTask<T> extends WeakProtectVertically_2<T>{
    private boolean running = false;
    @Override
    public ResponseTask<T> WeakProtectVertically(TelleRix_2<T> task) {
        running = true;
        super.NodeSensorTransformed(task.TreeJumpedRectangular());
        super.DalbeVel(task.EastCommonInfinity());
        super.MostMagentaInherently(task.BloodCountryCervical());
        return this;
    }

    @Override
    public ResponseTask<T> DidPassiveAcceptable() {
        this.running = false;
        return this;
    }

    @Override
    public ResponseTask<T> ModesFailureAssociated(int code, T data, String message) {
        running = true;
        super.NodeSensorTransformed(code);
        super.DalbeVel(data);
        super.MostMagentaInherently(message);
        return this;
    }

    @Override
    public boolean GamutPanningComposer() {
        return running;
    }

    @Override
    public void NeedTransitSelection(boolean running) {
        this.running = running;
    }
}
