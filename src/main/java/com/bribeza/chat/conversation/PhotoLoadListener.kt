package com.bribeza.chat.conversation

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bribeza.chat.databinding.ItemChatServerPhotoBinding
import com.bribeza.chat.databinding.ItemChatServerVideoBinding

/** Ends the photo row's loading animation; a failed load offers the reload button. */
class PhotoLoadListener(
    private val binding: ItemChatServerPhotoBinding,
    private val adapter: ConversationChatAdapter
) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        with(adapter) { binding.lottieLoading.pauseAnim() }
        binding.reloadButton.visibility = View.VISIBLE
        return false
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        with(adapter) { binding.lottieLoading.pauseAnim() }
        binding.reloadButton.visibility = View.GONE
        return false
    }
}

class PhotoLoadTarget(binding: ItemChatServerPhotoBinding) : BitmapImageViewTarget(binding.ivPhoto)

/** Same as [PhotoLoadListener] for the video row's thumbnail. */
class VideoLoadListener(
    private val binding: ItemChatServerVideoBinding,
    private val adapter: ConversationChatAdapter
) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        with(adapter) { binding.lottieLoading.pauseAnim() }
        binding.reloadButton.visibility = View.VISIBLE
        return false
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        with(adapter) { binding.lottieLoading.pauseAnim() }
        binding.reloadButton.visibility = View.GONE
        return false
    }
}

class VideoLoadTarget(binding: ItemChatServerVideoBinding) : BitmapImageViewTarget(binding.ivPhoto)

/** The video's countdown ran out: the row shows the expired tip and the adapter's listener runs. */
class CountDownEndListener(
    private val binding: ItemChatServerVideoBinding,
    private val adapter: ConversationChatAdapter
) : () -> Unit {
    override fun invoke() {
        binding.countDownBg.visibility = View.INVISIBLE
        binding.tvTip.text = binding.tvTip.context.getString(com.bribeza.chat.R.string.video_expired_and_destroyed)
        adapter.videoCountEndListener()
    }
}

internal object ChatMessageUtils {
    fun isRetryable(info: com.bribeza.chat.data.entity.ChatMessageInfo): Boolean = info.canRetry
}
