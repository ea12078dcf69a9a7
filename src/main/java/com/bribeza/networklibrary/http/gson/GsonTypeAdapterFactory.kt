/*
 * Helpers for Gson and Kotlin reflection: getting the erased KClass of a TypeToken, and picking
 * zero-like defaults for primitive types and String.
 */
package com.bribeza.networklibrary.http.gson

import com.google.gson.reflect.TypeToken
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * 将 TypeToken<T> 转为 KClass<T>
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> TypeToken<T>.toKClass(): KClass<T> {
    // rawType drops type arguments, so TypeToken<List<String>> yields List::class.
    return (rawType as Class<T>).kotlin
}

/**
 * 为基本数据类型及 String 提供默认值，其他类型返回 null
 */
fun defaultPrimitiveValue(type: KType): Any? {

    // The classifier ignores nullability, so Int? also gets 0; a type-parameter classifier fails
    // the cast and gives null.
    return when (type.classifier as? KClass<*>) {
        String::class -> ""
        Boolean::class -> false
        Byte::class -> 0.toByte()
        Char::class -> '\u0000'
        Double::class -> 0.0
        Float::class -> 0f
        java.lang.Integer::class -> 0
        Int::class -> 0
        Long::class -> 0L
        Short::class -> 0.toShort()
        else -> null
    }
}
