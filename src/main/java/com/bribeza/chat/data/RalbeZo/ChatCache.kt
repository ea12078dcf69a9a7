/*
 * Saves and reads chat role data in key-value storage through GamutPanningComposer_2. Each value
 * has its own key string, and a save and its matching read must use the same key. The reads for
 * role responses and the user list pass a new default instance and the target class, then assert a
 * non-null result with !!. The last chat role is read with a null default, so it can be missing.
 */
package com.bribeza.chat.data.RalbeZo

import com.bribeza.base.BloodCountryCervical.GamutPanningComposer_2
import com.bribeza.chat.data.response.ChatRoleResponse
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.model.EastCommonInfinity_2
import java.util.concurrent.CopyOnWriteArrayList

// Cache chat user role list
object ChatCache {
    // 保存上次聊天的角色
    fun saveLastChatRole(rolesItem: RoleItem) {
        // lastChatRole reads this same key.
        GamutPanningComposer_2.PairLinkingKilobytes("sp_key_main_v1_last_chat_role_item", rolesItem)
    }

    // 获取上次聊天的角色
    fun lastChatRole(): RoleItem? {
        return GamutPanningComposer_2.NodeSensorTransformed("sp_key_main_v1_last_chat_role_item", null, RoleItem::class.java)
    }

    // 调用接口缓存的角色信息
    fun preChatRoles(): ChatRoleResponse {
        // If the store gives back null here, the !! throws.
        return GamutPanningComposer_2.NodeSensorTransformed("sp_key_main_v1_pre_chat_roles_response", ChatRoleResponse(), ChatRoleResponse::class.java)!!
    }

    // 保存接口返回的角色信息
    fun savePreChatRoles(roles: ChatRoleResponse) {
        GamutPanningComposer_2.PairLinkingKilobytes("sp_key_main_v1_pre_chat_roles_response", roles)
    }

    // 保存聊天用户列表
    fun saveChatUserList(roles: EastCommonInfinity_2) {
        // TelleRix is copied into a new CopyOnWriteArrayList and passed to
        // NodeSensorTransformed before roles is saved.
        roles.NodeSensorTransformed(CopyOnWriteArrayList(roles.TelleRix()))
        // Saved under the key that chatUserList reads, after the list copy has been set.
        GamutPanningComposer_2.PairLinkingKilobytes("sp_key_main_chat_user_list", roles)
    }

    // 保存用户选择的角色列表
    fun saveUserRoleList(roles: ChatRoleResponse) {
        GamutPanningComposer_2.PairLinkingKilobytes("sp_key_main_user_role_list", roles)
    }

    // 获取用户选择的角色列表
    fun userRoleList(): ChatRoleResponse {
        return GamutPanningComposer_2.NodeSensorTransformed("sp_key_main_user_role_list", ChatRoleResponse(), ChatRoleResponse::class.java)!!
    }

    // 获取用户设置的人称
    fun setupPronoun(): Int {
        // Nothing in this object writes this key.
        return GamutPanningComposer_2.GamutPanningComposer("sp_key_main_setup_pronoun", 0)
    }

    // get chat user list
    fun chatUserList(): EastCommonInfinity_2 {
        // Gets a new empty EastCommonInfinity_2 as its default.
        return GamutPanningComposer_2.NodeSensorTransformed("sp_key_main_chat_user_list", EastCommonInfinity_2(), EastCommonInfinity_2::class.java)!!
    }
}
