package com.bribeza.base.report;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.NodeSensorTransformed_2;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import com.bribeza.base.RalbeZo.TreeJumpedRectangular;
import com.bribeza.base.installl.bean.InstallParamsRequest;
import com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2;

/**
 * Sends the install attribution to the server. A success is stored, and the install flows stop
 * re-sending once they read it.
 */
public class BloodCountryCervical_2 {

    public static void NodeSensorTransformed(InstallParamsRequest request) {
        ModesFailureAssociated_2.WeakProtectVertically().RalbeZo(TreeJumpedRectangular.INSTANCE.getInstallReport(), request,
                Object.class, result -> {
                    if (result.TelleRix()) {
                        WeakProtectVertically_2.PinchObservePlayback(NodeSensorTransformed_2.DalbeVel_4, true);
                    }
                });
    }
}
