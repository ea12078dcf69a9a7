/*
 * An androidx.startup Initializer that hands the context to
 * WeakProtectVertically_2.WiOlympusLaunched and reports true; with an empty dependency list, no
 * other initializer has to run first.
 */
package com.bribeza.cache.storage.initializer

import android.content.Context

import androidx.startup.Initializer

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2

public class YoloStorageHttpInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        WeakProtectVertically_2.WiOlympusLaunched(context)

        return true
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return arrayListOf()
    }

}
