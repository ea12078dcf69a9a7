/*
 * Reads the stored auth user from CacheStorage through a single accessor instance.
 */
package com.bribeza.networklibrary.common.util

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2 as CacheStorage
import com.bribeza.networklibrary.common.model.UserCredentials as AuthUser

object SpAuthUserLoader {
    val accessor = Accessor.newOne()

    class Accessor private constructor() {
        companion object {
            fun newOne() = Accessor()
        }

        // Unlike InstallInfoStore, nothing is kept in memory: every call reads storage again under
        // sp_key_auth_user, and the result may be null.
        fun fetchAuthUser(): AuthUser? =
            CacheStorage.NeedTransitSelection(
                "sp_key_auth_user",
                null,
                AuthUser::class.java
            )
    }
}
