/*
 * Downloads an image through Glide, re-encodes it as PNG and saves it to shared picture storage.
 * saveImageToGallery runs the whole path on the IO dispatcher: downloadFile fetches the file, and
 * generateFileName builds a timestamped name. createUri then picks a MediaStore entry on Android
 * 10 and later, or a file in the public Pictures folder before that. The bitmap is written to that
 * URI and a media scan broadcast follows, with any exception caught and turned into false.
 */
package com.bribeza.chat.utils

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateFormat
import android.webkit.MimeTypeMap
import com.bumptech.glide.Glide
import com.bribeza.base.app.BaseApplication
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PictureSaveUtil {

    /**
     * Returns true only when the download, decode, write and broadcast all finish without
     * throwing.
     */
    suspend fun saveImageToGallery(url: String): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val path = downloadFile(url).path
                val name = generateFileName("IMAGE", "png")
                // The decoded bitmap is copied as mutable ARGB_8888; a null decode from a
                // non-image file throws, and the catch below reports false.
                val bitmap = BitmapFactory.decodeFile(path).copy(Bitmap.Config.ARGB_8888, true)
                val application = BaseApplication.instance
                val uri = createUri(ext = "png", displayName = name)
                // A null stream throws here and ends in the catch, so nothing is written.
                val outputStream = application.contentResolver.openOutputStream(uri)!!
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
                application.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    private suspend fun downloadFile(url: String): File {
        return withContext(Dispatchers.IO) {
            // submit().get() blocks until Glide delivers the file, which is why it stays on the IO
            // dispatcher.
            Glide.with(BaseApplication.instance).asFile().load(url).submit().get()
        }
    }

    private fun createUri(
        ext: String = "",
        displayName: String? = null,
    ): Uri {
        val name = displayName ?: System.currentTimeMillis().toString()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ stores through MediaStore; older versions write to the public Pictures directory
            var location = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val cv = ContentValues()
            cv.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            cv.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            getMimeType(ext)?.let {
                cv.put(MediaStore.MediaColumns.MIME_TYPE, it)
            }

            // A video MIME type, as for ext mp4, switches the entry to the video collection under
            // Movies; png skips this branch.
            getMimeType(ext)?.run {
                if (startsWith("video")) {
                    location = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    cv.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                }
            }

            // A failed insert returns null, and the !! then throws.
            return BaseApplication.instance.contentResolver.insert(location, cv)!!

        } else {
            val path =
                Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_PICTURES

            val file = File(path)
            if (!file.exists()) {
                file.mkdir()
            }

            // Ext png turns name a into a.png, while an empty ext keeps the bare name.
            val displayNameExt = if (ext.isNotEmpty()) "$name.$ext" else name

            return Uri.fromFile(File(file, displayNameExt))
        }
    }

    private fun getMimeType(ext: String): String? {
        return if (!TextUtils.isEmpty(ext)) MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(ext.lowercase()) else null
    }

    /**
     * For IMAGE and png this gives the timestamp followed by _IMAGE_QR.png; kk is the hour counted
     * 1 to 24.
     */
    private fun generateFileName(name: String, ext: String): String {
        return String.format(
            "%s_%s_QR.%s",
            DateFormat.format("yyyyMMdd_kkmmss", Date()),
            name,
            ext
        )
    }
}
