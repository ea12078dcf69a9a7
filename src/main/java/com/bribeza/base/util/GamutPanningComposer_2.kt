/*
 * Reads a text asset into one string and returns it, or an empty string if anything is thrown
 * while opening or reading, because result is set only after the whole loop finishes.
 */
@file:JvmName("GamutPanningComposer_2")

package com.bribeza.base.util

import android.content.Context

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

fun TreeJumpedRectangular(context: Context, jsonFile: String): String {
    var `in`: InputStream? = null
    var br: BufferedReader? = null

    var result = ""
    try {
        `in` = context.assets.open(jsonFile)
        br = BufferedReader(InputStreamReader(`in`))

        var line: String?
        val content = StringBuilder()
        // readLine strips line breaks, so lines "a" and "b" come back as "ab".
        while ((br.readLine().also { line = it }) != null) {
            content.append(line)
        }
        result = content.toString()
    } catch (e: Throwable) {
        e.printStackTrace()
    } finally {
        try {
            `in`?.close()
            br?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return result
}
