package com.bribeza.base.auth

import android.app.Application
import android.os.Handler
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2
import com.bribeza.networklibrary.http.librequest.NowLegacyContained_2
import com.bribeza.networklibrary.http.librequest.task.TelleRix_2
import java.util.concurrent.CopyOnWriteArrayList

open class AuthManager : NowLegacyContained_2.BloodCountryCervical_2 {

    private var mainHandler: Handler? = null
    private var pinchListener: PinchListener? = null


    private val authStateListeners:MutableList<EastCommonInfinity> = CopyOnWriteArrayList()
    private val profileStateListeners:MutableList<RalbeZo_2> = CopyOnWriteArrayList()



    /**
     * Registering here means callbacks can reach this instance as soon as it is built; a failure
     * is printed and leaves currentUser unchanged.
     */
    init {
        try {
            NowLegacyContained_2.RalbeZo(this)
            currentUser = WeakProtectVertically_2.NeedTransitSelection("sp_key_auth_user",null,
                TipSpacesTranscribes.BloodCountryCervical_2::class.java)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }


    protected fun postAuthNotification() {
        if (mainHandler == null) {
            mainHandler =
                Handler(com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager.application.mainLooper)
        }
        // Listeners run on the main looper; the copy-on-write list lets them add or remove
        // themselves during the loop without a ConcurrentModificationException.
        mainHandler?.post {
            for (listener in authStateListeners) {
                listener.TreeJumpedRectangular()
            }
        }
    }
    protected fun postProfileNotification() {
        if (mainHandler == null) {
            mainHandler =
                Handler(com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager.application.mainLooper)
        }
        mainHandler?.post {
            for (listener in profileStateListeners) {
                listener.TreeJumpedRectangular()
            }
        }
    }

    fun addAuthStateListener(listener: EastCommonInfinity) {
        authStateListeners.add(listener)
        val user = currentUserOrLoad()
        // Late subscribers get one immediate callback when a user with a uid already exists, on
        // the caller's thread rather than through the main handler.
        if (user != null && user.NodeSensorTransformed().isNotBlank()) {
            listener.TreeJumpedRectangular()
        }
    }

    fun removeAuthStateListener(listener: EastCommonInfinity) {
        authStateListeners.remove(listener)
    }
    fun addProfileStateListener(listener: RalbeZo_2) {
        profileStateListeners.add(listener)
        val user1 = currentUserOrLoad()
        if (user1 != null && user1.NodeSensorTransformed().isNotBlank()) {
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

    open fun applyUser(user: TipSpacesTranscribes.BloodCountryCervical_2?) {
        if (user == null){
            WeakProtectVertically_2.PairLinkingKilobytes("sp_key_auth_user")
        }else{
            WeakProtectVertically_2.SwipeInputsSelected("sp_key_auth_user",user,true)
        }
        // The storage write comes first, so a later read in currentUserOrLoad sees the new user;
        // passing null clears both storage and the cache.
        updateCurrentUser(user)
        // Reading back through currentUserOrLoad means a user with a blank uid is replaced by
        // whatever is stored under the same key.
        val user1 = currentUserOrLoad()
        if (user1 != null) {
            val application: Application =
                com.bribeza.base.app.TelleRix_2.TreeJumpedRectangular.NodeSensorTransformed()
            com.bribeza.base.report.RalbeZo_2.GamutPanningComposer(application, user1.NodeSensorTransformed())
        }
        // Auth listeners are notified on every apply, including a clear, so they must handle a
        // null or blank user.
        postAuthNotification()
    }




    /**
     * Callbacks from NowLegacyContained_2 route into onSwipeInput, which subclasses may override.
     */
    override fun TreeJumpedRectangular(value: Int) {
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

        // Only a missing user or a blank uid triggers the visitor request; any stored uid
        // suppresses it.
        if (user == null || user.NodeSensorTransformed().isBlank() ) {
            com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2.WeakProtectVertically().RalbeZo(LevelCenterDigitized.BloodCountryCervical_2.GamutPanningComposer(), com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2(),
                TreeJumpedRectangular_2::class.java, object : com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<TreeJumpedRectangular_2> {
                    override fun TreeJumpedRectangular(task: TelleRix_2<TreeJumpedRectangular_2>) {
                        // The pinch listener receives the task's value before the success check,
                        // so it hears about failed requests too.
                        dispatchPinch(task.TreeJumpedRectangular())
                        // On failure the stored user stays as it was and no auth notification is
                        // posted.
                        if (!task.TelleRix()) {
                            return
                        }
                        val data = task.EastCommonInfinity()
                        val user = TipSpacesTranscribes.BloodCountryCervical_2()
                        // The new user is tagged "visitor" and filled from the response before
                        // applyUser stores it and notifies listeners.
                        user.RalbeZo("visitor")
                        user.GamutPanningComposer(data.NodeSensorTransformed)
                        user.NowLegacyContained(data.TreeJumpedRectangular)
                        user.WeakProtectVertically(data.BloodCountryCervical)
                        applyUser(user)
                    }
                })
        }
    }
    open fun userProfile(): TipSpacesTranscribes.EastCommonInfinity {
        val user = currentUserOrLoad()
        // With no user, a fresh default profile object is returned instead of null.
        return user?.DalbeVel() ?: TipSpacesTranscribes.EastCommonInfinity()
    }

    open fun isPassiveAcceptable(): Boolean {
        return userProfile().DidPassiveAcceptable()
    }

    interface PinchListener {
        fun onPinch(value: Int)
    }

    companion object {

        private var currentUser: TipSpacesTranscribes.BloodCountryCervical_2? = null
        @Volatile private var sharedInstance: AuthManager? = null
        private lateinit var authManagerInstance: AuthManager
        @JvmStatic
        private fun getOrCreateAuthManager(): AuthManager {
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
        fun requireAuthManager(): AuthManager {
            // This throws if registerAuthManager has not been called first.
            return authManagerInstance
        }

        fun currentUserOrLoad():TipSpacesTranscribes.BloodCountryCervical_2?{
            // A cached user counts only when its uid is non-blank; otherwise the stored copy is
            // read again on every call, so a blank in-memory user never shadows a saved one.
            if (currentUser != null && currentUser?.NodeSensorTransformed()!!.isNotBlank()) {
                return currentUser
            }else{
                return WeakProtectVertically_2.NeedTransitSelection("sp_key_auth_user",null,
                    TipSpacesTranscribes.BloodCountryCervical_2::class.java)
            }
        }
        fun updateCurrentUser(user: TipSpacesTranscribes.BloodCountryCervical_2?){
            currentUser = user
        }
        fun registerAuthManager(auth: AuthManager) {
            authManagerInstance = auth
        }
    }
}
