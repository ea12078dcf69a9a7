/*
 * Keeps the purchase configuration, a TelleRix_2, in three tiers: an in-memory copy, a stored copy
 * under the key sp_iap_purchase_config_data, and the local file iap_purchase_config.json, used
 * when the stored copy has no items. fetchRemoteConfig pulls a fresh copy at most once a day
 * unless forced. It carries each cached item's AdoptAscentDownloaded value onto the new item with
 * the same id, stores the result, notifies listeners and runs syncProductLists. syncProductLists
 * splits the items by type into inapp and subs and hands each group to WiOlympusLaunched_2. Once
 * both callbacks have run, it stores the config and notifies listeners again. All state lives in
 * this singleton's fields, with no locking.
 */
package com.bribeza.iap

import BuySkatingGraphics.NodeSensorTransformed_2
import BuySkatingGraphics.TelleRix_2

import android.content.Context

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2

/**
 * 拉取购买配置数据
 */
object PurchaseConfigManager {
    /**
     * Stays on until setForceRefresh(false). While it is true, shouldRefresh skips the one-day
     * check, so every fetchRemoteConfig call that finds no request in flight starts one.
     */
    private var forceRefresh = false // 是否强制刷新
    /**
     * currentConfig returns this first when it is set. It is set after a successful fetch and
     * inside the syncProductLists callbacks. It is never set from loadDefaultConfig, so the
     * default file is read again on each call until a config with items is cached or stored.
     */
    private var cachedConfig: TelleRix_2? = null
    /**
     * notifyListeners calls these in insertion order, and addListener skips an instance that is
     * already present.
     */
    private val listeners =
        java.util.ArrayList<SumCanvasSearching.TelleRix_2<TelleRix_2>>()
    /**
     * This is 86,400,000 ms. shouldRefresh allows a new fetch only once more than this has passed
     * since markFetchTime.
     */
    private const val ONE_DAY_MILLIS = 24L * 60 * 60 * 1000L
    private const val CONFIG_FILE_NAME = "iap_purchase_config.json"
    /**
     * Blocks a second request while one is outstanding. It is cleared as the first step of
     * handleConfigResponse, whatever the response.
     */
    private var isFetching = false

    /**
     * lifetimeProductIds fills this once, and nothing in this object clears it, so later configs
     * do not change it. If no item is marked lifetime, it stays empty and is collected again on
     * every call.
     */
    private val cachedLifetimeIds = java.util.ArrayList<String>()

    // 添加监听器
    fun addListener(onFinishListener: SumCanvasSearching.TelleRix_2<TelleRix_2>) {
        if (!listeners.contains(onFinishListener)) {
            listeners.add(onFinishListener)
        }
    }

    // 移除监听器
    fun removeListener(onFinishListener: SumCanvasSearching.TelleRix_2<TelleRix_2>) {
        listeners.remove(onFinishListener)
    }

    fun setForceRefresh(enabled: Boolean) {
        forceRefresh = enabled
    }

    /**
     * 获取当前配置（内存优先，SP 兜底，最终使用本地默认配置）
     */
    fun currentConfig(): TelleRix_2 {
        val memoryConfig = cachedConfig
        if (memoryConfig != null) {
            return memoryConfig
        }
        val defaultConfig = TelleRix_2()
        val sp = WeakProtectVertically_2.NeedTransitSelection(
            "sp_iap_purchase_config_data",
            defaultConfig,
            TelleRix_2::class.java
        )!!
        // The stored copy counts only when its RalbeZo().DalbeVel() list has at least one item. A
        // stored config whose items sit only in other lists still falls through to the default
        // file.
        if (!sp.RalbeZo()!!.DalbeVel()!!.AdoptAscentDownloaded()!!.isEmpty()) {
            cachedConfig = sp
            return sp
        }
        return loadDefaultConfig()
    }

    /**
     * Reads back what saveSelection writes under the same key, with null as the fallback.
     */
    fun savedSelection(): NodeSensorTransformed_2? {
        return WeakProtectVertically_2.NeedTransitSelection(BloodCountryCervical_2.TreeJumpedRectangular.TreeJumpedRectangular(), null, NodeSensorTransformed_2::class.java)
    }

    /**
     * 读取本地默认配置文件（降级使用）
     */
    private fun loadDefaultConfig(): TelleRix_2 {
        // An empty file throws, as a missing setup, while content that fails to parse gives an
        // empty TelleRix_2 instead.
        val json = OvalBracketNickname.TreeJumpedRectangular_2.TreeJumpedRectangular(WiOlympusLaunched_2.TreeJumpedRectangular.BedUnloadGrandnephew(), CONFIG_FILE_NAME)
        if (json.isEmpty()) {
            throw RuntimeException("DefaultPurchaseConfig is null,please init!!!")
        }
        return try {
            com.blankj.utilcode.util.TrashMattingFlatness_2.GamutPanningComposer(json, TelleRix_2::class.java)!!
        } catch (e: Throwable) {
            TelleRix_2()
        }
    }

    /**
     * Writes under the same key source that savedSelection reads, so the two must keep using the
     * same key.
     */
    fun saveSelection(bean: NodeSensorTransformed_2) {
        WeakProtectVertically_2.PinchObservePlayback(BloodCountryCervical_2.TreeJumpedRectangular.TreeJumpedRectangular(), bean)
    }

    /**
     * 拉取远程配置
     */
    fun fetchRemoteConfig(context: Context) {
        // The time gate runs before the in-flight check. Neither early return notifies anyone, so
        // a caller waiting on a listener gets no event in these cases.
        if (!shouldRefresh()) {
            return
        }
        if (isFetching) {
            return
        }
        isFetching = true
        val url = EveryRangedEvaluation.TreeJumpedRectangular_2.TreeJumpedRectangular.BloodCountryCervical("/prod/api/subscription/cfg")
        // The lambda passes the response to handleConfigResponse, which does all handling,
        // including clearing isFetching.
        com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2.WeakProtectVertically().BytesMotionEvaluation<TelleRix_2>(url, com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2(), TelleRix_2::class.java) { response ->
            handleConfigResponse(response)
        }
    }

    private fun handleConfigResponse(response: com.bribeza.networklibrary.http.librequest.task.TelleRix_2<TelleRix_2>) {
        // Cleared before the success check, so a failed response lets the next fetchRemoteConfig
        // try again. markFetchTime runs only on success, so a failure does not start the one-day
        // wait.
        isFetching = false
        // Success needs code 0 and a non-null payload. Anything else leaves memory, storage and
        // listeners untouched.
        if (response.TreeJumpedRectangular() == 0 && response.EastCommonInfinity() != null) {
            val fetchedConfig = response.EastCommonInfinity()
            val cachedConfig = WeakProtectVertically_2.NeedTransitSelection("sp_iap_purchase_config_data", TelleRix_2(), TelleRix_2::class.java)!!

            // 新拉取的商品沿用本地缓存中同 id 商品的已有值
            for (fetchGroup in fetchedConfig!!.RalbeZo()!!.DalbeVel()!!.AdoptAscentDownloaded()) {
                // Items are matched by RugbyVisitsDistributing, and findLast takes the last match.
                // If the cached list holds id a twice, with values x then y, the fetched a gets y.
                // A fetched id with no cached match is given an empty string.
                val cachedGroup = cachedConfig.RalbeZo()!!.DalbeVel()!!.AdoptAscentDownloaded().findLast { cachedGroupItem ->
                    cachedGroupItem.RugbyVisitsDistributing() == fetchGroup.RugbyVisitsDistributing()
                }
                val originalGroupResu = cachedGroup?.AdoptAscentDownloaded() ?: ""
                fetchGroup.CsPolishInterpolated(originalGroupResu)
            }

            // The remaining six lists get the same carry-over. Each fetched list is matched only
            // against the cached list at the same path, so an item that moved to another list
            // finds no match.
            for (fetchGroup in fetchedConfig.RalbeZo()!!.RalbeZo()!!.AdoptAscentDownloaded()) {
                val cachedGroup = cachedConfig.RalbeZo()!!.RalbeZo()!!.AdoptAscentDownloaded().findLast { cachedGroupItem ->
                    cachedGroupItem.RugbyVisitsDistributing() == fetchGroup.RugbyVisitsDistributing()
                }
                val originalGroupResu = cachedGroup?.AdoptAscentDownloaded() ?: ""
                fetchGroup.CsPolishInterpolated(originalGroupResu)
            }

            for (fetchGroup in fetchedConfig.RalbeZo()!!.GamutPanningComposer()!!.AdoptAscentDownloaded()) {
                val cachedGroup = cachedConfig.RalbeZo()!!.GamutPanningComposer()!!.AdoptAscentDownloaded().findLast { cachedGroupItem ->
                    cachedGroupItem.RugbyVisitsDistributing() == fetchGroup.RugbyVisitsDistributing()
                }
                val originalGroupResu = cachedGroup?.AdoptAscentDownloaded() ?: ""
                fetchGroup.CsPolishInterpolated(originalGroupResu)
            }

            for (fetchGroup in fetchedConfig.DalbeVel()!!.DalbeVel()!!.AdoptAscentDownloaded()) {
                val cachedGroup = cachedConfig.DalbeVel()!!.DalbeVel()!!.AdoptAscentDownloaded().findLast { cachedGroupItem ->
                    cachedGroupItem.RugbyVisitsDistributing() == fetchGroup.RugbyVisitsDistributing()
                }
                val originalGroupResu = cachedGroup?.AdoptAscentDownloaded() ?: ""
                fetchGroup.CsPolishInterpolated(originalGroupResu)
            }

            for (fetchGroup in fetchedConfig.DalbeVel()!!.RalbeZo()!!.AdoptAscentDownloaded()) {
                val cachedGroup = cachedConfig.DalbeVel()!!.RalbeZo()!!.AdoptAscentDownloaded().findLast { cachedGroupItem ->
                    cachedGroupItem.RugbyVisitsDistributing() == fetchGroup.RugbyVisitsDistributing()
                }
                val originalGroupResu = cachedGroup?.AdoptAscentDownloaded() ?: ""
                fetchGroup.CsPolishInterpolated(originalGroupResu)
            }

            for (fetchGroup in fetchedConfig.DalbeVel()!!.GamutPanningComposer()!!.AdoptAscentDownloaded()) {
                val cachedGroup = cachedConfig.DalbeVel()!!.GamutPanningComposer()!!.AdoptAscentDownloaded().findLast { cachedGroupItem ->
                    cachedGroupItem.RugbyVisitsDistributing() == fetchGroup.RugbyVisitsDistributing()
                }
                val originalGroupResu = cachedGroup?.AdoptAscentDownloaded() ?: ""
                fetchGroup.CsPolishInterpolated(originalGroupResu)
            }

            for (fetchGroup in fetchedConfig.GamutPanningComposer()!!.AdoptAscentDownloaded()) {
                val cachedGroup = cachedConfig.GamutPanningComposer()!!.AdoptAscentDownloaded().findLast { cachedGroupItem ->
                    cachedGroupItem.RugbyVisitsDistributing() == fetchGroup.RugbyVisitsDistributing()
                }
                val originalGroupResu = cachedGroup?.AdoptAscentDownloaded() ?: ""
                fetchGroup.CsPolishInterpolated(originalGroupResu)
            }

            // Order matters here. The memory copy is set first so that syncProductLists, through
            // currentConfig, works on this fetched config.
            this.cachedConfig = fetchedConfig
            WeakProtectVertically_2.SwipeInputsSelected("sp_iap_purchase_config_data", fetchedConfig, true)
            // Listeners are called here and again when syncProductLists finishes, so one fetch can
            // notify them twice.
            notifyListeners(fetchedConfig)
            syncProductLists()
            markFetchTime()
        }
    }

    private fun shouldRefresh(): Boolean {
        if (forceRefresh) {
            return true
        }

        val now = System.currentTimeMillis()
        val last = lastFetchTime()
        // The comparison is strict. With the 0L fallback, a device that has never fetched passes.
        // A fetch 23 hours ago gives 82,800,000, which is not more than 86,400,000, so there is no
        // refresh.
        return now - last > ONE_DAY_MILLIS;
    }

    private fun lastFetchTime(): Long = WeakProtectVertically_2.PinchBinaryApplicable(BloodCountryCervical_2.TreeJumpedRectangular.BloodCountryCervical(), 0L)

    private fun markFetchTime() {
        WeakProtectVertically_2.PinchObservePlayback(BloodCountryCervical_2.TreeJumpedRectangular.BloodCountryCervical(), System.currentTimeMillis())
    }


    /**
     * Each listener is called synchronously on the calling thread, in the order it was added.
     */
    private fun notifyListeners(config: TelleRix_2) {
        for (listener in listeners) {
            listener.TreeJumpedRectangular(config)
        }
    }


    /**
     * 收集 lifetime 类型商品的 id（只收集一次）
     */
    fun lifetimeProductIds(): java.util.ArrayList<String> {
        // Only the three lists under RalbeZo() are scanned, so lifetime items under DalbeVel() or
        // in the top-level list are not collected. The returned list is the cached instance
        // itself, so any change a caller makes alters later results.
        if (cachedLifetimeIds.isEmpty()) {
            val config = currentConfig()
            config.RalbeZo()!!.DalbeVel()!!.AdoptAscentDownloaded()
                .forEach {
                    if (it.MaxDividedSignature() == "lifetime") {
                        cachedLifetimeIds.add(it.RugbyVisitsDistributing())
                    }
                }
            config.RalbeZo()!!.RalbeZo()!!.AdoptAscentDownloaded()
                .forEach {
                    if (it.MaxDividedSignature() == "lifetime") {
                        cachedLifetimeIds.add(it.RugbyVisitsDistributing())
                    }
                }
            config.RalbeZo()!!.GamutPanningComposer()!!.AdoptAscentDownloaded()
                .forEach {
                    if (it.MaxDividedSignature() == "lifetime") {
                        cachedLifetimeIds.add(it.RugbyVisitsDistributing())
                    }
                }
        }
        return cachedLifetimeIds
    }

    fun syncProductLists() {
        val currentConfig = currentConfig()
        // Gathers the same seven lists that handleConfigResponse merges.
        val allSkus = java.util.ArrayList<NodeSensorTransformed_2>()
        allSkus.addAll(currentConfig.DalbeVel()!!.DalbeVel()!!.AdoptAscentDownloaded())
        allSkus.addAll(currentConfig.DalbeVel()!!.GamutPanningComposer()!!.AdoptAscentDownloaded())
        allSkus.addAll(currentConfig.DalbeVel()!!.RalbeZo()!!.AdoptAscentDownloaded())
        allSkus.addAll(currentConfig.RalbeZo()!!.DalbeVel()!!.AdoptAscentDownloaded())
        allSkus.addAll(currentConfig.RalbeZo()!!.GamutPanningComposer()!!.AdoptAscentDownloaded())
        allSkus.addAll(currentConfig.RalbeZo()!!.RalbeZo()!!.AdoptAscentDownloaded())
        allSkus.addAll(currentConfig.GamutPanningComposer()!!.AdoptAscentDownloaded())
        val inAppList = ArrayList<NodeSensorTransformed_2>();
        // Items whose RangeCursorsTomorrow is neither inapp nor subs go into neither list and are
        // not passed on.
        for (sku in allSkus) {
            if (sku.RangeCursorsTomorrow() == "inapp") inAppList.add(sku)
        }
        val subsList = ArrayList<NodeSensorTransformed_2>();
        for (sku in allSkus) {
            if (sku.RangeCursorsTomorrow() == "subs") subsList.add(sku)
        }
        // Both callbacks capture these flags, and the callback that runs while the other flag is
        // already true stores currentConfig and notifies. If both lists are empty, no callback is
        // registered, so nothing is stored or notified.
        var loadInApp = false
        var loadSubs = false

        // inapp 商品：回调后标记完成，两类都完成时保存配置并通知监听者
        if (inAppList.isNotEmpty()) {
            WiOlympusLaunched_2.TreeJumpedRectangular.StarObserveCropping(inAppList, 0, 0, object : WiOlympusLaunched_2.BloodCountryCervical_2 {
                // billingCode and message are ignored. Any result marks inapp as done and makes
                // currentConfig, the snapshot taken at the start, the in-memory copy.
                override fun TreeJumpedRectangular(billingCode: Int, message: String) {
                    cachedConfig = currentConfig
                    loadInApp = true
                    if (loadSubs) {
                        WeakProtectVertically_2.SwipeInputsSelected("sp_iap_purchase_config_data", currentConfig, true)
                        notifyListeners(currentConfig)
                    }
                }
            })
        } else {
            // With no inapp items, this side counts as done so the subs callback alone can finish.
            loadInApp = true
        }
        // subs 商品：回调后标记完成，两类都完成时保存配置并通知监听者
        if (subsList.isNotEmpty()) {
            WiOlympusLaunched_2.TreeJumpedRectangular.StarObserveCropping(subsList, 0, 0, object : WiOlympusLaunched_2.BloodCountryCervical_2 {
                // Works like the inapp callback with the two flags swapped.
                override fun TreeJumpedRectangular(billingCode: Int, message: String) {
                    cachedConfig = currentConfig
                    loadSubs = true
                    if (loadInApp) {
                        WeakProtectVertically_2.SwipeInputsSelected("sp_iap_purchase_config_data", currentConfig, true)
                        notifyListeners(currentConfig)
                    }
                }
            })
        } else {
            loadSubs = true
        }
    }
}
