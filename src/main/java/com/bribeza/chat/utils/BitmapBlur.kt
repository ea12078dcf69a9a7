package com.bribeza.chat.utils

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

fun blur(context: Context, original: Bitmap, radius: Float): Bitmap {
    // Android may hand back the input itself here, so the blur can end up writing over the
    // original.
    val result = Bitmap.createBitmap(original)
    val rs = RenderScript.create(context)
    val allocIn = Allocation.createFromBitmap(rs, original)
    val allocOut = Allocation.createFromBitmap(rs, result)

    ScriptIntrinsicBlur.create(rs, Element.U8_4(rs)).apply {
        setRadius(radius)
        setInput(allocIn)
        forEach(allocOut)
    }

    allocOut.copyTo(result)
    // Only the RenderScript context is destroyed; the allocations and script are not released
    // explicitly.
    rs.destroy()

    return result
}
