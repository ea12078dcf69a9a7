package com.bribeza.base.app

import android.app.Application
import android.content.Context

/**
 * The Application that the base, network, cache and chat layers reach the app through. It is set
 * in attachBaseContext, so the androidx.startup initializers, which run before onCreate, see it.
 */
open class BaseApplication : Application() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: BaseApplication
            private set
    }
}
