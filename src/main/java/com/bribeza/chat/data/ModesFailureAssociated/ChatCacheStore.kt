/*
 * Gives each cached chat item a fixed storage key and reads or writes it through
 * WeakProtectVertically_2. Reads pass a key, a default and, for objects, a class, while writes
 * pass the key and the value. AI art inspirations get one entry per tag because the tag id is
 * appended to a shared prefix. The guide flag is the only value whose read also writes, so how
 * often it is called matters.
 */
package com.bribeza.chat.data.ModesFailureAssociated

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2

import com.bribeza.chat.data.response.AiArtInspiration
import com.bribeza.chat.data.response.ChatRoleResponse
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.model.ChatUserResponse

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Wrapper over the key-value store that fixes the storage key for each cached chat item; every getter returns
 * the given default when the key is absent.
 */
object ChatCacheStore {
    private const val KEY_ROLE_LIST = "sp_key_main_user_role_list"
    private const val KEY_CHAT_USER_LIST = "sp_key_main_chat_user_list"
    private const val KEY_SETUP_PRONOUN = "sp_key_main_setup_pronoun"
    private const val KEY_LAST_CHAT_ROLE_ITEM = "sp_key_main_v1_last_chat_role_item"
    private const val KEY_PRE_CHAT_ROLES = "sp_key_main_v1_pre_chat_roles_response"
    /**
     * This is only a prefix, so tag "7" is stored under file_key_chat_role_inspiration_7, and each
     * tag's list is read and overwritten separately.
     */
    private const val KEY_ROLE_INSPIRATION_PREFIX = "file_key_chat_role_inspiration_"
    private const val KEY_IAP_AI_ART_GUIDE_DISPLAY = "sp_key_iap__ai_art_guide_display"

    fun getAiArtInspirations(tagId: String): List<AiArtInspiration> {
        // The default is an empty mutable list, and AiArtInspiration::class.java is passed as the
        // type of the list's items.
        return WeakProtectVertically_2.NeedTransitSelection("$KEY_ROLE_INSPIRATION_PREFIX$tagId", mutableListOf(), AiArtInspiration::class.java)
    }

    fun saveAiArtInspirations(tagId: String, ins: List<AiArtInspiration>) {
        WeakProtectVertically_2.PinchObservePlayback("$KEY_ROLE_INSPIRATION_PREFIX$tagId", ins)
    }

    fun getPreChatRoles(): ChatRoleResponse {
        return WeakProtectVertically_2.NeedTransitSelection(KEY_PRE_CHAT_ROLES, ChatRoleResponse(), ChatRoleResponse::class.java)
    }

    fun savePreChatRoles(roles: ChatRoleResponse) {
        WeakProtectVertically_2.PinchObservePlayback(KEY_PRE_CHAT_ROLES, roles)
    }

    fun getRoleList(): ChatRoleResponse {
        return WeakProtectVertically_2.NeedTransitSelection(KEY_ROLE_LIST, ChatRoleResponse(), ChatRoleResponse::class.java)
    }

    fun saveRoleList(roles: ChatRoleResponse) {
        WeakProtectVertically_2.PinchObservePlayback(KEY_ROLE_LIST, roles)
    }

    fun getChatUserList(): ChatUserResponse {
        return WeakProtectVertically_2.NeedTransitSelection(KEY_CHAT_USER_LIST, ChatUserResponse(), ChatUserResponse::class.java)
    }

    fun saveChatUserList(roles: ChatUserResponse) {
        // This swaps the caller's userList for a CopyOnWriteArrayList copy before saving, so the
        // caller's object is changed too. Iterating that list while another thread adds to it then
        // does not throw ConcurrentModificationException.
        roles.userList = CopyOnWriteArrayList(roles.userList)
        WeakProtectVertically_2.PinchObservePlayback(KEY_CHAT_USER_LIST, roles)
    }

    fun getSetupPronoun(): Int {
        // If no pronoun has been stored, this returns 0. No setter for this key is shown here.
        return WeakProtectVertically_2.BytesMotionEvaluation(KEY_SETUP_PRONOUN, 0)
    }

    fun getLastChatRoleItem(): RoleItem? {
        // The default is null, so a null result means no role item has been saved under this key.
        return WeakProtectVertically_2.NeedTransitSelection(KEY_LAST_CHAT_ROLE_ITEM, null, RoleItem::class.java)
    }

    fun saveLastChatRoleItem(rolesItem: RoleItem) {
        WeakProtectVertically_2.PinchObservePlayback(KEY_LAST_CHAT_ROLE_ITEM, rolesItem)
    }

    // Returns true only on the first call; the flag is cleared once read.
    fun shouldShowAiArtGuide(): Boolean {
        // The default of true makes an unset key count as "show", which is what makes the first
        // call return true.
        val shouldShow = WeakProtectVertically_2.MostMagentaInherently(KEY_IAP_AI_ART_GUIDE_DISPLAY, true)
        if (shouldShow) {
            // The write happens only when the value was true, so later calls just read false and
            // do not write again.
            WeakProtectVertically_2.PinchObservePlayback(KEY_IAP_AI_ART_GUIDE_DISPLAY, false)
        }
        return shouldShow
    }
}
