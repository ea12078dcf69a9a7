/*
 * Keeps the signed-in user in a static field, backed by a stored copy under "sp_key_auth_user",
 * and tells registered listeners when it changes. setUser is the one write path: it saves or
 * clears the stored copy, updates memory, calls UserHelper and then posts listener callbacks to
 * the main thread. getCurrentUser reads memory first and falls back to storage. When no user with
 * a uid is held, visitorLogin, also reached through onAuthError, requests a visitor account and
 * hands it to setUser.
 */
package com.bribeza.base.auth

import com.bribeza.base.sp.SpUtils
import com.bribeza.base.task.OnTaskCompleteListener
import com.bribeza.base.task.Task
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.auth.bean.User
import com.bribeza.base.auth.bean.UserProfile
import com.bribeza.base.network.HttpManager
import com.bribeza.base.network.ApiUrl
import com.bribeza.base.network.BaseRequest
import com.bribeza.base.user.UserHelper

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class BaseAuthManager {

    /**
     * CopyOnWriteArrayList makes notification iterate a snapshot, so a listener that removes
     * itself inside onChanged does not break the loop. A listener added twice is called twice.
     */
    private val authStateListeners: MutableList<AuthStateListener> = CopyOnWriteArrayList()
    private val profileStateListeners: MutableList<ProfileStateListener> = CopyOnWriteArrayList()

    companion object {
        @Volatile
        private var instance: BaseAuthManager? = null
        // This sits in the companion, so every BaseAuthManager instance shares this one user.
        private var currentUser: User? = null

        // setAuthManager must run before getAuthManager, or the lateinit read throws.
        private lateinit var authManager: BaseAuthManager

        @JvmStatic
        private fun createInstance(): BaseAuthManager {
            var manager = instance
            if (manager == null) {
                synchronized(this) {
                    manager = instance
                    if (manager == null) {
                        manager = BaseAuthManager()
                        instance = manager
                    }
                }
            }
            return manager!!
        }

        fun getAuthManager(): BaseAuthManager {
            return authManager
        }

        fun setCurrentUser(user: User?) {
            currentUser = user
        }

        fun setAuthManager(auth: BaseAuthManager) {
            authManager = auth
        }

        fun getCurrentUser(): User? {
            // Without a uid in memory, fall back to the stored user
            if (currentUser != null && currentUser?.getUid()!!.isNotBlank()) {
                return currentUser
            }
            return SpUtils.getObject(
                "sp_key_auth_user",
                null,
                User::class.java
            )
        }
    }

    init {
        // If reading the stored user fails, the error is printed and swallowed, and currentUser
        // keeps its earlier value.
        try {
            currentUser =
                SpUtils.getObject<User>(
                    "sp_key_auth_user",
                    null,
                    User::class.java
                )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    open fun setUser(user: User?) {
        // Passing null signs out: with the stored copy removed, getCurrentUser's fallback also
        // yields null.
        if (user == null) {
            SpUtils.remove("sp_key_auth_user")
        } else {
            SpUtils.putObject("sp_key_auth_user", user, true)
        }
        currentUser = user
        UserHelper.onUserChanged(BaseApplication.instance)
        // Listeners run later on the main thread, after this method has returned.
        notifyAuthStateChanged()
    }

    open fun onAuthError(errorCode: Int) {
        //未登录先游客登录
        visitorLogin()
    }

    open fun getUserProfile(): UserProfile {
        // Each getCurrentUser call may read storage again when memory has no uid. A missing user
        // or profile yields a new default UserProfile.
        if (getCurrentUser() != null && getCurrentUser()?.userProfile != null) return getCurrentUser()!!.userProfile
        return UserProfile()
    }

    open fun isVisitor(): Boolean {
        return getUserProfile().isVisitor
    }

    open fun visitorLogin() {
        // Any held user with a non-blank uid, visitor or not, stops the request, so repeated auth
        // errors do not log in again.
        if (getCurrentUser() != null && getCurrentUser()!!.getUid().isNotBlank()) return

        HttpManager.getInstance().post(
            ApiUrl.Auth.VISITOR_LOGIN, BaseRequest(), AuthResponse::class.java,
            object : OnTaskCompleteListener<AuthResponse> {
                override fun onResult(task: Task<AuthResponse>) {
                    // A failed request is dropped with no retry, and the current user stays
                    // unchanged.
                    if (!task.isSuccessful()) return
                    val authResponse = task.result()
                    val user = User()
                    user.loginWith = "visitor"
                    user.profile = authResponse.profile
                    user.uid = authResponse.uid
                    user.token = authResponse.token
                    setUser(user)
                }
            })
    }

    fun addAuthStateListener(listener: AuthStateListener) {
        authStateListeners.add(listener)
        // A listener added while a user with a uid is held gets onChanged at once on the caller's
        // thread, besides later posted calls.
        if (getCurrentUser() != null && getCurrentUser()!!.getUid().isNotBlank()) {
            listener.onChanged()
        }
    }

    fun addProfileStateListener(listener: ProfileStateListener) {
        profileStateListeners.add(listener)
        if (getCurrentUser() != null && getCurrentUser()!!.getUid().isNotBlank()) {
            listener.onChanged()
        }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        authStateListeners.remove(listener)
    }

    fun removeProfileStateListener(listener: ProfileStateListener) {
        profileStateListeners.remove(listener)
    }

    protected fun notifyAuthStateChanged() {
        // The callbacks run on the main dispatcher whatever thread calls this, including the
        // network callback in visitorLogin.
        GlobalScope.launch(Dispatchers.Main) {
            authStateListeners.forEach {
                it.onChanged()
            }
        }
    }

    protected fun notifyProfileStateChanged() {
        GlobalScope.launch(Dispatchers.Main) {
            profileStateListeners.forEach {
                it.onChanged()
            }
        }
    }
}
