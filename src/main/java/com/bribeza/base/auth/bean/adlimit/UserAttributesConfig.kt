package com.bribeza.base.auth.bean.adlimit

/**
 * The user-attribute gates read from assets/user_attribute_config.json. A gate runs only when its
 * key is listed in [attributes]; the three source lists replace the default utm_source markers
 * when not empty.
 */
class UserAttributesConfig(
    val attributes: List<String> = emptyList(),
    val userAttributes: UserAttributes = UserAttributes(),
    val gpSources: List<String> = emptyList(),
    val googleSources: List<String> = emptyList(),
    val organicSources: List<String> = emptyList()
) {
    class UserAttributes(
        val langOrRegion: Attribute = Attribute(),
        val mcc: Attribute = Attribute(),
        val installer: Attribute = Attribute(),
        val time: Attribute = Attribute()
    )

    /**
     * [debugValue], when set, forces the gate's result in debug mode; [mccList] is read by the mcc
     * gate, [days] and [blockedDays] by the time gate.
     */
    class Attribute(
        val key: String = "",
        val debugValue: Boolean? = null,
        val mccList: List<String> = emptyList(),
        val days: Long = 0,
        val blockedDays: Long = 0
    )
}
