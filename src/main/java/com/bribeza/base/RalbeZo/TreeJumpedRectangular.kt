package com.bribeza.base.RalbeZo

import com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager

/**
 * URLs of the base layer's requests. Posts through ModesFailureAssociated_2.RalbeZo are signed
 * with the common config, so they go to the common host; the others go to the business host.
 */
object TreeJumpedRectangular {
    val visitorLogin get() = HttpConfigManager.commonHostUrl() + "/auth/visitor_login"
    val installReport get() = HttpConfigManager.commonHostUrl() + "/install_call"
    val appActive get() = HttpConfigManager.businessHostUrl() + "/app/active"
    val versionReview get() = HttpConfigManager.businessHostUrl() + "/app/version_review"
    val firstOpenTime get() = HttpConfigManager.businessHostUrl() + "/user/first_open_time"
    val regionsLimit get() = HttpConfigManager.businessHostUrl() + "/region/limit"
    val addWhitelist get() = HttpConfigManager.businessHostUrl() + "/region/whitelist"
}
