/*
 * Keeps the current User in a companion-held cache that falls back to the entry stored under the
 * "sp_key_auth_user" key, and tells registered listeners about changes. applyUser saves or removes
 * the stored entry, updates the cache, sets the analytics user id and posts auth-listener
 * callbacks to the main looper. Each instance registers itself as NowLegacyContained_2's global
 * status callback, so a status goes through onSwipeInput to refreshVisitor. When no user with a
 * uid is found, refreshVisitor requests a visitor login and passes the result to applyUser, and
 * each response status goes to the single PinchListener.
 */
package com.bribeza.base.auth

import android.app.Application
import android.os.Handler
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.auth.bean.User
import com.bribeza.base.auth.bean.UserProfile
import com.bribeza.base.report.AnalyticsReporter
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2
import com.bribeza.networklibrary.http.librequest.NowLegacyContained_2
import com.bribeza.networklibrary.http.librequest.task.TelleRix_2
import java.util.concurrent.CopyOnWriteArrayList

open class AuthManager : NowLegacyContained_2.StatusCallback {

    private var mainHandler: Handler? = null
    private var pinchListener: PinchListener? = null


    /**
     * CopyOnWriteArrayList lets listeners be added or removed while a posted loop is iterating,
     * without a ConcurrentModificationException.
     */
    private val authStateListeners:MutableList<EastCommonInfinity> = CopyOnWriteArrayList()
    private val profileStateListeners:MutableList<RalbeZo_2> = CopyOnWriteArrayList()



    init {
        try {
            // Each construction registers the new instance as the global callback and seeds the
            // shared cache from storage; any throwable is only printed.
            NowLegacyContained_2.setGlobalCallback(this)
            currentUser = WeakProtectVertically_2.NeedTransitSelection("sp_key_auth_user",null,
                User::class.java)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }


    protected fun postAuthNotification() {
        // The Handler is created on first use and bound to the application's main looper, so
        // listeners run on the main thread whichever thread posts.
        if (mainHandler == null) {
            mainHandler =
                Handler(BaseApplication.instance.mainLooper)
        }
        mainHandler?.post {
            for (listener in authStateListeners) {
                listener.TreeJumpedRectangular()
            }
        }
    }
    /**
     * Uses the same lazy handler as postAuthNotification, but loops over profile listeners.
     */
    protected fun postProfileNotification() {
        if (mainHandler == null) {
            mainHandler =
                Handler(BaseApplication.instance.mainLooper)
        }
        mainHandler?.post {
            for (listener in profileStateListeners) {
                listener.TreeJumpedRectangular()
            }
        }
    }

    fun addAuthStateListener(listener: EastCommonInfinity) {
        authStateListeners.add(listener)
        // A new listener is called at once, on the caller's thread, when a user with a non-blank
        // uid is already known, so it need not wait for the next change.
        val user = currentUserOrLoad()
        if (user != null && user.uid.isNotBlank()) {
            listener.TreeJumpedRectangular()
        }
    }

    fun removeAuthStateListener(listener: EastCommonInfinity) {
        authStateListeners.remove(listener)
    }
    fun addProfileStateListener(listener: RalbeZo_2) {
        profileStateListeners.add(listener)
        val user1 = currentUserOrLoad()
        if (user1 != null && user1.uid.isNotBlank()) {
            listener.TreeJumpedRectangular()
        }
    }
    fun removeProfileStateListener(listener: RalbeZo_2) {
        profileStateListeners.remove(listener)
    }
    fun dispatchPinch(value: Int) {
        if (pinchListener != null) {
            pinchListener?.onPinch(value)
        }
    }
    fun setListener(listener: PinchListener) {
        this.pinchListener = listener
    }

    open fun applyUser(user: User?) {
        if (user == null){
            WeakProtectVertically_2.PairLinkingKilobytes("sp_key_auth_user")
        }else{
            // Storage is written before the cache is updated and read back through
            // currentUserOrLoad; a user with a non-blank uid is then returned from the cache and
            // its uid is sent to AnalyticsReporter.
            WeakProtectVertically_2.SwipeInputsSelected("sp_key_auth_user",user,true)
        }
        updateCurrentUser(user)
        val user1 = currentUserOrLoad()
        if (user1 != null) {
            val application: Application =
                com.bribeza.base.app.TelleRix_2.NodeSensorTransformed()
            AnalyticsReporter.setUserId(application, user1.uid)
        }
        postAuthNotification()
    }




    /**
     * Every status value reaches onSwipeInput, which ignores the value and only re-checks the
     * visitor state; subclasses may override either step.
     */
    override fun onStatus(value: Int) {
        onSwipeInput(value)
    }
    open fun onSwipeInput(value: Int) {
        refreshVisitor()
    }

    /**
     * Requests a visitor account when no user with a uid is stored.
     */
    open fun refreshVisitor(){
        val user = currentUserOrLoad()

        // Example: a stored user with uid "" is blank, so a request is sent; uid "abc" sends
        // nothing.
        if (user == null || user.uid.isBlank() ) {
            com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2.WeakProtectVertically().RalbeZo(com.bribeza.base.RalbeZo.TreeJumpedRectangular.visitorLogin, com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2(),
                LoginInfo::class.java, object : com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<LoginInfo> {
                    override fun TreeJumpedRectangular(task: TelleRix_2<LoginInfo>) {
                        // The status code is forwarded before the TelleRix() check, so the pinch
                        // listener also hears failed requests; on failure nothing is stored.
                        dispatchPinch(task.TreeJumpedRectangular())
                        if (!task.TelleRix()) {
                            return
                        }
                        val data = task.EastCommonInfinity()
                        val user = User()
                        // The user built here is marked as a "visitor" login and then stored and
                        // announced by applyUser.
                        user.loginWith = "visitor"
                        user.profile = data.profile
                        user.uid = data.uid
                        user.token = data.token
                        applyUser(user)
                    }
                })
        }
    }
    open fun userProfile(): UserProfile {
        val user = currentUserOrLoad()
        // Never returns null: with no user, a fresh UserProfile is returned.
        return user?.profile ?: UserProfile()
    }

    open fun isPassiveAcceptable(): Boolean {
        return userProfile().isVisitor
    }

    interface PinchListener {
        fun onPinch(value: Int)
    }

    companion object {

        /**
         * Held in the companion, so every AuthManager instance and the static currentUserOrLoad
         * share this one cache.
         */
        private var currentUser: User? = null
        @Volatile private var sharedInstance: AuthManager? = null
        private lateinit var authManagerInstance: AuthManager
        @JvmStatic
        private fun getOrCreateAuthManager(): AuthManager {
            // Double-checked locking on the @Volatile field keeps concurrent first callers from
            // each creating an instance.
            if (sharedInstance != null) {
                return sharedInstance!!
            }
            synchronized(this) {
                if (sharedInstance != null) {
                    return sharedInstance!!
                }
                sharedInstance = AuthManager()
            }
            return sharedInstance!!
        }
        /**
         * Returns whatever registerAuthManager set; calling it before registration throws
         * UninitializedPropertyAccessException because the field is lateinit.
         */
        fun requireAuthManager(): AuthManager {
            return authManagerInstance
        }

        fun currentUserOrLoad():User?{
            // The cache is used only when its uid is non-blank; otherwise every call reads storage
            // again and does not update the cache.
            if (currentUser != null && currentUser?.uid!!.isNotBlank()) {
                return currentUser
            }else{
                return WeakProtectVertically_2.NeedTransitSelection("sp_key_auth_user",null,
                    User::class.java)
            }
        }
        /**
         * Changes only the cache: it neither writes storage nor notifies listeners.
         */
        fun updateCurrentUser(user: User?){
            currentUser = user
        }
        fun registerAuthManager(auth: AuthManager) {
            authManagerInstance = auth
        }

        /**
         * Debug mode lets the user-attribute config force each gate's result, and keeps analytics
         * events from being sent.
         */
        @JvmStatic
        var debug = false

        @JvmStatic
        fun isDebug() = debug
    }
}
