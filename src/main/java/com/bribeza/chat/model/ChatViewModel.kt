/*
 * Keeps the chat screen's chosen role and latest conversation as LiveData. setRoleItems and
 * setChatUserInfoList store a list, then pick one entry, post it and preload its role icon and
 * image via ImagePreloader; getRoleItemChatUserInfo matches the posted role against
 * UserRoleListManager's conversations.
 */
package com.bribeza.chat.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.bribeza.chat.data.ImagePreloader
import com.bribeza.chat.data.UserRoleListManager
import com.bribeza.chat.data.response.RoleItem
import java.util.Collections
import kotlin.random.Random

class ChatViewModel(application: Application) : AndroidViewModel(application) {
    private val roleItems = MutableLiveData<List<RoleItem>>()
    private val chatUserInfoList = MutableLiveData<List<ChatUserInfo>>()
    val chatUserInfo = MutableLiveData<ChatUserInfo?>(null)

    val roleItem = MutableLiveData<RoleItem?>(null)
    val vpnConnected = MutableLiveData(false)
    val chatAvatarState = MutableLiveData(0L)

    /**
     * Posts the first entry, which is the newest after sorting, or null for an empty list.
     */
    private fun fetchLatestChatUserInfo() {
        val chatUserInfo = chatUserInfoList.value.let {
            if(it == null || it.isEmpty()) {
                null
            }else{
                it[0]
            }
        }
        this.chatUserInfo.postValue(chatUserInfo)
        chatUserInfo ?: return
        chatUserInfo.roleInfo?.run {
            ImagePreloader.preload(listOf(roleIcon, roleImage))
        }
    }

    /**
     * A role from currentRole() wins; otherwise a random roleItems entry is posted, so repeated
     * calls may give different roles.
     */
    fun fetchCurrentRoleItem(){
        val roleItem = UserRoleListManager.currentRole() ?: roleItems.value.let {
            if(it == null || it.isEmpty()) {
                null
            }else{
                it.random(Random)
            }
        }
        this.roleItem.postValue(roleItem)
        roleItem ?: return
        ImagePreloader.preload(listOf(roleItem.roleIcon, roleItem.roleImage))
    }

    /**
     * Reads roleItem.value, which a pending postValue has not updated yet; returns the first
     * conversation with the same roleId.
     */
    fun getRoleItemChatUserInfo():ChatUserInfo?{
        val roleItem = roleItem.value ?: return null
        val chatUserInfoList = UserRoleListManager.chatUserInfoList().value ?: return null
        val list = chatUserInfoList.filter {
            it.roleId == roleItem.roleId
        }
        if(list.isEmpty()){
            return null
        }
        return list[0]
    }

    fun setChatUserInfoList(items: List<ChatUserInfo>) {
        // An empty list is ignored, leaving the previous list and chatUserInfo as they were.
        if(items.isEmpty()) {
            return
        }
        // Sorts the caller's list in place, newest lastMessageTime first: times 5, 9, 7 become 9,
        // 7, 5.
        Collections.sort(items) { o1, o2 ->
            o2.lastMessageTime.compareTo(o1.lastMessageTime)
        }
        chatUserInfoList.value = items
        fetchLatestChatUserInfo()
    }

    fun setRoleItems(items: List<RoleItem>) {
        roleItems.value = items
        fetchCurrentRoleItem()
    }
}
