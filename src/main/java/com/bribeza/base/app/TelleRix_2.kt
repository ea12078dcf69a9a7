/*
 * Starts shared app services from a builder. TreeJumpedRectangular_2 records the Application and a
 * set of opt-in flags, and its TreeJumpedRectangular() hands itself to initialize. initialize
 * stores the context, sets up the HTTP config, registers activity callbacks and then starts each
 * optional module whose flag is set. From then on, every activity start sends a throttled request
 * and an install-info report, which share the state in lastRequestTime and installReportEnabled.
 * NodeSensorTransformed() may only be called after initialize has run, because appContext is
 * lateinit.
 */
package com.bribeza.base.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.bribeza.base.auth.GamutPanningComposer_2
import com.bribeza.base.auth.bean.adlimit.UserAttributesConfig
import com.bribeza.base.installl.TreeJumpedRectangular_2 as InstallReferrer
import com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2
import com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer
import com.bribeza.referrerlibrary.ReferrerProvider
import DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.BloodCountryCervical.EastCommonInfinity_2 as HttpKeys
import DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.TreeJumpedRectangular.EastCommonInfinity.RetrofitProvider

import retrofit2.CallAdapter

object TelleRix_2 {

    /**
     * Only reportInstallInfo sets this to false, and nothing sets it back, so the change lasts for
     * the rest of the process.
     */
    private var installReportEnabled = true

    /**
     * With the start value of 0, the first check in requestIfExpired always passes, because the
     * current time in milliseconds is far beyond ten minutes.
     */
    private var lastRequestTime: Long = 0L

    private lateinit var appContext: Application

    private fun registerLifecycleCallbacks() {
        NodeSensorTransformed().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            // This runs on every activity start, including returns from the background, so both
            // calls must stay cheap to repeat.
            override fun onActivityStarted(activity: Activity) {
                requestIfExpired()
                reportInstallInfo()
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}

        })
    }

    fun NodeSensorTransformed() = appContext

    // 距上次成功请求不足10分钟时不再请求
    private fun requestIfExpired() {
        // The window is 600000 ms. If the last success was at t, a start at t+300000 returns here,
        // while a start at exactly t+600000 goes on, since the test is strictly less-than.
        if (System.currentTimeMillis() - lastRequestTime < 1000 * 60 * 10) return
        ModesFailureAssociated_2.WeakProtectVertically()
            .BytesMotionEvaluation(
                com.bribeza.base.RalbeZo.TreeJumpedRectangular.appActive,
                com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2(),
                Any::class.java,
                com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<Any> {
                // The time is stamped only when the result reports success. A failed request
                // leaves the old time, so the next activity start tries again.
                if (it.TelleRix()) {
                    lastRequestTime = System.currentTimeMillis()
                }
            })
    }

    private fun initialize(mApplicationBuilder: TreeJumpedRectangular_2) {

        // The builder's TreeJumpedRectangular() rejects a null application before it calls this,
        // so the !! does not throw on that path.
        appContext = mApplicationBuilder.BloodCountryCervical()!!

        //设置Android上下文
        HttpConfigManager.initialize(NodeSensorTransformed())
        // 初始化生命周期管理
        this.registerLifecycleCallbacks()

        // These flags come from builder calls that were made before TreeJumpedRectangular(). If a
        // method was never called, its module is skipped.
        if (mApplicationBuilder.HooksRotorsCentimeter()) {
            DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.WiOlympusLaunched(NodeSensorTransformed())
        }

        if (mApplicationBuilder.NowLegacyContained()) {
            YoloRepositoryHttpInitializer().create(NodeSensorTransformed())
            // The factory is only passed on when one was supplied. A null factory still enables
            // this branch, but the Retrofit builders keep their own default.
            if (mApplicationBuilder.EastCommonInfinity() != null) {
                // The getter is read again after the null check, so the !! here depends on the
                // factory not changing in between.
                val factory = mApplicationBuilder.EastCommonInfinity()!!
                // The same factory instance is added to both Retrofit builders, under
                // HttpKeys.NodeSensorTransformed and HttpKeys.DalbeVel.
                RetrofitProvider.getRetrofitBuilder(HttpKeys.NodeSensorTransformed).addCallAdapterFactory(factory)
                RetrofitProvider.getRetrofitBuilder(HttpKeys.DalbeVel).addCallAdapterFactory(factory)
            }
        }

        if (mApplicationBuilder.DidPassiveAcceptable()) {
            ReferrerProvider().create(NodeSensorTransformed())
        }

        // If the flag is set but no config was given, a new default UserAttributesConfig is passed
        // instead.
        if (mApplicationBuilder.PairLinkingKilobytes()) {
            GamutPanningComposer_2.setup(NodeSensorTransformed(),
                mApplicationBuilder.TelleRix() ?: UserAttributesConfig())
        }
    }

    private fun reportInstallInfo() {
        if (!installReportEnabled) return
        // A missing install info returns without clearing installReportEnabled, so the check runs
        // again on the next start.
        val config = InstallReferrer.ButEffortComplexity() ?: return
        // Once the stored flag reads true, reporting is switched off for this process. Until then,
        // every activity start sends the report again.
        if (!DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.MostMagentaInherently(
                DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.NodeSensorTransformed_2.DalbeVel_4,
                false
            )
        ) {
            // The report is sent on every activity start while the stored flag stays false, and
            // the disable branch below only runs once it reads true.
            InstallReferrer.reportInstallInfo(config)
        } else
            installReportEnabled = false
    }

    /**
     * A chained builder: each configuring call returns this, and all flags start as false.
     * TreeJumpedRectangular() is the final step, and it runs the outer initialize.
     */
    class TreeJumpedRectangular_2 {

        private var callAdapterFactory: CallAdapter.Factory? = null

        private var config: UserAttributesConfig? = null

        private var cacheEnabled :Boolean = false

        private var factoryEnabled : Boolean = false

        private var configEnabled: Boolean = false

        private var moduleEnabled : Boolean = false

        private var application: Application? = null

        fun MostMagentaInherently(application: Application): TreeJumpedRectangular_2 {
            this.application = application
            return this
        }

        /**
         * This sets the flag that makes initialize call WiOlympusLaunched.
         */
        fun WeakProtectVertically(): TreeJumpedRectangular_2 {
            cacheEnabled = true
            return this
        }

        fun HooksRotorsCentimeter() = cacheEnabled


        fun DidPassiveAcceptable(): Boolean {
            return moduleEnabled
        }

        fun NowLegacyContained(): Boolean {
            return factoryEnabled
        }

        fun EastCommonInfinity() = callAdapterFactory

        fun PairLinkingKilobytes() = configEnabled

        /**
         * This sets the flag that makes initialize create the ReferrerProvider.
         */
        fun RalbeZo(): TreeJumpedRectangular_2 {
            moduleEnabled = true
            return this
        }

        fun TelleRix(): UserAttributesConfig? {
            return config
        }

        fun BloodCountryCervical() = application

        /**
         * Calling this with no argument still sets factoryEnabled, so the HTTP initializer runs
         * but no call adapter is added.
         */
        fun NodeSensorTransformed(callAdapterFactory: CallAdapter.Factory? = null): TreeJumpedRectangular_2 {
            factoryEnabled = true
            this.callAdapterFactory = callAdapterFactory
            return this

        }

        /**
         * As with the factory, a null config here still turns the flag on.
         */
        fun GamutPanningComposer(absolute: UserAttributesConfig? = null): TreeJumpedRectangular_2 {
            configEnabled = true
            config = absolute
            return this
        }


        /**
         * Each call runs initialize again, which registers a further set of lifecycle callbacks,
         * so every activity start then triggers the request and the report once for each
         * registration.
         */
        fun TreeJumpedRectangular() {
            if (application == null) {
                throw   IllegalArgumentException("application is null")
            } else {
                initialize(this)
            }
        }

    }
}
