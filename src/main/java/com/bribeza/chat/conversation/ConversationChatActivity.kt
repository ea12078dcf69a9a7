/*
 * Runs the chat screen for one role. onCreate reads the role id from the intent, and
 * switchChatRole loads that role into the view models, the header and the background. initView and
 * initEvent then wire the input box, the message and tip lists, and the adapter callbacks, and
 * initData tracks the EpisodeState value. Typed or suggested text goes through sendMessage, which
 * applies its gates before handing the content to ConversationViewModel. Image prompts go through
 * sendAiArtMessage and newTxt2Img, which feed task results back into the view model. Leaving
 * passes through a quit dialog, and onDestroy stores the role's last message text.
 */
package com.bribeza.chat.conversation

import LiftStackedTranspose.SuggestMessageUtils
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.blankj.utilcode.util.ToastUtils
import com.telsavio.handler.handler.EastCommonInfinity_2
import com.telsavio.handler.handler.TelleRix
import com.bribeza.base.app.BaseApplication
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2
import com.bribeza.chat.R
import com.bribeza.chat.access.ChatAccessChecker
import com.bribeza.chat.access.ChatAccessConfig
import com.bribeza.chat.base.CommonActivity
import com.bribeza.chat.base.util.UiUtils
import com.bribeza.chat.callback.StartServiceCallback
import com.bribeza.chat.conversation.dialog.ChatTimesGetRemindDialogFragment
import com.bribeza.chat.conversation.dialog.PhotoDialog
import com.bribeza.chat.conversation.dialog.PromptInputDialog
import com.bribeza.chat.data.ChatConfigManager
import com.bribeza.chat.data.MessageManager
import com.bribeza.chat.data.UserRoleListManager
import com.bribeza.chat.data.ModesFailureAssociated.ChatCacheStore
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.data.response.SuggestMessage
import com.bribeza.chat.databinding.ActivityConversationBinding
import com.bribeza.chat.model.AIArtViewModel
import com.bribeza.chat.utils.isThrottled
import com.bribeza.chat.utils.setBottomInsetPadding
import com.bribeza.chat.utils.showAllowingStateLoss
import kotlinx.coroutines.launch

class ConversationChatActivity : CommonActivity() {
    /**
     * Inflated in onCreate before switchChatRole, initView and initEvent, all of which read views
     * through it, so nothing may touch it earlier.
     */
    internal lateinit var binding: ActivityConversationBinding

    /**
     * Holds roleInfo, the message list and the makingAnswer flag that blocks sendMessage and the
     * inspiration button.
     */
    internal val viewModel: ConversationViewModel by viewModels()

    /**
     * Supplies the ratio list used for resends, the text-to-image task flow and the task record
     * checks for unfinished images.
     */
    internal val aiArtViewModel: AIArtViewModel by viewModels()

    internal val adapter by lazy {
        ConversationChatAdapter()
    }

    /**
     * Built from the chat user list on first access and redrawn wholesale whenever
     * refreshChatUserListFlow emits.
     */
    private val roleMiniListAdapter by lazy { RoleMiniListAdapter(viewModel.getChatUserList()) }

    /**
     * Evaluated once, lazily, from MostMagentaInherently with the key and true. initEvent later
     * passes the same key with false to PinchObservePlayback, so the automatic role list click in
     * initEvent depends on this value.
     */
    private val showUserRoleListDialog by lazy {
        WeakProtectVertically_2.MostMagentaInherently("file_key_chat_show_user_list_dialog", true)
    }

    internal val recommendMessageAdapter by lazy {
        RecommendMessageAdapter()
    }

    /**
     * From API 28 up, function runs at once with no request. Below that, it runs at once if
     * WRITE_EXTERNAL_STORAGE is granted; otherwise the permission is requested and function runs
     * only on grant.
     */
    private fun checkStoragePermission(function: () -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                function()
            } else {
                PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            function()
                        }

                        override fun onDenied() {
                            // When the system will no longer show a rationale after a denial, the
                            // app details settings page is opened instead. Otherwise a denial just
                            // drops the action.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(this@ConversationChatActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                PermissionUtils.launchAppDetailsSettings()
                            }
                        }
                    })
                    .request()
            }
        } else {
            function()
        }
    }

    /**
     * The current role's unread count is cleared first. Picking the current role again in the
     * dialog does nothing; any other pick goes through switchChatRole.
     */
    private fun showChatRoleListDialog() {
        clearUnread(viewModel.roleInfo.roleId)
        (
            ChatRoleListDialog.newInstance(
                viewModel.roleInfo.roleAvatars.firstOrNull()
            ).apply {
                chatRoleList = viewModel.getChatUserList()
                onItemClick = {
                    val chatRole = viewModel.getChatUserList()[it]
                    if (chatRole.roleId != viewModel.roleInfo.roleId) {
                        switchChatRole(chatRole.roleId)
                    }
                }
            }).showAllowingStateLoss(supportFragmentManager, null)
    }

    private fun showInspirationDialog() {
        ChatSuggestDialog.newInstance().apply {
            // Choosing an entry sends its apiQuestion through sendMessage, so the same
            // pending-answer, access and times checks apply.
            qas = viewModel.roleInfo.qas
            suggestListener = {
                sendMessage(it.apiQuestion)
            }
        }.show(supportFragmentManager, null)
    }

    private fun clearUnread(roleId: String) {
        UserRoleListManager.clearUnread(roleId)
    }

    private fun initBackGround() {
        // The 0.2 multiplier loads a fifth-size copy of the first avatar as a thumbnail, shown
        // until the full image crossfades in over 400 ms. Nothing loads when the role has no
        // avatars.
        val multiplier = RequestOptions().sizeMultiplier(0.2f)
        viewModel.roleInfo.roleAvatars.firstOrNull()?.let { url ->
            Glide.with(this@ConversationChatActivity.applicationContext).load(url)
                .thumbnail(Glide.with(this@ConversationChatActivity.applicationContext).load(url).apply(multiplier))
                .transition(DrawableTransitionOptions().crossFade(400))
                .into(binding.conversationBg)
        }
    }

    private fun initData() {
        EpisodeState.getEpisode().observe(this) {
            // The banner is visible while the value is false and gone when it is true.
            binding.vipStatusContainer.visibility = if (!it) View.VISIBLE else View.GONE
        }
    }

    private fun initEvent() {
        // The click is posted so it runs after the view is attached and laid out; the false value
        // is passed right after, before the click has run.
        if (showUserRoleListDialog) {
            binding.roleList.post {
                binding.roleList.performClick()
            }
            WeakProtectVertically_2.PinchObservePlayback("file_key_chat_show_user_list_dialog", false)
        }

        UserRoleListManager.chatUserListLiveData.observe(this) {
            viewModel.setChatRoleList(it)
        }

        // originalSize is captured before submitting. The scroll runs in the commit callback only
        // when the count changed, so updating a message in place (10 items to 10) leaves the
        // position alone, while 10 to 11 scrolls to index 10.
        viewModel.messageLiveData.observe(this) { list ->
            val originalSize = adapter.currentList.size
            adapter.submitList(list) {
                if (originalSize != list.size) {
                    binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                }
            }
        }
        // Gaining focus scrolls to the newest message so it stays visible above the input.
        binding.messageInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
            }
        }
        viewModel.refreshChatUserListFlow.observe(this) {
            roleMiniListAdapter.notifyDataSetChanged()
        }

        // Re-evaluated each time onResume refreshes the config. The SuggestMessage is rebuilt from
        // scratch on every emission, so earlier merges never carry over.
        ChatConfigManager.suggestMessages.observe(this) {
            val suggestMessage = SuggestMessage()
            // Gender 1 takes only the man entry, 2 only the girl entry, and any other value merges
            // both, man first, into one SuggestMessage.
            when (viewModel.roleInfo.gender) {
                1 -> {
                    it["man"]?.let { item ->
                        SuggestMessageUtils.merge(suggestMessage, item)
                    }
                }
                2 -> {
                    it["girl"]?.let { item ->
                        SuggestMessageUtils.merge(suggestMessage, item)
                    }
                }
                else -> {
                    it["man"]?.let { item ->
                        SuggestMessageUtils.merge(suggestMessage, item)
                    }

                    it["girl"]?.let { item ->
                        SuggestMessageUtils.merge(suggestMessage, item)
                    }
                }
            }
            // An empty merged result leaves the adapter with whatever it showed before.
            if (suggestMessage.one.isNotEmpty()) {
                recommendMessageAdapter.updateData(suggestMessage)
            }
        }
        adapter.onAiArtPictureClickListener = {
            PhotoDialog.newInstance(it)
                .show(
                    supportFragmentManager, null
                )
        }
        // Logs the download, then runs ConversationChatActivityInitEvent81 behind the storage
        // permission check.
        adapter.onAiArtPictureSaveListener = {
            MainReport.logDownloadImg(this@ConversationChatActivity)
            checkStoragePermission(ConversationChatActivityInitEvent81(this@ConversationChatActivity, it))
        }
        adapter.onAiArtGoTryListener = {
            binding.aiBtn.performClick()
        }
        // AI art messages are resent by starting a new text-to-image task from the first item's
        // content. The ratio whose radio equals the item's ratio is used, falling back to
        // RatioItem.defaultRatio() when no such ratio is listed, and the old taskId is passed with
        // isResend true. Other messages resend only when their question is non-empty, after
        // resendWhenError.
        adapter.setResendListener {
            if (it.from == "server_ai_art") {
                it.messageItems.first().let { item ->
                    val ratio = aiArtViewModel.ratioList.value?.firstOrNull { item2 -> item2.radio == item.ratio }
                    newTxt2Img(item.content, ratio ?: RatioItem.defaultRatio(), item.inspirationId, true, item.taskId)
                }
            } else if (it.question.isNotEmpty()) {
                viewModel.resendWhenError()
                sendMessage(it.question)
            }
        }
        adapter.setPhotoClickListener {
            if (it.from == "photo") {
                // Only finished photo messages with items open the viewer, and every _preview
                // occurrence is removed from the first item's content before it is passed on.
                if (it.state == "success" && it.messageItems.isNotEmpty()) {
                    ChatRolePhotoActivity.start(this, it.messageItems.first().content.replace("_preview", ""), viewModel.roleInfo.roleId, "FROM_ROLE_PHOTO")
                }
            }
        }
        adapter.setUrlClickListener {
            ChatRolePhotoActivity.start(this, it, viewModel.roleInfo.roleId, "FROM_ROLE_PHOTO")
        }
        binding.vipStatusContainer.setOnClickListener {
            ChatAccessConfig.getInstance().listener?.run()
        }
    }

    private fun initView() {
        // Assigning flags replaces every other paint flag with underline alone.
        binding.viewSdTask.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.viewImage.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // The params object is changed in place and only takes effect when it is assigned back to
        // the list further down.
        val layoutParams = binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.let {
            it.topMargin = 0
        }
        binding.messageSend.setOnClickListener {
            sendMessage()
            binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
        }
        binding.recyclerView.layoutParams = layoutParams
        binding.roleList.setOnClickListener {
            if (it.isThrottled()) {
                return@setOnClickListener
            }
            showChatRoleListDialog()
        }
        binding.recyclerView.adapter = adapter
        // stackFromEnd keeps a short conversation anchored to the bottom, as in a chat.
        binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext).apply {
            stackFromEnd = true
        }
        binding.inspirationButton.setOnClickListener {
            if (it.isThrottled()) {
                return@setOnClickListener
            }
            // Blocked while an answer is being produced, matching the check at the top of
            // sendMessage.
            if (viewModel.makingAnswer) {
                return@setOnClickListener
            }
            ChatAnalytics.logClickInspiration(this)
            showInspirationDialog()
        }
        recommendMessageAdapter.setMessageClickListener {
            ChatAnalytics.logClickRecommend(this)
            sendMessage(it)
        }
        binding.recommendTipList.adapter = recommendMessageAdapter
        binding.messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The text is read from the view, not from s. An empty input dims send to half alpha
            // and makes it unclickable.
            override fun afterTextChanged(s: Editable?) {
                if (binding.messageInput.text.isNullOrEmpty()) {
                    binding.messageSend.alpha = 0.5f
                    binding.messageSend.isClickable = false

                } else {
                    binding.messageSend.alpha = 1.0f
                    binding.messageSend.isClickable = true
                }
            }
        })
        binding.ivToolbarBack.setOnClickListener {
            ChatAnalytics.logClickBack(this@ConversationChatActivity)
            finish()
        }
        binding.aiBtn.setOnClickListener {
            // The access listener runs instead of the prompt dialog when vipGenerateEnabled is on
            // and the episode value is false or not yet set.
            if (ChatAccessConfig.getInstance().vipGenerateEnabled && EpisodeState.getEpisode().value != true) {
                ChatAccessConfig.getInstance().listener?.run()
            } else {
                binding.messageInput.clearFocus()
                // show only commits a fragment transaction, so the listeners assigned right after
                // it are in place before the dialog is created.
                PromptInputDialog.newInstance().apply {
                    show(
                        this@ConversationChatActivity.supportFragmentManager, null
                    )
                    onCreateListener = ConversationChatActivityInitView81(this@ConversationChatActivity)
                    hasBeingGenerated = ConversationChatActivityInitView82(this@ConversationChatActivity)
                }
            }
        }
        binding.viewImage.setOnClickListener {
            // Walks from the newest message backwards and scrolls to the latest AI art message
            // that has items, hiding taskSuccess. If no message matches, nothing changes.
            for (i in (adapter.currentList.indices.last) downTo 0) {
                val messageInfo = adapter.currentList[i]
                if (messageInfo.messageItems.isNotEmpty() && messageInfo.from == "server_ai_art") {
                    binding.recyclerView.scrollToPosition(i)
                    binding.taskSuccess.visibility = View.GONE
                    break
                }
            }
        }
        binding.reset.setOnClickListener {
            binding.messageInput.text = Editable.Factory.getInstance().newEditable("")
        }
        doRecommendEffect()
        doTopGradualEffect()

        // aiBtn visibility has already been set by switchChatRole in onCreate, so the guide only
        // appears for roles with image generation.
        if (binding.aiBtn.isVisible && ChatCacheStore.shouldShowAiArtGuide()) {
            binding.aiGuide.isVisible = true
            binding.guideClose.setOnClickListener {
                binding.aiGuide.isVisible = false
            }
            binding.goTry.setOnClickListener {
                binding.aiGuide.isVisible = false
                binding.aiBtn.performClick()
            }
        }
    }

    /**
     * Both fade effects need the view's size. If the list is not laid out yet, a one-shot global
     * layout listener runs the effect once and then removes itself.
     */
    private fun doRecommendEffect() {
        val doAfterWidthHeight = {
            realDoRecommendEffect()
        }
        // view might be already measured and layout-ed.
        if (binding.recommendTipList.width > 0 && binding.recommendTipList.height > 0) {
            doAfterWidthHeight()
        } else {
            binding.recommendTipList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    doAfterWidthHeight()
                    binding.recommendTipList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Fades the left 8 dp of the horizontal tip list once it has been scrolled. onDraw opens an
     * offscreen layer before the items draw. onDrawOver paints a transparent-to-black gradient
     * with DST_IN, which keeps item pixels in proportion to the gradient's alpha, then restores
     * the layer so the faded result is composited.
     */
    private fun realDoRecommendEffect() {
        val fadeWidth = SizeUtils.dp2px(8f)
        val paint = Paint()
        val porterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        paint.xfermode = porterDuffXfermode
        var layerId = 0
        // Sums every dx reported to the listener. Scrolling right 30 px and then left 30 px brings
        // it back to 0 and turns the fade off again.
        var scrolledX = 0
        binding.recommendTipList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrolledX += dx
            }
        })
        binding.recommendTipList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                layerId = c.saveLayer(0f, 0f, parent.width.toFloat(), parent.height.toFloat(), null)
            }

            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                paint.xfermode = porterDuffXfermode
                // fade the left edge once the list has been scrolled
                if (scrolledX > 0) {
                    // A new gradient is built on every frame. It runs from transparent at x 0 to
                    // black at fadeWidth, so the first item edge is fully hidden and fades in over
                    // 8 dp.
                    paint.shader = LinearGradient(
                        0f, 0f, fadeWidth.toFloat(), 0f,
                        Color.TRANSPARENT, Color.BLACK,
                        Shader.TileMode.CLAMP,
                    )
                    c.drawRect(0f, 0f, fadeWidth.toFloat(), parent.height.toFloat(), paint)
                }
                // Cleared after drawing and set again at the top of each onDrawOver, so the shared
                // paint always starts a frame in DST_IN mode.
                paint.xfermode = null
                c.restoreToCount(layerId)
            }
        })
    }

    private fun doTopGradualEffect() {
        val doAfterWidthHeight = {
            realDoTopGradualEffect()
        }
        // view might be already measured and layout-ed.
        if (binding.recyclerView.width > 0 && binding.recyclerView.height > 0) {
            doAfterWidthHeight()
        } else {
            binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    doAfterWidthHeight()
                    binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * The band covers the top tenth of the list height, read once here, so a 1000 px list fades
     * its top 100 px even if it resizes later. It applies only once the scroll offset passes 20
     * dp, so content sitting at the top is not faded.
     */
    private fun realDoTopGradualEffect() {
        val height = binding.recyclerView.height
        val fadeThreshold = SizeUtils.dp2px(20f)
        val paint = Paint()
        val porterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        paint.xfermode = porterDuffXfermode
        val linearGradient = LinearGradient(
            0f, 0f, 0f, height * 0.1f,
            intArrayOf(Color.TRANSPARENT, Color.BLACK),
            null,
            Shader.TileMode.CLAMP,
        )
        var layerId = 0
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                layerId = c.saveLayer(0f, 0f, parent.width.toFloat(), parent.height.toFloat(), null)
            }

            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                paint.xfermode = porterDuffXfermode
                // fade the top edge only after the content has moved past the threshold
                if (parent.computeVerticalScrollOffset() > fadeThreshold) {
                    paint.shader = linearGradient
                    c.drawRect(0f, 0f, parent.width.toFloat(), height * 0.1f, paint)
                }
                paint.xfermode = null
                c.restoreToCount(layerId)
            }
        })
    }

    /**
     * Returns false and sends nothing in four cases: while an answer is in progress (a toast
     * shows, with the role name replacing {role}), when access is denied, when no times remain, or
     * when the content is empty. With msg null or empty, the typed text is taken and the input
     * cleared; otherwise msg is sent and the input is left as it is.
     */
    private fun sendMessage(msg: String? = null): Boolean {
        if (viewModel.makingAnswer) {
            ToastUtils.showShort(getString(R.string.making_answer_tip).replace("{role}", viewModel.roleInfo.roleName))
            return false
        }
        KeyboardUtils.hideSoftInput(binding.messageInput)
        if (ChatAccessChecker.isAccessAllowed().not()) {
            startServiceCallBack?.onStartService()
            // super.finish bypasses the overridden finish, so the quit dialog is skipped on this
            // path.
            super.finish()
            return false
        }
        if (!ChatTimesManager.hasRemainTimes()) {
            return false
        }
        if (ChatTimesManager.shouldShowAdPrompt()) {
            MainReport.logShowLimitCountDialog(this@ConversationChatActivity)
            // The remind dialog does not stop the send. Its callback passes the chat-times scene
            // key to EastCommonInfinity_2.AdoptAscentDownloaded.
            ChatTimesGetRemindDialogFragment.showChatTimesGetRemindDialogFragment(supportFragmentManager) {
                EastCommonInfinity_2.AdoptAscentDownloaded(this@ConversationChatActivity, "ad_scenes_with_chat_times", null)
            }
        }
        val content = if (msg.isNullOrEmpty()) {
            binding.messageInput.text.toString().apply {
                binding.messageInput.setText("")
                ChatAnalytics.logInputContent(this@ConversationChatActivity, this)
            }
        } else {
            msg
        }
        if (content.isEmpty()) {
            return false
        }
        MainReport.logChatCount(this@ConversationChatActivity, viewModel.roleInfo.roleId)
        // The result of the view model's send becomes this method's result.
        return viewModel.sendMessage(content)
    }

    private fun showAd(scenes: String) {
        EastCommonInfinity_2.AdoptAscentDownloaded(this@ConversationChatActivity, scenes, null)
    }

    /**
     * Does nothing when the episode value is true. Otherwise the result of
     * TelleRix.NikeCosmicCollapsed picks between EastCommonInfinity_2 and TelleRix, both with the
     * generate-image scene key.
     */
    internal fun showAds() {
        if (EpisodeState.getEpisode().value == true) {
            return
        }
        if (TelleRix.NikeCosmicCollapsed(BaseApplication.instance).not()) {
            EastCommonInfinity_2.AdoptAscentDownloaded(this@ConversationChatActivity, "ad_scenes_generate_img", null)
        } else {
            TelleRix.RugbyVisitsDistributing(this@ConversationChatActivity, "ad_scenes_generate_img", null, null)
        }
    }

    /**
     * switchChatRole runs before initView and initEvent because it sets viewModel.roleInfo and
     * aiBtn visibility, which their listeners and the guide check read. A missing role_id becomes
     * an empty string, and switchChatRole loads a role only if findRoleById returns one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConversationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UiUtils.setLightStatusBar(window, true)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        binding.conversationNavWrap.setBottomInsetPadding(true)
        val firChatRoleId = intent?.getStringExtra("role_id") ?: ""
        switchChatRole(firChatRoleId)
        val entrance = intent?.getStringExtra("entrance") ?: ""
        if (entrance.isNotEmpty()) {
            ChatAnalytics.logPageShow(this, entrance)
        }
        initView()
        initEvent()
        initData()
    }

    /**
     * Uses the same access gate as sendMessage but has no times or pending-answer checks. The view
     * model receives a callback that starts newTxt2Img with the same prompt, ratio and
     * inspiration.
     */
    internal fun sendAiArtMessage(prompt: String, ratioItem: RatioItem, inspirationId: String) {
        KeyboardUtils.hideSoftInput(binding.messageInput)
        if (ChatAccessChecker.isAccessAllowed().not()) {
            startServiceCallBack?.onStartService()
            super.finish()
            return
        }
        viewModel.sendAiArtMessage(prompt, ratioItem, inspirationId) {
            newTxt2Img(prompt, ratioItem, inspirationId)
        }
    }

    private fun newTxt2Img(
        prompt: String,
        ratioItem: RatioItem,
        inspirationId: String,
        isResend: Boolean = false,
        oldTaskId: String = ""
    ) {
        // Collection runs in lifecycleScope and so stops with the activity. isFirstResult is true
        // for the first emitted result only and false for every later one.
        lifecycleScope.launch {
            val taskFlow = aiArtViewModel.newTxt2ImgTask(null, ratioItem)
            var isFirstResult = true
            taskFlow.collect { taskResult ->
                viewModel.handleTxt2ImgResult(taskResult, prompt, ratioItem, inspirationId, isResend, oldTaskId, isFirstResult)
                isFirstResult = false
            }
        }
    }

    /**
     * Compares the event's coordinates with the button's window rectangle, edges included. A down
     * on the button skips the keyboard hiding so the tap can still send.
     */
    private fun isInSendButton(ev: MotionEvent): Boolean {
        val view = binding.messageSend
        val location = IntArray(2)
        view.getLocationInWindow(location)

        val leftTs = location[0] // 各个坐标的值，横向左，竖向上。
        val topTs = location[1]
        val bottomTs = topTs + view.height
        val rightTs = leftTs + view.width
        return ev.x.toInt() in leftTs..rightTs && ev.y.toInt() in topTs..bottomTs
    }

    /**
     * True only when the focused view is an EditText and the touch falls outside its window
     * rectangle; a null or non-EditText focus gives false.
     */
    private fun isShouldHideInput(view: View?, ev: MotionEvent): Boolean {
        if (view is EditText) {
            val leftTopLocation = intArrayOf(0, 0)
            view.getLocationInWindow(leftTopLocation)
            // 获取目前获得焦点的 view 的左上角坐标。
            val left = leftTopLocation[0] // 横向左
            val top = leftTopLocation[1] // 竖向上
            val bottom = top + view.getHeight()
            val right = left + view.getWidth()
            return !(ev.x.toInt() in left..right && ev.y.toInt() in top..bottom)
        }
        return false
    }

    /**
     * On ACTION_DOWN the event is always dispatched normally; hiding the keyboard is only a side
     * effect. Other actions go to the window first and fall back to onTouchEvent when it does not
     * consume them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (isInSendButton(ev)) {
                return super.dispatchTouchEvent(ev)
            }
            val curView: View? = currentFocus
            if (isShouldHideInput(curView, ev)) {
                // 隐藏键盘
                KeyboardUtils.hideSoftInput(curView!!)
            }
            return super.dispatchTouchEvent(ev)
        }
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * Every call to finish, including the toolbar back, shows QuitChatDialog first. The real
     * finish runs only from the dialog callback, after the quit scene key is passed on when the
     * episode value is not true.
     */
    override fun finish() {
        QuitChatDialog.showDialog(supportFragmentManager) {
            if (EpisodeState.getEpisode().value != true) {
                EastCommonInfinity_2.AdoptAscentDownloaded(this@ConversationChatActivity, "ad_scenes_quit_chat", null)
            }
            super.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume lets the suggestMessages observer rebuild the tips with
        // current config.
        ChatConfigManager.refreshSuggestMessages()
    }

    /**
     * The outgoing role's last message is saved before roleInfo is replaced. When the list has no
     * value or is empty, nothing is saved.
     */
    private fun switchChatRole(chatRoleId: String) {
        //存储上一个聊天记录
        if (EpisodeState.getEpisode().value != true) {
            showAd("ad_scenes_enter_chat_rol")
        }
        clearUnread(chatRoleId)
        viewModel.messageLiveData.value?.lastOrNull()?.let {
            // Reads the old roleInfo, so this must stay before roleInfo is reassigned below.
            UserRoleListManager.updateLastMessage(viewModel.roleInfo.roleId, it.messageItems.firstOrNull()?.content ?: "", it.recordCreateTime.time, 0)
        }
        UserRoleListManager.findRoleById(chatRoleId)?.let { chatRoleInfo ->
            binding.tvRoleName.text = chatRoleInfo.roleName
            chatRoleInfo.sd?.tagId?.let {
                aiArtViewModel.fetchRecommendInspiration(it)
            }
            MainReport.logRolePage(this, chatRoleInfo.roleId)
            UserRoleListManager.saveRole(chatRoleInfo)
            // aiBtn shows only when genImgEnabled is on and the role's sd has a non-blank styleId;
            // a missing sd hides it.
            if (ChatAccessConfig.getInstance().genImgEnabled) {
                binding.aiBtn.isVisible = !chatRoleInfo.sd?.styleId.isNullOrBlank()
            } else {
                binding.aiBtn.isVisible = false
            }
            viewModel.roleInfo = chatRoleInfo
            // After the conversation loads, AI art messages whose first item has a taskId but no
            // url are collected. Each element checkTaskRecord returns is then handled by
            // ConversationChatActivitySwitchChatRoleJob in its own coroutine.
            viewModel.initConversation {
                var taskIds = mutableListOf<String>()
                it.forEach { combineMessageItems ->
                    combineMessageItems.messages.forEach { messageItem ->
                        if (messageItem.from == "server_ai_art" && messageItem.messageItems.isNotEmpty()) {
                            val firstItem = messageItem.messageItems.first()
                            // only images that are still without a url need their task checked
                            if (firstItem.url.isNullOrBlank() && firstItem.taskId.isNotBlank()) {
                                taskIds.add(firstItem.taskId)
                            }
                        }
                    }
                }
                val grouped = aiArtViewModel.checkTaskRecord(taskIds)
                grouped.forEach { recordFlow ->
                    lifecycleScope.launch {
                        ConversationChatActivitySwitchChatRoleJob(this@ConversationChatActivity, recordFlow).invoke()
                    }
                }
            }
            recommendMessageAdapter.resetData()
            initBackGround()
        }
    }

    /**
     * Picks the preview text for the role from the last message. A user message in
     * success_function state gives its first item's content; wait or generating gives
     * answerOfInput. retry_response or new_conversation gives the previous message's content,
     * which is empty when only one message exists; anything else gives its own first item.
     * runCatching keeps a failure here from skipping super.onDestroy.
     */
    override fun onDestroy() {
        runCatching {
            val messageList = viewModel.messageLiveData.value ?: arrayListOf()
            if (messageList.isNotEmpty()) {
                messageList.lastOrNull()?.let {
                    val key = if (it.from == "user" && it.state == "success_function") {
                        it.messageItems.firstOrNull()?.content ?: ""
                    } else if (it.from == "wait" || it.state == "generating") {
                        it.answerOfInput
                    } else if (it.from == "retry_response" || it.from == "new_conversation") {
                        messageList.getOrNull(messageList.size - 2)?.messageItems?.firstOrNull()?.content ?: ""
                    } else {
                        it.messageItems.firstOrNull()?.content ?: ""
                    }
                    UserRoleListManager.updateLastMessage(viewModel.roleInfo.roleId, key, it.recordCreateTime.time, 0)
                }
            }
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Lives in the companion, so it outlives any one activity and stays set until setCallBack
         * replaces it; only setCallBack can assign it.
         */
        var startServiceCallBack: StartServiceCallback? = null
            private set

        fun setCallBack(callBack: StartServiceCallback?) {
            startServiceCallBack = callBack
        }

        /**
         * Cancels MessageManager retries and saves the role before launching; the activity later
         * looks the role up by the same role_id through findRoleById.
         */
        fun start(context: Context, roleItem: RoleItem, entrance: String) {
            MessageManager.cancelRetry()
            UserRoleListManager.saveRole(roleItem)
            context.startActivity(Intent(context, ConversationChatActivity::class.java).apply {
                putExtra("role_id", roleItem.roleId)
                putExtra("entrance", entrance)
            })
        }

        /**
         * Sets the shared callback before starting, whereas plain start leaves any earlier
         * callback in place.
         */
        fun startWithCallBack(context: Context, roleItem: RoleItem, entrance: String, callBack: StartServiceCallback) {
            setCallBack(callBack)
            ConversationChatActivity.start(context, roleItem, entrance)
        }
    }
}
