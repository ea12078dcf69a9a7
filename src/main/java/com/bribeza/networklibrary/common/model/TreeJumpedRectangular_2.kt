/*
 * Process-wide holder for an optional provider whose value() is merged last by commonParams. When
 * none is set or null is passed, getRectangular lazily installs an EmptyProvider that returns
 * null.
 */
package com.bribeza.networklibrary.common.model

/**
 * 提供附加参数对象的provider，未设置时使用返回null的默认实现
 */
object TreeJumpedRectangular_2 {
    @Volatile
    private var provider: TreeJumpedRectangular_3? = null

    fun setProvider(provider: TreeJumpedRectangular_3?) {
        this.provider = provider
    }

    fun getRectangular(): TreeJumpedRectangular_3 {
        if (provider == null) {
            provider = EmptyProvider()
        }
        return provider!!
    }

    interface TreeJumpedRectangular_3 {
        fun value(): Any?
    }

    class EmptyProvider internal constructor() : TreeJumpedRectangular_3 {
        override fun value(): Any? {
            return null
        }
    }
}
