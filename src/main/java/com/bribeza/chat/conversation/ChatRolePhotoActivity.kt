/*
 * Shows one remote image full screen and lets the user save it to the device's picture collection.
 * start passes the url, role id and source tag as intent extras. onCreate binds the layout, wires
 * the buttons and starts a Glide bitmap load. The loaded bitmap fills the image view and is also
 * kept in the bitmap field. The save button first passes the storage permission gate, then either
 * reruns the load or writes the kept bitmap through MediaStore. Android versions before 10 use the
 * legacy insert call, and newer ones use a pending entry.
 */
package com.bribeza.chat.conversation

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.blankj.utilcode.util.BarUtils
import com.telsavio.handler.handler.EastCommonInfinity_2
import com.telsavio.handler.handler.TelleRix
import com.bribeza.base.util.ToastUtil
import com.bribeza.chat.base.CommonActivity
import com.bribeza.chat.databinding.ActivityChatRolePhotoBinding

class ChatRolePhotoActivity : CommonActivity() {
    private lateinit var binding: ActivityChatRolePhotoBinding
    private var bitmap: Bitmap? = null
    /**
     * Each extra is read once, on first access, and falls back to an empty string when it is
     * missing.
     */
    private val roleId: String by lazy { intent?.getStringExtra("role_id") ?: "" }
    private val url: String by lazy { intent?.getStringExtra("url") ?: "" }
    private val fromSource: String by lazy { intent?.getStringExtra("from_source") ?: "" }

    companion object {
        const val FROM_ROLE_PHOTO = "FROM_ROLE_PHOTO"
        const val FROM_FEEDBACK_PHOTO = "FROM_FEEDBACK_PHOTO"

        fun start(context: Context, url: String, roleId: String, fromSource: String) {
            val intent = Intent(context, ChatRolePhotoActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("role_id", roleId)
            intent.putExtra("from_source", fromSource)
            context.startActivity(intent)
        }
    }

    /**
     * Below Android 11 the legacy write permission is requested, and callback runs only if it is
     * granted. From Android 11 on, callback runs at once with no request.
     */
    private fun checkStoragePermission(callback: () -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(PermissionCallback(callback))
                .request()
        } else {
            callback() // If it's Android 11 or higher, proceed directly
        }
    }

    private class PermissionCallback(private val callback: () -> Unit) : PermissionUtils.SimpleCallback {
        override fun onGranted() {
            callback()
        }

        override fun onDenied() {

        }
    }

    private fun hideLoading() {
        binding.lottieLoading.pauseAnimation()
        binding.lottieLoading.visibility = View.GONE
    }

    /**
     * The listener hides the loading animation on both outcomes. Returning true on failure marks
     * the failure as handled. Returning false on success lets the bitmap go on to the CustomTarget
     * below.
     */
    private fun initData() {
        Glide.with(this)
            .asBitmap()
            .load(url)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    hideLoading()
                    return true
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    hideLoading()
                    return false
                }

            })
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.ivPicture.setImageBitmap(resource)
                    // Keeping the bitmap here is what lets the save button write it instead of
                    // loading it again.
                    this@ChatRolePhotoActivity.bitmap = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    private fun initView() {
        binding.ivClose.setOnClickListener {
            onBackPressed()
        }

        // If the load has not yet delivered a bitmap, a tap only reruns the load, and a second tap
        // is needed to save.
        binding.saveButton.setOnClickListener {
            checkStoragePermission {
                if (bitmap == null) {
                    initData()
                } else {
                    savePicToAlbum()
                }
            }
        }
    }

    /**
     * Overriding finish means the quit scene call runs however the screen is closed, including
     * through the close button.
     */
    override fun finish() {
        EastCommonInfinity_2.AdoptAscentDownloaded(this,"ad_scenes_quit_photo",null)
        super.finish()
    }

    /**
     * 保存照片到相册
     */
    private fun savePicToAlbum() {
        runCatching {
            val fileName = "IMG_${System.currentTimeMillis()}.jpg"
            // Before Android 10, insertImage writes the bitmap and picks its own name, so fileName
            // is not used on this path. A null result is turned into an exception so that
            // onFailure handles it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.insertImage(
                    contentResolver,
                    bitmap,
                    "",
                    ""
                ) ?: error("Image insert returned no uri")
                return@runCatching
            }
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
            values.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES
            )
            // IS_PENDING set to 1 keeps the entry hidden while its bytes are written. It is reset
            // to 0 only after the write succeeds.
            values.put(MediaStore.Images.Media.IS_PENDING, 1)
            val uri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            // A null uri or stream, or a failed compress, throws so runCatching routes to
            // onFailure.
            val written = uri?.let { contentResolver.openOutputStream(it) }?.use {
                bitmap!!.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    it
                ) //保存图片进行压缩这里100%，也可以自己根据情况压缩
            }
            if (written != true) error("Image write failed")
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            // uri cannot be null here, because a null uri leaves written null and throws above.
            contentResolver.update(uri!!, values, null, null)
        }.onFailure {
            it.printStackTrace()
        }.onSuccess {
            ToastUtil.show("Saved successfully")
            MainReport.logDownloadImg(this)
            if(TelleRix.NikeCosmicCollapsed(this)){
                TelleRix.RugbyVisitsDistributing(this, "ad_scenes_download_photo",null,null)
            }else{
                EastCommonInfinity_2.AdoptAscentDownloaded(this, "ad_scenes_download_photo",null)
                TelleRix.FlushWritingSeventeen(this,"")

            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatRolePhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Colour 0 makes the status bar transparent. The close button then gets a top margin equal
        // to the status bar height so that it sits below the bar.
        BarUtils.setStatusBarColor(this, 0)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivClose)
        initView()
        initData()
        initEvent()
    }



    private fun initEvent() {

    }
}
