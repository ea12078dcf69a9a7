package com.telsavio.handler.base

/**
 * @Des 广告点击事件参数
 */

data class AdClickBean(
    var adCacheId: String = "",
    var adPlatformType: String = "",
    var adUnitId: String = "",
    var adScenes: String = ""
)
