/*
 * Produces a blurred copy of a bitmap with RenderScript's intrinsic blur, leaving the input
 * untouched.
 */
package com.bribeza.chat.utils

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

fun blur(context: Context, original: Bitmap, radius: Float): Bitmap {
    // A separate mutable copy is made here, so the blur never writes over the original.
    val result = original.copy(original.config ?: Bitmap.Config.ARGB_8888, true)
    val rs = RenderScript.create(context)
    val allocIn = Allocation.createFromBitmap(rs, original)
    val allocOut = Allocation.createFromBitmap(rs, result)

    ScriptIntrinsicBlur.create(rs, Element.U8_4(rs)).apply {
        setRadius(radius)
        setInput(allocIn)
        // The blur reads allocIn and writes into allocOut, which is backed by the copy.
        forEach(allocOut)
    }

    allocOut.copyTo(result)
    // A fresh RenderScript context is made for each call and released once the pixels are copied
    // out.
    rs.destroy()

    return result
}
