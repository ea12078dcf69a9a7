/*
 * Renders a chat conversation in a RecyclerView, picking a row layout from each ChatMessageInfo's
 * `from` string and filling it with text, photos, video previews with countdowns, AI-art prompts
 * or a role intro. Lists arrive through ListAdapter, where MessageDiff matches rows by uuid and,
 * for a changed row, builds a Bundle holding only the fields that differ. The payload overload of
 * onBindViewHolder copies those fields onto the row's item and rebinds only server text rows;
 * every other holder falls back to the full bind. User actions leave the adapter only through
 * callbacks the host installs with the setters or the public properties; until then they are no-op
 * lambdas or null, so taps do nothing. Bold and italic markers are styled by markdownParse for
 * user messages and for server messages in the "success" state.
 */
package com.bribeza.chat.conversation

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bribeza.chat.R
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.response.ChatItem
import com.bribeza.chat.databinding.ItemChatNewConversationBinding
import com.bribeza.chat.databinding.ItemChatRetryResponseBinding
import com.bribeza.chat.databinding.ItemChatServerAiArtBinding
import com.bribeza.chat.databinding.ItemChatServerAiArtGuideBinding
import com.bribeza.chat.databinding.ItemChatServerPhotoBinding
import com.bribeza.chat.databinding.ItemChatServerVideoBinding
import com.bribeza.chat.databinding.ItemChatUserAiArtBinding
import com.bribeza.chat.databinding.ItemChatWaitBinding
import com.bribeza.chat.databinding.ItemConversationServerMessageBinding
import com.bribeza.chat.databinding.ItemConversationUserMessageBinding
import com.bribeza.chat.databinding.ItemRoleDescriptionBinding
import com.bribeza.chat.utils.DeviceUtils
import com.bribeza.chat.utils.clipToOutline
import java.util.regex.Pattern

/**
 * isGptRole is read only when a new-conversation row is created, and is handed to
 * NewConversationHolder to pick its colours.
 */
class ConversationChatAdapter(val isGptRole: Boolean = false) : ListAdapter<ChatMessageInfo, RecyclerView.ViewHolder>(MessageDiff()) {
    /**
     * Called with the picture url when a finished server AI-art picture is tapped; stays silent
     * while null.
     */
    var onAiArtPictureClickListener: ((url: String) -> Unit)? = null

    /**
     * Called with the picture url when the download control of a finished server AI-art row is
     * tapped.
     */
    var onAiArtPictureSaveListener: ((url: String) -> Unit)? = null

    /**
     * Called with no arguments when the go-try control of the AI-art guide row is tapped.
     */
    var onAiArtGoTryListener: (() -> Unit)? = null

    // 匹配 **bold** 和 __bold__
    private val boldPattern = Pattern.compile("([\\*_]{2})(.*?)\\1", Pattern.MULTILINE)

    // 匹配 *italic* 和 _italic_，但排除 **bold** 和 __bold__ 中的 * 和 _
    private val italicsPattern = Pattern.compile("(?<![\\*_])(\\*|_)([^\\*_]+?)\\1", Pattern.MULTILINE)

    /**
     * Fired by the resend button of a failed server text message and by the resend button of a
     * failed server AI-art row.
     */
    private var resendListener: (message: ChatMessageInfo) -> Unit = {}

    /**
     * Fired by the retry button of a retry-response row with that row's own item.
     */
    private var retryResponseListener: (message: ChatMessageInfo) -> Unit = {}

    /**
     * Fired by the edit button of a retry-response row with that row's own item.
     */
    private var editResponseListener: (message: ChatMessageInfo) -> Unit = {}

    /**
     * Fired on a long press of the text in a user or server message row; the press is consumed.
     */
    private var copyMessageListener: (message: ChatMessageInfo) -> Unit = {}

    /**
     * Fired when a server photo is tapped, unless that message is in the "expire" state.
     */
    private var photoClickListener: (message: ChatMessageInfo) -> Unit = {}

    /**
     * Fired with the picture url when the picture of the AI-art guide row is tapped.
     */
    private var urlClickListener: (url: String) -> Unit = {}

    /**
     * Fired when a video preview is tapped, unless that message is in the "expire" state.
     */
    private var videoClickListener: (message: ChatMessageInfo) -> Unit = {}

    private var photoCountEndListener: () -> Unit = {}

    /**
     * Internal rather than private, so code elsewhere in the same module can read or replace it
     * without the setter.
     */
    internal var videoCountEndListener: () -> Unit = {}

    /**
     * Fired by the resend button of a user message, which is shown only in the "fail" state.
     */
    private var userResendListener: (message: ChatMessageInfo) -> Unit = {}

    companion object {
        /**
         * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; the two
         * must stay in step, and TYPE_USER_MESSAGE is also the fallback for unknown types.
         */
        private const val TYPE_USER_MESSAGE = 1

        private const val TYPE_SERVER_MESSAGE = 2

        private const val TYPE_WAITING = 3

        private const val TYPE_NEW_CONVERSATION = 4

        private const val TYPE_SERVER_PHOTO = 5

        private const val TYPE_RETRY_RESPONSE = 6

        private const val TYPE_SERVER_VIDEO = 7

        private const val TYPE_USER_AI_ART = 8

        private const val TYPE_SERVER_AI_ART = 9

        private const val TYPE_SERVER_AI_ART_GUIDE = 10

        private const val TYPE_ROLE_DESCRIPTION = 11

        /**
         * Bundle keys written by MessageDiff.getChangePayload and read back in the payload
         * overload of onBindViewHolder; a key renamed in one place and not the other is silently
         * ignored.
         */
        private const val PAYLOAD_CONTENT = "content"

        private const val PAYLOAD_STATE = "state"

        private const val PAYLOAD_FROM = "from"

        private const val PAYLOAD_ANSWER_OF_INPUT = "answerOfInput"

        private const val PAYLOAD_EXTRA = "extra"
    }

    /**
     * Each setter replaces the single stored callback, so a second call overwrites the first
     * instead of adding a listener.
     */
    fun setResendListener(listener: (message: ChatMessageInfo) -> Unit) {
        resendListener = listener
    }

    fun setRetryResponseListener(listener: (message: ChatMessageInfo) -> Unit) {
        retryResponseListener = listener
    }

    fun setEditResponseListener(listener: (message: ChatMessageInfo) -> Unit) {
        editResponseListener = listener
    }

    fun setCopyMessageListener(listener: (message: ChatMessageInfo) -> Unit) {
        copyMessageListener = listener
    }

    fun setPhotoClickListener(listener: (message: ChatMessageInfo) -> Unit) {
        photoClickListener = listener
    }

    fun setUrlClickListener(listener: (url: String) -> Unit) {
        urlClickListener = listener
    }

    fun setVideoClickListener(listener: (message: ChatMessageInfo) -> Unit) {
        videoClickListener = listener
    }

    fun setPhotoCountEndListener(listener: () -> Unit) {
        photoCountEndListener = listener
    }

    fun setVideoCountEndListener(listener: () -> Unit) {
        videoCountEndListener = listener
    }

    fun setUserResendListener(listener: (message: ChatMessageInfo) -> Unit) {
        userResendListener = listener
    }

    /**
     * Maps the item's `from` value to a view type. For example, "photo" gives 5, and
     * onCreateViewHolder then builds a ServerPhotoHolder for it. "preset" and "server" share one
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).from) {
            "preset", "server" -> {
                TYPE_SERVER_MESSAGE
            }

            "wait" -> {
                TYPE_WAITING
            }

            "new_conversation" ->{
                TYPE_NEW_CONVERSATION
            }

            "photo" -> {
                TYPE_SERVER_PHOTO
            }

            "retry_response" -> {
                TYPE_RETRY_RESPONSE
            }

            "video" -> {
                TYPE_SERVER_VIDEO
            }

            "user_ai_art" -> {
                TYPE_USER_AI_ART
            }

            "server_ai_art" -> {
                TYPE_SERVER_AI_ART
            }

            "server_ai_art_guide" -> {
                TYPE_SERVER_AI_ART_GUIDE
            }

            "role_description" -> {
                TYPE_ROLE_DESCRIPTION
            }

            else -> {
                // Any value not listed above is drawn with the user-message layout.
                TYPE_USER_MESSAGE
            }
        }
    }

    /**
     * Dispatches to the bind overload that matches the holder's runtime type. WaitMessageHolder
     * and NewConversationHolder have no branch: their content is fixed when they are inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is RoleDescriptionHolder -> {
                bind(holder, item)
            }
            is UserMessageHolder -> {
                bind(holder, item)
            }

            is ServerMessageHolder -> {
                bind(holder, item)
            }

            is ServerPhotoHolder -> {
                bind(holder, item)
            }
            is ServerVideoHolder -> {
                bind(holder, item)
            }

            is RetryResponseHolder -> {
                bind(holder, item)
            }

            is UserAiArtHolder -> {
                bind(holder, item)
            }

            is ServerAiArtHolder -> {
                bind(holder, item)
            }

            is ServerAiArtGuideHolder -> {
                bind(holder, item)
            }

        }
    }

    /**
     * Each layout is inflated with attachToRoot false, because the RecyclerView attaches the item
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SERVER_MESSAGE -> {
                ServerMessageHolder(
                    ItemConversationServerMessageBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            TYPE_WAITING -> {
                WaitMessageHolder(
                    ItemChatWaitBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            // isGptRole is applied once in the holder's init block, so its colours are fixed for
            // the holder's lifetime rather than reset on each bind.
            TYPE_NEW_CONVERSATION -> {
                NewConversationHolder(
                    ItemChatNewConversationBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    isGptRole,
                )
            }

            TYPE_SERVER_PHOTO -> {
                ServerPhotoHolder(
                    ItemChatServerPhotoBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            TYPE_SERVER_VIDEO -> {
                ServerVideoHolder(
                    ItemChatServerVideoBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            TYPE_RETRY_RESPONSE -> {
                RetryResponseHolder(
                    ItemChatRetryResponseBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            TYPE_USER_AI_ART -> {
                UserAiArtHolder(
                    ItemChatUserAiArtBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            TYPE_SERVER_AI_ART -> {
                ServerAiArtHolder(
                    ItemChatServerAiArtBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            TYPE_SERVER_AI_ART_GUIDE -> {
                ServerAiArtGuideHolder(
                    ItemChatServerAiArtGuideBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            TYPE_ROLE_DESCRIPTION -> {
                RoleDescriptionHolder(
                    ItemRoleDescriptionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            else -> {
                UserMessageHolder(
                    ItemConversationUserMessageBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }

    /**
     * Needs messageItems to hold at least one element, and the first must be a ChatItem; otherwise
     * the index or cast throws.
     */
    private fun bind(holder: UserMessageHolder, info: ChatMessageInfo) {
        val binding = holder.binding
        val message = (info.messageItems[0] as ChatItem).content
        markdownParse(message, binding.tvServerMessage, Color.parseColor("#80FFFFFF"))

        // Set on every bind because holders are recycled; a row that is no longer failed must hide
        // a button that an earlier item showed.
        binding.resendButton.visibility = if (info.state == "fail") View.VISIBLE else View.GONE

        // Returning true consumes the long press so that no other long-click handling follows the
        // copy callback.
        holder.binding.tvServerMessage.setOnLongClickListener {
            copyMessageListener.invoke(info)
            true
        }

        holder.binding.resendButton.setOnClickListener {
            userResendListener.invoke(info)
        }
    }

    /**
     * The text is first set raw; only the "success" branch replaces it with markdown spans, so
     * states other than "fail" and "success" show plain, unstyled text.
     */
    private fun bind(holder: ServerMessageHolder, info: ChatMessageInfo) {
        val binding = holder.binding
        binding.tvMessage.text = (info.messageItems[0] as ChatItem).content
        // A failed message is recoloured and given a resend button; its text stays raw and is not
        // markdown-parsed.
        if (info.state == "fail") {
            binding.tvMessage.setTextColor(Color.parseColor("#C63150"))
            binding.resendButton.visibility = View.VISIBLE
            binding.resendButton.setOnClickListener {
                resendListener.invoke(info)
            }
        } else if (info.state == "success") {
            binding.tvMessage.setTextColor(Color.parseColor("#FFFFFF"))
            binding.resendButton.visibility = View.GONE
            val message = (info.messageItems[0] as ChatItem).content
            markdownParse(message, binding.tvMessage, Color.parseColor("#80FFFFFF"))
        } else {
            binding.tvMessage.setTextColor(Color.parseColor("#FFFFFF"))
            binding.resendButton.visibility = View.GONE
        }
        binding.tvMessage.setOnLongClickListener {
            copyMessageListener.invoke(info)
            true
        }
    }

    /**
     * With no payload this defers to the full bind. Otherwise only the first payload is read. For
     * example, a Bundle holding {state: "success"} sets item.state to "success", and the rebind
     * then parses the markdown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        val item = getItem(position)
        when (holder) {
            is ServerMessageHolder -> {
                // The cast holds because getChangePayload only ever produces a Bundle or null, and
                // a null payload never reaches this list.
                val payload = payloads.first() as Bundle
                payload.keySet().forEach { key ->
                    if (key == PAYLOAD_CONTENT) {
                        (item.messageItems[0] as ChatItem).content = payload.getString(key, (item.messageItems[0] as ChatItem).content)
                    }
                    if (key == PAYLOAD_STATE) {
                        item.state = payload.getString(key, item.state)
                    }
                    if (key == PAYLOAD_FROM) {
                        item.from = payload.getString(key, item.from)
                    }
                    if (key == PAYLOAD_ANSWER_OF_INPUT) {
                        item.answerOfInput = payload.getString(key, item.answerOfInput)
                    }
                    if (key == PAYLOAD_EXTRA) {
                        item.extra = payload.getString(key, item.extra)
                    }
                }
                // The whole server row is redrawn from the updated item, so text, colour and
                // button agree with the new state.
                bind(holder, item)
            }
            else -> {
                // Rows other than server text messages ignore payloads and get the full bind.
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    /**
     * Removes "_preview" from the stored content to get the url of the full image. For example,
     * "a_preview.jpg" becomes "a.jpg".
     */
    private fun bind(holder: ServerPhotoHolder, info: ChatMessageInfo) {
        val binding = holder.binding
        binding.ivPhoto.clipToOutline(SizeUtils.dp2px(16f))
        val url = (info.messageItems.first() as ChatItem).content.replace("_preview", "")
        // The reload button starts hidden on each bind; the Glide listener and target receive the
        // binding, and the listener also receives this adapter.
        binding.reloadButton.visibility = View.GONE
        // An expired photo stops the loading animation and shows a fixed placeholder drawable
        // instead of loading anything.
        if (info.state == "expire") {
            binding.lottieLoading.pauseAnim()
            binding.ivPhoto.setImageResource(R.mipmap.chat_picture_destroy)
        } else {
            // Clears the previous bitmap first so that a recycled row does not show another
            // message's photo while the new load runs.
            binding.ivPhoto.setImageBitmap(null)
            binding.lottieLoading.playAnim()

            Glide.with(binding.ivPhoto)
                .asBitmap()
                .load(url)
                .apply(RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(SizeUtils.dp2px(16f))
                ))
                .listener(PhotoLoadListener(binding, this))
                .into(PhotoLoadTarget(binding))
        }

        when (info.state) {
            "empty" -> {

            }

            "expire" -> {

            }
        }

        // Taps on an expired photo do nothing; any other state forwards the message to
        // photoClickListener.
        binding.ivPhoto.setOnClickListener {
            if (info.state == "expire") {

            } else {
                photoClickListener.invoke(info)
            }
        }

        // Reload asks for a rebind of this row, which runs this method again and issues a fresh
        // Glide request.
        binding.reloadButton.setOnClickListener {
            notifyItemChanged(holder.position)
        }
    }

    /**
     * Derives the preview image from the video url. For example, "clip.mp4" becomes
     * "clip_preview.jpg", and that preview url is also passed to the countdown.
     */
    private fun bind(holder: ServerVideoHolder, info: ChatMessageInfo) {
        val binding = holder.binding
        binding.ivPhoto.clipToOutline(SizeUtils.dp2px(16f))
        val url = (info.messageItems.first() as ChatItem).content.replace(".mp4", "_preview.jpg")
        binding.reloadButton.visibility = View.GONE
        // Expiry hides the play icon and the loaded image and shows the destroyed placeholder over
        // the row.
        if (info.state == "expire") {
            binding.lottieLoading.pauseAnim()
            binding.ivPlaceholder.visibility = View.VISIBLE
            binding.ivPlaceholder.setImageResource(R.mipmap.chat_picture_destroy)
            binding.ivPhoto.setImageBitmap(null)
            binding.playIcon.visibility = View.GONE
        } else {
            // A live video hides the placeholder, clears any recycled bitmap and shows the play
            // icon while the preview loads.
            binding.ivPlaceholder.visibility = View.GONE
            binding.ivPhoto.setImageBitmap(null)
            binding.playIcon.visibility = View.VISIBLE
            binding.lottieLoading.playAnim()

            Glide.with(binding.ivPhoto)
                .asBitmap()
                .load(url)
                .apply(RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(SizeUtils.dp2px(16f))
                ))
                .listener(VideoLoadListener(binding, this))
                .into(VideoLoadTarget(binding))
        }

        // Every branch either starts or stops tvCountDown, so a reused holder never keeps a
        // countdown from an earlier item. "empty" counts down from photoCreateTime, and "expire"
        // blanks the counter and shows the expired tip.
        when(info.state) {
            "empty" -> {
                binding.timeInfoLayout.visibility = View.VISIBLE
                binding.tvTip.text = binding.tvTip.context.getString(R.string.video_will_disappear)
                binding.countDownBg.visibility = View.VISIBLE
                binding.tvCountDown.start(info.photoCreateTime, url, videoEndListener = CountDownEndListener(binding, this))
            }

            "expire" -> {
                binding.timeInfoLayout.visibility = View.VISIBLE
                binding.countDownBg.visibility = View.INVISIBLE
                binding.tvCountDown.text = ""
                binding.tvTip.text = binding.tvTip.context.getString(R.string.video_expired_and_destroyed)
                binding.tvCountDown.stop()
            }

            else -> {
                binding.timeInfoLayout.visibility = View.GONE
                binding.tvCountDown.stop()
            }
        }

        // Taps on an expired video do nothing; any other state forwards the message to
        // videoClickListener.
        binding.ivPhoto.setOnClickListener {
            if (info.state == "expire") {

            } else {
                videoClickListener.invoke(info)
            }
        }

        binding.reloadButton.setOnClickListener {
            notifyItemChanged(holder.position)
        }
    }

    /**
     * Looks at the row just above this one to set the spacing of the button bar.
     */
    private fun bind(holder: RetryResponseHolder, info: ChatMessageInfo) {
        val binding = holder.binding
        val preMessage: ChatMessageInfo? = getItem(holder.position - 1)
        // When the previous message is absent or not retryable, or has state "success", the bar
        // gets a 10dp top margin; otherwise the margin is 0.
        val isRetryable = preMessage != null && ChatMessageUtils.isRetryable(preMessage)
        (binding.buttonLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            if (!isRetryable || preMessage?.state == "success") SizeUtils.dp2px(10f) else 0
        // Assigning the layout params back makes the view lay itself out again, so the margin
        // edited in place takes effect.
        binding.buttonLayout.layoutParams = binding.buttonLayout.layoutParams

        // Both buttons pass this row's own item, not the previous message, to their callbacks.
        binding.retryButton.setOnClickListener {
            retryResponseListener.invoke(info)
        }

        binding.editButton.setOnClickListener {
            editResponseListener.invoke(info)
        }
    }

    /**
     * Builds "key value" lines for the prompt and the ratio and styles only the key part white and
     * bold. The text begins with the key, so a 7-character key gets spans from 0 to 7.
     */
    private fun bind(holder: UserAiArtHolder, info: ChatMessageInfo) {
        val binding = holder.binding
        val context = holder.binding.root.context
        val messageItem = info.messageItems.first() as ChatItem
        val colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.white))
        val boldSpan = StyleSpan(Typeface.BOLD)
        val promptKey = context.getString(R.string.prompt_value)
        val promptText = "$promptKey ${messageItem.content}"
        val promptSpannableString = SpannableString(promptText)
        val promptStart = promptText.indexOf(promptKey)
        if (promptStart != -1) {
            // SPAN_EXCLUSIVE_INCLUSIVE extends the style to text inserted at the span's end but
            // not at its start.
            promptSpannableString.setSpan(colorSpan, promptStart, promptKey.length + promptStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            promptSpannableString.setSpan(boldSpan, promptStart, promptKey.length + promptStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.prompt.text = promptSpannableString

        val ratioKey = context.getString(R.string.aspect_ratio_value)
        val ratioText = "$ratioKey ${messageItem.ratio}"
        val ratioSpannableString = SpannableString(ratioText)
        val ratioStart = ratioText.indexOf(ratioKey)
        if (ratioStart != -1) {
            ratioSpannableString.setSpan(colorSpan, ratioStart, ratioKey.length + ratioStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            ratioSpannableString.setSpan(boldSpan, ratioStart, ratioKey.length + ratioStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.ratio.text = ratioSpannableString
    }

    /**
     * Same prompt and ratio layout as the user row, but the key uses the color_737C85 resource.
     * The resend button is hidden before the branches so that only the failure branch can show it.
     */
    private fun bind(holder: ServerAiArtHolder, info: ChatMessageInfo) {
        val binding = holder.binding
        val context = holder.binding.root.context
        val messageItem = info.messageItems.first() as ChatItem
        val boldSpan = StyleSpan(Typeface.BOLD)
        val colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.color_737C85))
        val promptKey = context.getString(R.string.prompt_value)
        val promptText = "$promptKey ${messageItem.content}"
        val promptSpannableString = SpannableString(promptText)
        val promptStart = promptText.indexOf(promptKey)
        if (promptStart != -1) {
            promptSpannableString.setSpan(colorSpan, promptStart, promptKey.length + promptStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            promptSpannableString.setSpan(boldSpan, promptStart, promptKey.length + promptStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.prompt.text = promptSpannableString

        val ratioKey = context.getString(R.string.aspect_ratio_value)
        val ratioText = "$ratioKey ${messageItem.ratio}"
        val ratioSpannableString = SpannableString(ratioText)
        val ratioStart = ratioText.indexOf(ratioKey)
        if (ratioStart != -1) {
            ratioSpannableString.setSpan(colorSpan, ratioStart, ratioKey.length + ratioStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            ratioSpannableString.setSpan(boldSpan, ratioStart, ratioKey.length + ratioStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.ratio.text = ratioSpannableString

        val resendButton = binding.resendButton
        resendButton.isVisible = false
        // A non-blank url means the image is done: the picture loads, download, zoom and the
        // created indicator appear, and the progress views are hidden.
        if (!messageItem.url.isNullOrBlank()) {
            Glide.with(holder.itemView).load(messageItem.url).into(binding.picture)
            binding.download.isVisible = true
            binding.zoom.isVisible = true
            binding.createdIndicate.isVisible = true
            binding.generatingProgress.isVisible = false
            binding.progressHorizontal.isVisible = false
            binding.loadingLottie.isVisible = false
            binding.picture.setOnClickListener {
                onAiArtPictureClickListener?.invoke(messageItem.url)
            }
            binding.download.setOnClickListener {
                onAiArtPictureSaveListener?.invoke(messageItem.url)
            }

        } else {
            // With no url, any pending Glide request is cancelled and the image cleared, so a
            // recycled row cannot show another message's picture.
            Glide.with(holder.itemView).clear(binding.picture)
            binding.picture.setImageResource(0)
            binding.download.isVisible = false
            binding.zoom.isVisible = false
            binding.createdIndicate.isVisible = false
            // Any state other than "fail" counts as still generating and shows the progress views;
            // "fail" hides them and shows resend.
            if (info.state != "fail") {
                binding.generatingProgress.isVisible = true
                binding.progressHorizontal.isVisible = true
                binding.loadingLottie.isVisible = true
            } else {
                binding.generatingProgress.isVisible = false
                binding.progressHorizontal.isVisible = false
                binding.loadingLottie.isVisible = false
                resendButton.isVisible = true
                resendButton.setOnClickListener {
                    resendListener.invoke(info)
                }
            }
            // extra carries the progress as text. For example, "42" sets the bar to 42 and the
            // label to the generating string followed by "42%"; text that is not an integer puts
            // the bar at 0.
            binding.progressHorizontal.progress = info.extra?.toIntOrNull() ?: 0
            binding.generatingProgress.text = context.resources.getString(R.string.ai_image_generating) + info.extra + "%"

            // Both handlers are replaced with empty ones so that a recycled row does not keep the
            // previous item's url callbacks.
            binding.picture.setOnClickListener {
            }

            binding.download.setOnClickListener {
            }
        }
    }

    /**
     * A fixed sample row: only the picture url comes from the item, while the prompt text and the
     * 1:1 ratio are constant, and only the keys are bolded.
     */
    private fun bind(holder: ServerAiArtGuideHolder, info: ChatMessageInfo) {
        val binding = holder.binding
        val context = holder.binding.root.context
        val messageItem = info.messageItems.first() as ChatItem
        Glide.with(holder.itemView).load(messageItem.url).into(binding.picture)
        val boldSpan = StyleSpan(Typeface.BOLD)
        val promptKey = context.getString(R.string.prompt_value)
        val promptText = "$promptKey 1girl, 20 years old, with black hair, smile, delicate and beautiful, thin waist,  indoors"
        val promptSpannableString = SpannableString(promptText)
        val promptStart = promptText.indexOf(promptKey)
        if (promptStart != -1) {
            promptSpannableString.setSpan(boldSpan, promptStart, promptKey.length + promptStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.prompt.text = promptSpannableString

        val ratioKey = context.getString(R.string.aspect_ratio_value)
        val ratioText = "$ratioKey 1:1"
        val ratioSpannableString = SpannableString(ratioText)
        val ratioStart = ratioText.indexOf(ratioKey)
        if (ratioStart != -1) {
            ratioSpannableString.setSpan(boldSpan, ratioStart, ratioKey.length + ratioStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        // Tapping the sample picture passes its url to urlClickListener rather than
        // onAiArtPictureClickListener.
        binding.picture.setOnClickListener {
            urlClickListener.invoke(messageItem.url)
        }

        binding.ratio.text = ratioSpannableString

        binding.goTry.setOnClickListener {
            onAiArtGoTryListener?.invoke()
        }
    }

    /**
     * Prefixes the content with "Intro. ", and spans 0 to 6 make exactly "Intro." bold and white.
     * Any exception inside, such as an empty list or a first item that is not a ChatItem, is
     * swallowed and leaves tvRoleDesc unchanged.
     */
    private fun bind(holder: RoleDescriptionHolder, info: ChatMessageInfo) {
        val binding = holder.binding
        runCatching {
            val roleDescription = (info.messageItems[0] as ChatItem).content

            val roleDescriptionString = "Intro. $roleDescription"
            val spannableString = SpannableStringBuilder(roleDescriptionString)

            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                ForegroundColorSpan(Color.WHITE),
                0,
                6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvRoleDesc.text = spannableString
        }
    }

    /**
     * Both patterns run on the original string, and the spans include the marker characters, which
     * stay visible. For example, "a **b** c" gets bold over 2 to 7. The italic pattern skips a
     * marker preceded by * or _ and needs a body without them, so "**b**" gives no italic match,
     * while "*x*" is italic over 0 to 3 in the given colour.
     */
    private fun markdownParse(text: String, textView: TextView, italicForegroundColor: Int) {
        runCatching {
            val spannable = SpannableStringBuilder(text)
            // In the bold pattern, \1 forces the closing pair to equal the opening pair, and the
            // lazy body stops at the first such pair.
            var matcher = boldPattern.matcher(text)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            matcher = italicsPattern.matcher(text)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                spannable.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(italicForegroundColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.text = spannable
        }.onFailure {
            textView.text = text
        }
    }

    /**
     * Pauses the Lottie animation and removes the view from the layout; internal, so it is usable
     * beyond this class inside the module.
     */
    internal fun LottieAnimationView.pauseAnim() {
        pauseAnimation()
        visibility = View.GONE
    }

    /**
     * Starts the animation and makes the view visible; used while a photo or video preview is
     * loading.
     */
    private fun LottieAnimationView.playAnim() {
        playAnimation()
        visibility = View.VISIBLE
    }

    /**
     * Rows are the same item when their uuid matches, so a message whose text or state changes is
     * updated in place rather than removed and reinserted.
     */
    class MessageDiff : DiffUtil.ItemCallback<ChatMessageInfo>() {
        override fun areItemsTheSame(oldItem: ChatMessageInfo, newItem: ChatMessageInfo): Boolean {
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(oldItem: ChatMessageInfo, newItem: ChatMessageInfo): Boolean {
            // When the new list is non-empty, a different size or a different first ChatItem
            // content already means changed. Otherwise equality of the items and their
            // messageItems lists decides.
            if (newItem.messageItems.isNotEmpty()) {
                if (oldItem.messageItems.size != newItem.messageItems.size) return false
                if ((oldItem.messageItems[0] as ChatItem).content != (newItem.messageItems[0] as ChatItem).content) {
                    return false
                }
            }
            return oldItem == newItem && oldItem.messageItems.size == newItem.messageItems.size && oldItem.messageItems == newItem.messageItems
        }

        /**
         * Returns a Bundle holding only the changed fields, or null when none of the five tracked
         * fields differ, so that RecyclerView does a plain full rebind. For example, state going
         * from "wait" to "success" with the same content yields {state: "success"}.
         */
        override fun getChangePayload(oldItem: ChatMessageInfo, newItem: ChatMessageInfo): Any? {
            val bundle = Bundle()
            // Content is compared only when both lists are non-empty, since reading index 0 of an
            // empty list would throw.
            if (
                oldItem.messageItems.isNotEmpty() &&
                newItem.messageItems.isNotEmpty() &&
                (oldItem.messageItems[0] as ChatItem).content != (newItem.messageItems[0] as ChatItem).content
            ) {
                bundle.putString(PAYLOAD_CONTENT, (newItem.messageItems[0] as ChatItem).content)
            }
            if (oldItem.state != newItem.state) {
                bundle.putString(PAYLOAD_STATE, newItem.state)
            }

            if (oldItem.from != newItem.from) {
                bundle.putString(PAYLOAD_FROM, newItem.from)
            }

            if (oldItem.answerOfInput != newItem.answerOfInput) {
                bundle.putString(PAYLOAD_ANSWER_OF_INPUT, newItem.answerOfInput)
            }

            if (oldItem.extra != newItem.extra) {
                bundle.putString(PAYLOAD_EXTRA, newItem.extra)
            }

            if (bundle.size() == 0) return null
            return bundle
        }
    }

    /**
     * Caps the message width at 75% of the screen in the constraint layout. For example, a
     * 1080px-wide screen gives 810px.
     */
    class UserMessageHolder(val binding: ItemConversationUserMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            (binding.tvServerMessage.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth = (ScreenUtils.getScreenWidth() * 0.75f).toInt()
        }
    }

    class ServerMessageHolder(val binding: ItemConversationServerMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            (binding.tvMessage.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth = (ScreenUtils.getScreenWidth() * 0.75f).toInt()
        }
    }

    class WaitMessageHolder(val binding: ItemChatWaitBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only for a GPT role and when the device is not in dark mode are the text and both divider
     * lines recoloured; otherwise the layout's own colours stay.
     */
    class NewConversationHolder(val binding: ItemChatNewConversationBinding, isGptRole: Boolean = false) : RecyclerView.ViewHolder(binding.root) {
        init {
            if (isGptRole) {
                val context = binding.tvContextCleaned.context
                if (!DeviceUtils.isDarkMode(context)) {
                    binding.tvContextCleaned.setTextColor(Color.parseColor("#333333"))
                    binding.leftLine.setBackgroundColor(Color.parseColor("#33000000"))
                    binding.rightLine.setBackgroundColor(Color.parseColor("#33000000"))
                }
            }
        }
    }

    class ServerPhotoHolder(val binding: ItemChatServerPhotoBinding) : RecyclerView.ViewHolder(binding.root)

    class RetryResponseHolder(val binding: ItemChatRetryResponseBinding) : RecyclerView.ViewHolder(binding.root)

    class ServerVideoHolder(val binding: ItemChatServerVideoBinding) : RecyclerView.ViewHolder(binding.root)

    class UserAiArtHolder(val binding: ItemChatUserAiArtBinding) : RecyclerView.ViewHolder(binding.root)

    class ServerAiArtHolder(val binding: ItemChatServerAiArtBinding) : RecyclerView.ViewHolder(binding.root)

    class ServerAiArtGuideHolder(val binding: ItemChatServerAiArtGuideBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rounds the blur view with a 12dp outline clip and caps both it and the text at 75% of the
     * screen width, once per holder.
     */
    class RoleDescriptionHolder(val binding: ItemRoleDescriptionBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val blurView = binding.blurView
            blurView.clipToOutline(SizeUtils.dp2px(12f))

            (binding.blurView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth =
                (ScreenUtils.getScreenWidth() * 0.75f).toInt()

            (binding.tvRoleDesc.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth =
                (ScreenUtils.getScreenWidth() * 0.75f).toInt()
        }
    }
}
