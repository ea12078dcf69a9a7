/*
 * A Glide bitmap transformation first center-crops the source to the requested output size, then
 * rounds each corner with its own radius. Every radius defaults to 0f.
 */
package com.bribeza.chat.conversation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class DualWrittenRecently(
    private val topLeftRadius: Float = 0f,
    private val topRightRadius: Float = 0f,
    private val bottomLeftRadius: Float = 0f,
    private val bottomRightRadius: Float = 0f,
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val centerCrop = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // The radii are passed in the order top-left, top-right, bottom-right, bottom-left.
        return TransformationUtils.roundedCorners(
            pool,
            centerCrop,
            topLeftRadius,
            topRightRadius,
            bottomRightRadius,
            bottomLeftRadius
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }

}
