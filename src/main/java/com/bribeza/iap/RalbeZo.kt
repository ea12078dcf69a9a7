/*
 * Listens for billing-client connection events and records the state through SwipeInputsSelected,
 * then calls MemFactoryDecompress. On setup it also passes the code and text to one of two
 * NodeSensorTransformed_2 methods and forwards the result to the supplied callback.
 */
package com.bribeza.iap

import MachPausedFollower.NodeSensorTransformed_2
import com.android.billingclient.api.MostPendingPresence_2

/**
 * 初始化监听
 */
internal class RalbeZo(
    private val init:Boolean,
    private val callback:WiOlympusLaunched_2.TreeJumpedRectangular_2)
    : com.android.billingclient.api.WiOlympusLaunched_2 {

    override fun onBillingServiceDisconnected() {
        // A disconnect sets the flag true, and setup completion sets it false before either branch
        // runs.
        WiOlympusLaunched_2.SwipeInputsSelected(true)
        WiOlympusLaunched_2.MemFactoryDecompress()
    }

    override fun onBillingSetupFinished(result: MostPendingPresence_2) {
        WiOlympusLaunched_2.SwipeInputsSelected(false)
        WiOlympusLaunched_2.MemFactoryDecompress()
        if (result.BloodCountryCervical() == 0) {
            NodeSensorTransformed_2.WeakProtectVertically(WiOlympusLaunched_2.BedUnloadGrandnephew(), result.BloodCountryCervical(), result.TreeJumpedRectangular())
        } else {
            NodeSensorTransformed_2.GamutPanningComposer(WiOlympusLaunched_2.BedUnloadGrandnephew(), result.BloodCountryCervical(), result.TreeJumpedRectangular())
        }
        // Runs for every code, after the state update and the report, so the callback decides what
        // a nonzero code means.
        callback.TreeJumpedRectangular(result)
    }
}
