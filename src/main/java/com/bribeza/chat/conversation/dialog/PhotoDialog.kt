/*
 * Shows one picture full screen from a URL or path passed in the arguments, with a back button and
 * an optional download button. newInstance packs the arguments, and the lazy fields read them back
 * once the fragment is created. The dialog and dismiss overrides make sure every way of closing
 * reports the "ad_scenes_quit_photo" scene to EastCommonInfinity_2. A download click first passes
 * through checkStoragePermission, then saves the picture in a coroutine and reports the
 * "ad_scenes_download_photo" scene through TelleRix or EastCommonInfinity_2.
 */
package com.bribeza.chat.conversation.dialog

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.telsavio.handler.handler.EastCommonInfinity_2
import com.telsavio.handler.handler.TelleRix
import com.bribeza.base.util.ToastUtil
import com.bribeza.chat.R
import com.soltanor.vpn.dialog.base.BaseFullScreenDialogFragment
import com.bribeza.chat.conversation.EpisodeState
import com.bribeza.chat.conversation.MainReport
import com.bribeza.chat.databinding.DialogPhotoBinding
import com.bribeza.chat.utils.setTopInsetMargin
import com.bribeza.chat.utils.PictureSaveUtil
import kotlinx.coroutines.launch

class PhotoDialog : BaseFullScreenDialogFragment() {

    /**
     * Falls back to an empty string when there are no arguments, so Glide and the save call get ""
     * rather than null.
     */
    private val picture by lazy {
        arguments?.getString(EXTRA_PICTURE) ?: ""
    }
    /**
     * Defaults to showing the download button when the argument is missing.
     */
    private val downloadEnable by lazy {
        arguments?.getBoolean(EXTRA_DOWNLOAD_ENABLE) ?: true
    }

    private lateinit var binding: DialogPhotoBinding

    companion object {
        private const val EXTRA_PICTURE = "picture"
        private const val EXTRA_DOWNLOAD_ENABLE = "downloadEnable"
        /**
         * Always use this instead of the constructor, so that both values survive fragment
         * re-creation through the arguments bundle.
         */
        fun newInstance(
            picture: String,
            downloadEnable: Boolean = true
        ): PhotoDialog {
            return PhotoDialog().apply {
                arguments = bundleOf(
                    EXTRA_PICTURE to picture,
                    EXTRA_DOWNLOAD_ENABLE to downloadEnable
                )
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    /**
     * The permission is only checked below API 28; on P and above the action runs at once. If
     * there is no activity below P, nothing runs.
     */
    private fun checkStoragePermission(function: () -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            activity?.let { activity ->
                if(ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                    function.invoke()
                } else {
                    // 请求权限
                    PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback(object : PermissionUtils.SimpleCallback{
                            override fun onGranted() {
                                function()
                            }

                            // When the user denies and no rationale can be shown, the denial is
                            // treated as permanent and the app settings page opens. Otherwise the
                            // denial is ignored and the action is dropped.
                            override fun onDenied() {
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                        activity,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                ) {
                                    PermissionUtils.launchAppDetailsSettings()
                                }
                            }
                        })
                        .request()
                }
            }
        }else{
            function.invoke()
        }
    }

    /**
     * Covers closing through the back button. The scene is reported after the fragment has been
     * dismissed.
     */
    override fun dismiss() {
        super.dismiss()
        activity?.let {
            EastCommonInfinity_2.AdoptAscentDownloaded(it,"ad_scenes_quit_photo",null)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : Dialog(requireContext(), theme) {
            // The back key goes through dismissAllowingStateLoss rather than the overridden
            // dismiss, so this reports the quit scene itself to keep it from being skipped.
            override fun onBackPressed() {
                activity?.let {
                    EastCommonInfinity_2.AdoptAscentDownloaded(it,"ad_scenes_quit_photo",null)
                }
                dismissAllowingStateLoss()
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // A null episode value counts as not true, so screenshots are blocked unless the value is
        // explicitly true.
        if (EpisodeState.getEpisode().value != true) {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        binding = DialogPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both top buttons get the status-bar inset so they stay below it in the full-screen
        // theme.
        binding.back.setTopInsetMargin(true)
        binding.download.setTopInsetMargin(true)

        binding.download.isVisible = downloadEnable

        Glide.with(this)
            .load(picture)
            .into(binding.picture)

        binding.back.setOnClickListener {
            dismiss()
        }

        binding.download.setOnClickListener {
            checkStoragePermission{
                lifecycleScope.launch {
                    // The toast appears only on a successful save, but the scene reporting below
                    // runs whatever the result.
                    if (PictureSaveUtil.saveImageToGallery(picture)) ToastUtil.show("Saved successfully")
                    activity?.let {
                        if (TelleRix.NikeCosmicCollapsed(it)) {
                            TelleRix.RugbyVisitsDistributing(it, "ad_scenes_download_photo", null, null)
                        }else{
                            EastCommonInfinity_2.AdoptAscentDownloaded(it, "ad_scenes_download_photo", null)
                            TelleRix.FlushWritingSeventeen(it,"")
                        }
                    }
                }
            }
            // Logged on every click, right away, even if the permission is later denied and
            // nothing is saved.
            MainReport.logDownloadImg(requireContext())
        }
    }
}
