/*
 * Holds process-wide HTTP hosts, tokens, a signing key and two raw resource ids. They are filled
 * by a load call and can be read, but not set, from outside this object.
 */
package com.bribeza.networklibrary.http.core

import androidx.annotation.RawRes

/**
 * HTTP 相关的密钥、host、token 与 raw 资源 id 的缓存。
 *
 * 调用 [load] 初始化之后，通过对应属性读取；未初始化时读取会抛出 UninitializedPropertyAccessException。
 */
@Deprecated("不再维护，不要调用")
object HttpCredentials {

    // ======== 业务 host ========
    /** 业务接口 host。 */
    lateinit var businessHost: String
        private set

    /** X-Token。 */
    lateinit var xToken: String
        private set

    /** raw 资源 id。 */
    @RawRes
    var primaryRawRes: Int = 0
        /**
         * Unlike the lateinit strings, both raw resource ids default to 0, so reading them before
         * load returns 0 instead of throwing.
         */
        private set

    /** Authorization HMAC-MD5 密钥。 */
    lateinit var authorizationHmacMd5Key: String
        private set

    // ======== 通用 host ========
    lateinit var commonHost: String
        private set

    lateinit var commonXToken: String
        private set

    @RawRes
    var secondaryRawRes: Int = 0
        private set

    /**
     * 从 [LoopsFormulaAnnouncement] 读取密钥、host 与 token 并写入本对象；
     * 传入的字符串参数不被使用，只保存两个 raw 资源 id。
     */
    fun load(
        authorizationHmacMd5Key: String,
        businessHost: String,
        xToken: String,
        @RawRes primaryRawRes: Int,
        commonHost: String,
        commonXToken: String,
        @RawRes secondaryRawRes: Int,
    ) {

        // Calling load again overwrites every property with freshly read values.
        this.authorizationHmacMd5Key = LoopsFormulaAnnouncement.TreeJumpedRectangular_2.TreeJumpedRectangular.DalbeVel().EastCommonInfinity()
        this.businessHost = LoopsFormulaAnnouncement.TreeJumpedRectangular_2.TreeJumpedRectangular.NodeSensorTransformed()
        this.xToken = LoopsFormulaAnnouncement.TreeJumpedRectangular_2.TreeJumpedRectangular.DalbeVel().BloodCountryCervical()
        this.primaryRawRes = primaryRawRes
        this.commonHost = LoopsFormulaAnnouncement.TreeJumpedRectangular_2.TreeJumpedRectangular.RalbeZo()
        // commonXToken is read through the same BloodCountryCervical() call as xToken, so both
        // hold that call's result at load time.
        this.commonXToken = LoopsFormulaAnnouncement.TreeJumpedRectangular_2.TreeJumpedRectangular.DalbeVel().BloodCountryCervical()
        this.secondaryRawRes = secondaryRawRes
    }
}
