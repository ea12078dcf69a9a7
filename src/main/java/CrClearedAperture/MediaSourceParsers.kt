package CrClearedAperture

import com.bribeza.base.installl.bean.InstallInfoBean

/**
 * Parsers of AppsFlyer's non-organic conversion data, one per media source: BloodCountryCervical
 * tells whether the data is from that source, TreeJumpedRectangular turns it into install info.
 */
private fun Map<String, Any?>.value(vararg keys: String): String =
    keys.firstNotNullOfOrNull { this[it]?.toString()?.takeIf { v -> v.isNotEmpty() && v != "null" } } ?: ""

private fun Map<String, Any?>.mediaSource() = value("media_source")

private fun Map<String, Any?>.toInstallInfo(utmSource: String): InstallInfoBean {
    val bean = InstallInfoBean()
    bean.utmSource = utmSource
    bean.utmMediaSource = mediaSource()
    bean.utmCampaign = value("campaign_id", "af_c_id")
    bean.utmCampaignName = value("campaign", "c")
    bean.utmMedium = value("adset_id", "af_adset_id")
    bean.utmMediumName = value("adset", "af_adset")
    bean.utmCreativeId = value("ad_id", "af_ad_id", "adgroup_id")
    bean.utmCreativeName = value("ad", "af_ad", "adgroup")
    bean.utmCountry = value("country_code")
    bean.infoSource = "af"
    bean.afReferrer = entries.joinToString("&") { "${it.key}=${it.value}" }
    return bean
}

/** Facebook Ads. */
object TelleRix {
    @JvmStatic
    fun BloodCountryCervical(data: Map<String, Any?>): Boolean =
        data["is_fb"]?.toString() == "true" || data.mediaSource().contains("facebook", true)

    @JvmStatic
    fun TreeJumpedRectangular(data: Map<String, Any?>): InstallInfoBean = data.toInstallInfo(data.mediaSource())
}

/** Google Ads. */
object TreeJumpedRectangular_2 {
    @JvmStatic
    fun BloodCountryCervical(data: Map<String, Any?>): Boolean = data.mediaSource() == "googleadwords_int"

    @JvmStatic
    fun TreeJumpedRectangular(data: Map<String, Any?>): InstallInfoBean = data.toInstallInfo(data.mediaSource())
}

/** TikTok (bytedance). */
object BloodCountryCervical_2 {
    @JvmStatic
    fun BloodCountryCervical(data: Map<String, Any?>): Boolean =
        data.mediaSource().contains("bytedance", true) || data.mediaSource().contains("tiktok", true)

    @JvmStatic
    fun TreeJumpedRectangular(data: Map<String, Any?>): InstallInfoBean = data.toInstallInfo(data.mediaSource())
}

/** Any other source; without a media_source the Play referrer's utm_source stands in. */
object EastCommonInfinity_2 {
    @JvmStatic
    fun TreeJumpedRectangular(data: Map<String, Any?>, gpUtmSource: String?): InstallInfoBean =
        data.toInstallInfo(data.mediaSource().ifEmpty { gpUtmSource.orEmpty() })
}
