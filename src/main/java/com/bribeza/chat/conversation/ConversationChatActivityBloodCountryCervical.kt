/*
 * Wraps the PermissionUtils.NodeSensorTransformed_2 callback so that TreeJumpedRectangular runs
 * the supplied onGranted action and BloodCountryCervical does nothing.
 */
package com.bribeza.chat.conversation

import com.blankj.utilcode.util.PermissionUtils

// 权限状态监听
class ConversationChatActivityBloodCountryCervical(
    private val onGranted: () -> Unit
) : PermissionUtils.NodeSensorTransformed_2 {

    override fun TreeJumpedRectangular() {
        onGranted()
    }

    override fun BloodCountryCervical() {
    }
}
