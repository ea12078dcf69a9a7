package com.bribeza.networklibrary.http.gson

import com.google.gson.ToNumberStrategy
import com.google.gson.internal.LazilyParsedNumber
import com.google.gson.stream.JsonReader

/**
 * 数字反序列化策略（ToNumberStrategy）
 *
 * 不含小数点和指数的数字：在 Int 范围内时解析为 Int，否则解析为 Long；
 * 含小数点或指数的数字解析为 Double；解析失败时返回 LazilyParsedNumber。
 */
class PrimitiveNumberStrategy : ToNumberStrategy {
    override fun readNumber(reader: JsonReader): Number {
        // nextString accepts a number token, so the exact text is kept; "1.0" becomes Double, not
        // Int.
        val s = reader.nextString()
        // 优先尝试转换为最接近原类型的数字，无法转换则用 LazilyParsedNumber 保留字符串
        return runCatching {
            if (s.contains(".") || s.contains("e") || s.contains("E")) {
                s.toDouble()
            } else {
                val l = s.toLong()
                // Values outside the Int range are kept as Long.
                if (l >= Int.MIN_VALUE && l <= Int.MAX_VALUE) l.toInt() else l
            }
        }.getOrNull() as? Number ?: LazilyParsedNumber(s)
    }

}
