/*
 * Holds two LiveData lists: the catalogue of chat roles and the user's chat list. Each is filled
 * lazily on first access. Roles come from ChatCacheStore, then from a saved copy, then from a
 * bundled JSON asset; cached chat users are then linked to roles by roleId and sorted.
 * fetchChatUserRoleList refreshes the roles from the remote source at most once an hour, caches
 * them and appends a chat entry for each role that has none. The other public methods change the
 * posted list in place, usually re-sort it, post it again and save it through ChatCacheStore, so
 * callers share one mutable list.
 */
package com.bribeza.chat.data

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bribeza.base.app.BaseApplication
import com.bribeza.chat.data.ModesFailureAssociated.ChatCacheStore
import com.bribeza.chat.data.remote.ChatRoleRemoteDataSource
import com.bribeza.chat.data.response.ChatRoleResponse
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.model.ChatUserInfo
import com.bribeza.chat.model.ChatUserResponse
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UserRoleListManager {
    /**
     * Bundled asset that is read when no cached roles exist, and again as a fallback when a remote
     * fetch fails with syncToChatList set.
     */
    private const val CONFIG_FILE = "home_roles.config.json"
    /**
     * Milliseconds of the last completed remote refresh. It starts at zero, so the first fetch is
     * never held back by the one-hour window.
     */
    private var lastFetchTime = 0L
    /**
     * Set before the fetch coroutine starts and cleared when it ends, so overlapping calls return
     * at once.
     */
    private var isFetching = false

    // 用户角色列表 LiveData，首次访问时初始化
    val userRoleListLiveData: MutableLiveData<ArrayList<RoleItem>> by lazy {
        // Evaluated once. Later cache writes reach this LiveData only through postValue in
        // fetchChatUserRoleList.
        MutableLiveData(loadChatRoles().chatList)
    }

    // 聊天用户列表 LiveData，首次访问时初始化
    val chatUserListLiveData: MutableLiveData<MutableList<ChatUserInfo>> by lazy {
        // attachRolesToUserList reads userRoleListLiveData.value, so the first access here also
        // forces the role list to load.
        MutableLiveData(attachRolesToUserList())
    }

    // 按 sort 降序排列，sort 相同时按最后消息时间降序排列
    private fun sortUserList(userList: MutableList<ChatUserInfo>?) {
        userList ?: return
        // A negative result puts o1 first. Example: sorts 10 and 0 put the 10 first; two users
        // with sort 0 and times 500 and 900 put the 900 first.
        userList.sortWith(Comparator { o1, o2: ChatUserInfo ->
            if (o1.sort > o2.sort) {
                return@Comparator -1
            }
            if (o1.sort < o2.sort) {
                return@Comparator 1
            }
            if (o1.lastMessageTime > o2.lastMessageTime) {
                return@Comparator -1
            }
            if (o1.lastMessageTime < o2.lastMessageTime) 1 else 0
        })
    }

    private fun attachRolesToUserList(): MutableList<ChatUserInfo> {
        // toMutableList returns a new list, so the links and sorting below work on that list.
        val userList = ChatCacheStore.getChatUserList().userList.toMutableList()
        if (userList.isEmpty()) {
            return userList
        }
        // Any failure while linking is swallowed. Users then keep the roleInfo they had in the
        // cache, and the list is still sorted and returned.
        kotlin.runCatching {
            val roles = userRoleListLiveData.value ?: return@runCatching
            for (userInfo in userList) {
                // The first role with the same roleId is attached. Users with no match keep their
                // cached roleInfo.
                for (roleItem in roles) {
                    if (userInfo.roleId == roleItem.roleId) {
                        userInfo.roleInfo = roleItem
                        break
                    }
                }
            }
        }
        sortUserList(userList)
        return userList
    }

    /**
     * Order of sources: cached role list, then saved pre-chat roles, then the asset, then an empty
     * response.
     */
    private fun loadChatRoles(): ChatRoleResponse {
        val roleResponse = ChatCacheStore.getRoleList()
        if (roleResponse.chatList.isNotEmpty()) {
            return roleResponse
        }
        return loadChatRolesFromAssets()
    }

    /**
     * Returns count distinct indices from 0 until size in random order, or null when size or count
     * is zero or count exceeds size. Example: size 5 and count 3 shuffles [0,1,2,3,4] and keeps
     * three, such as [3,0,4].
     */
    private fun randomIndices(size: Int, count: Int): ArrayList<Int>? {
        if (size == 0 || count == 0) {
            return null
        }
        if (size < count) {
            return null
        }
        return if (size == 1) {
            arrayListOf(0)
        } else {
            val list = (0..<size).toList()
            val randomList = list.shuffled().take(count)
            return ArrayList(randomList)
        }
    }

    private fun loadChatRolesFromAssets(): ChatRoleResponse {
        // 首先尝试读取已保存的角色数据
        val savedResponse = ChatCacheStore.getPreChatRoles()
        if (savedResponse.chatList.isNotEmpty()) {
            return savedResponse
        }
        // Any failure, including a null parse result hitting !!, is recorded to Crashlytics and
        // turns into an empty response, so startup never throws from here.
        return try {
            val inputStream =
                BaseApplication.instance.assets.open(CONFIG_FILE)
            val buffer = inputStream.use { it.readBytes() }
            GsonUtils.fromJson(
                String(buffer),
                ChatRoleResponse::class.java
            )!!
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            // 兜底空数据
            ChatRoleResponse()
        }
    }

    /**
     * Turns the Flow into one suspend result. The first emitted value resumes the caller, and an
     * upstream error resumes it with that exception, which fetchChatUserRoleList catches.
     */
    private suspend fun getRemoteChatRoleList(): ChatRoleResponse = suspendCoroutine { requests ->
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            ChatRoleRemoteDataSource.getInstance()
                .fetchChatRole()
                .catch {
                    it.printStackTrace()
                    requests.resumeWithException(it)
                }
                .collect {
                    requests.resumeWith(Result.success(it))
                }
        }
    }

    /**
     * Saves the given ChatRoleResponse.
     */
    fun cacheRoleResponse(data: ChatRoleResponse) {
        // Data stored here is what loadChatRolesFromAssets returns before it tries the bundled
        // asset.
        ChatCacheStore.savePreChatRoles(data)
    }

    /**
     * Saves the given ChatRoleResponse.
     */
    fun updateRoleResponse(data: ChatRoleResponse) {
        // Writes to the same store as cacheRoleResponse.
        ChatCacheStore.savePreChatRoles(data)
    }

    /**
     * Fetches remote roles, preloads their avatars, publishes and caches them, then adds a chat
     * entry on the main thread for each new role. With syncToChatList set, a failure falls back to
     * roles from the asset.
     */
    fun fetchChatUserRoleList(syncToChatList: Boolean = true) {
        if (isFetching) return
        // 3600000 ms is one hour. lastFetchTime is set only after a non-empty response reaches the
        // main-thread step, so empty or failed fetches do not start the window.
        if (System.currentTimeMillis() - lastFetchTime < 3600000) return
        isFetching = true

        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            try {
                val roleResponse = getRemoteChatRoleList()
                val roleList = roleResponse.chatList
                // An empty remote list leaves the LiveData and cache untouched.
                if (roleList.isEmpty()) {
                    isFetching = false
                    return@launch
                }

                RolePreloader.preloadAvatars(roleList)
                userRoleListLiveData.postValue(roleList)
                cacheRoleResponse(roleResponse)

                // Reading and changing chatUserListLiveData.value happens on the main thread.
                withContext(Dispatchers.Main) {
                val userList = chatUserListLiveData.value
                if (syncToChatList && userList != null) {
                    roleList.forEach { roleItem ->
                        val existUserInfo = userList.firstOrNull { it.roleId == roleItem.roleId }
                        if (existUserInfo == null) {
                            userList.add(
                                ChatUserInfo(
                                    roleId = roleItem.roleId,
                                    lastMessageTime = System.currentTimeMillis(),
                                    lastMessage = roleItem.prologue.text,
                                    addTime = System.currentTimeMillis(),
                                    unreadCount = 1,
                                    roleInfo = roleItem
                                )
                            )
                        }
                    }
                }
                lastFetchTime = System.currentTimeMillis()
                chatUserListLiveData.postValue(userList)
                }
            } catch (e: Throwable) {
                // The fallback adds entries from the asset only. It does not update the role
                // LiveData or lastFetchTime, so the next call may try the remote source again.
                if (syncToChatList) {
                    // Fallback to bundled config when remote fails
                    try {
                        val inputStream = BaseApplication.instance.assets.open(CONFIG_FILE)
                        val buffer = inputStream.use { it.readBytes() }
                        val roleResponse = GsonUtils.fromJson(
                            String(buffer),
                            ChatRoleResponse::class.java
                        )
                        withContext(Dispatchers.Main) {
                        val userList = chatUserListLiveData.value
                        userList?.let { list ->
                            roleResponse.chatList.forEach { roleItem ->
                                val existUserInfo = list.firstOrNull { it.roleId == roleItem.roleId }
                                if (existUserInfo == null) {
                                    list.add(
                                        ChatUserInfo(
                                            roleId = roleItem.roleId,
                                            lastMessageTime = System.currentTimeMillis(),
                                            lastMessage = roleItem.prologue.text,
                                            addTime = System.currentTimeMillis(),
                                            unreadCount = 1,
                                            roleInfo = roleItem
                                        )
                                    )
                                }
                            }
                        }
                        chatUserListLiveData.postValue(userList)
                        }
                    } catch (ex: Throwable) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        ex.printStackTrace()
                    }
                }
            }
            // Reached after success, after a caught failure and after the fallback. The empty-list
            // path clears the flag itself before returning.
            isFetching = false
        }
    }

    /**
     * Append the role to the chat user list if missing, and persist the list when added.
     */
    fun addRoleUser(roleItem: RoleItem) {
        // Does nothing until the chat list exists.
        val userList = chatUserListLiveData.value ?: return
        val existUserInfo = userList.firstOrNull { it.roleId == roleItem.roleId }
        if (existUserInfo == null) {
            userList.add(
                ChatUserInfo(
                    roleId = roleItem.roleId,
                    lastMessageTime = System.currentTimeMillis(),
                    lastMessage = roleItem.prologue.text,
                    addTime = System.currentTimeMillis(),
                    unreadCount = 1,
                    roleInfo = roleItem
                )
            )
            // The list is saved only when a user was added, but it is re-sorted and posted either
            // way.
            ChatCacheStore.saveChatUserList(ChatUserResponse(userList))
        }
        sortUserList(userList)
        chatUserListLiveData.postValue(userList)
    }

    /**
     * Add the role as a chat user, or update its last message and unread count, then persist the list.
     */
    fun addOrUpdateUser(roleItem: RoleItem, lastMessage: String?, messageAdded: Int) {
        val userList = chatUserListLiveData.value ?: return
        val existUserInfo = userList.firstOrNull { it.roleId == roleItem.roleId }
        if (existUserInfo == null) {
            userList.add(
                ChatUserInfo(
                    roleId = roleItem.roleId,
                    lastMessageTime = System.currentTimeMillis(),
                    lastMessage = lastMessage ?: "",
                    addTime = System.currentTimeMillis(),
                    unreadCount = messageAdded,
                    roleInfo = roleItem
                )
            )
        } else {
            // An existing user changes only when lastMessage is non-null. Example: unreadCount 2
            // and messageAdded 3 give 5. A new user starts with messageAdded unread and an empty
            // message when lastMessage is null.
            if (lastMessage != null) {
                existUserInfo.lastMessage = lastMessage
                existUserInfo.lastMessageTime = System.currentTimeMillis()
                existUserInfo.unreadCount += messageAdded
            }
        }
        sortUserList(userList)
        ChatCacheStore.saveChatUserList(ChatUserResponse(userList))
        chatUserListLiveData.postValue(userList)
    }

    fun pinUserToTop(userInfo: ChatUserInfo) {
        val userList = chatUserListLiveData.value ?: return
        // Starting at 0 means the pinned sort is at least 10. Example: sorts 0 and 20 give the
        // pinned user 30, so it sorts above every other user.
        var maxSort = 0
        for (info in userList) {
            maxSort = max(maxSort, info.sort)
        }
        userInfo.sort = maxSort + 10
        sortUserList(userList)
        chatUserListLiveData.postValue(userList)
        ChatCacheStore.saveChatUserList(ChatUserResponse(userList))
    }

    fun findRoleById(id: String): RoleItem? {
        return userRoleListLiveData.value?.find { it.roleId == id }
    }

    /**
     * 标记角色消息已读
     */
    fun clearUnread(roleId: String) {
        val userList = chatUserListLiveData.value ?: return
        val userInfo = userList.firstOrNull { it.roleId == roleId } ?: return
        userInfo.unreadCount = 0
        chatUserListLiveData.postValue(userList)
        ChatCacheStore.saveChatUserList(ChatUserResponse(userList))
    }

    /**
     * 保存当前设置的角色信息
     */
    fun saveRole(roleItem: RoleItem) {
        ChatCacheStore.saveLastChatRoleItem(roleItem)
    }

    /**
     * 获取当前设置的角色信息
     */
    fun getCurrentRole(): RoleItem? {
        return ChatCacheStore.getLastChatRoleItem()
    }

    fun unpinUser(userInfo: ChatUserInfo) {
        val userList = chatUserListLiveData.value ?: return
        // Sort 0 returns the user to ordering by last message time among the other unpinned users.
        userInfo.sort = 0
        sortUserList(userList)
        chatUserListLiveData.postValue(userList)
        ChatCacheStore.saveChatUserList(ChatUserResponse(userList))
    }

    /**
     * 从聊天列表中移除指定 roleId 的用户。
     */
    fun removeUser(roleId: String) {
        val userList = chatUserListLiveData.value ?: return
        val userInfo = userList.firstOrNull { it.roleId == roleId } ?: return
        // clearUnread posts and saves the list once with the user still in it. The list is then
        // posted and saved again without the user.
        clearUnread(roleId)
        userList.remove(userInfo)
        chatUserListLiveData.postValue(userList)
        ChatCacheStore.saveChatUserList(ChatUserResponse(userList))
    }

    fun randomRole(): RoleItem? {
        val roleList = userRoleListLiveData.value
        if (roleList.isNullOrEmpty()) return null
        return roleList.random()
    }

    /**
     * Returns an empty list when roles are missing, when fewer than count exist, or when count is
     * zero. It returns null only if an exception is caught.
     */
    fun randomRoles(count: Int): ArrayList<RoleItem>? {
        val arrayList = ArrayList<RoleItem>()
        try {
            val roleList = userRoleListLiveData.value

            if (roleList == null || roleList.size < count) {
                return arrayList
            }
            val list = randomIndices(roleList.size, count)
            list?.let { list ->
                for (i in list) {
                    val item = roleList[i]
                    arrayList.add(item)
                }
            }
            return arrayList
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }

    }

    fun debugRandomRoles(context: Context) {
        val roleList = userRoleListLiveData.value
        if (roleList == null || roleList.size < 3) {
            return
        }

        val list = randomIndices(roleList.size, 3) ?: return
        var index = 0
        val size = roleList.size
        while (index < size) {
            if (list.contains(index)) {
                roleList.get(index)
            }
            index++
        }
    }

    /**
     * Unlike addOrUpdateUser, this uses the caller's timeStamp as lastMessageTime, so ordering
     * follows that time. currentFrom is added to unreadCount.
     */
    fun updateLastMessage(
        roleId: String,
        lastMessage: String,
        timeStamp: Long,
        currentFrom: Int
    ) {
        val userList = chatUserListLiveData.value ?: return
        val userInfo = userList.firstOrNull { it.roleId == roleId } ?: return
        userInfo.lastMessage = lastMessage
        userInfo.lastMessageTime = timeStamp
        userInfo.unreadCount += currentFrom
        sortUserList(userList)
        chatUserListLiveData.postValue(userList)
        ChatCacheStore.saveChatUserList(ChatUserResponse(userList))

    }

    /**
     * Adds a chat entry for each role that has none, then sorts, saves and posts once. If the chat
     * list is null, the whole function returns and nothing is saved.
     */
    suspend fun syncUsersWithRoles() {
        val roles = userRoleListLiveData.value
        if (roles != null) {
            for (role in roles) {
                try {
                    val userList = chatUserListLiveData.value ?: return
                    val existUserInfo = userList.firstOrNull { it.roleId == role.roleId }
                    if (existUserInfo == null) {
                        userList.add(
                            ChatUserInfo(
                                roleId = role.roleId,
                                lastMessageTime = System.currentTimeMillis(),
                                lastMessage = role.prologue.text,
                                addTime = System.currentTimeMillis(),
                                unreadCount = 1,
                                roleInfo = role
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        val userList = chatUserListLiveData.value ?: return
        sortUserList(userList)
        ChatCacheStore.saveChatUserList(ChatUserResponse(userList))
        chatUserListLiveData.postValue(userList)
    }

    fun getRoleInfoForUser(id: String): RoleItem? {
        // This is the roleInfo stored on the chat entry when it was linked or created, which can
        // differ from the current catalogue that findRoleById reads.
        val user = chatUserListLiveData.value?.firstOrNull { it.roleId == id }
        return user?.roleInfo
    }
}
