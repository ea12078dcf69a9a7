/*
 * Listens to a shared stream of image-generation task records and reflects each one in the chat
 * screen. While the activity is at least started, loading records push progress into the matching
 * message and refresh that list row. A successful record loads its first image URL into the
 * preview view and stores it in the matching message. If that message's row is off-screen, a
 * banner shows for ten seconds. Other statuses are ignored.
 */
package com.bribeza.chat.conversation

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bribeza.chat.data.SDTaskRecord
import com.bribeza.chat.data.Status
import com.bribeza.chat.data.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ConversationChatActivitySwitchChatRoleJob(
    private val activity: ConversationChatActivity,
    private val recode: SharedFlow<Resource<SDTaskRecord>>
) {
    suspend operator fun invoke() {
        // Collection runs only while the activity is at least STARTED. It is cancelled on stop and
        // restarts on the next start, and this call suspends until the activity is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            recode.collect {
                when (it.status) {
                    //生图进度
                    Status.LOADING -> {
                        it.data?.let {
                            val index =
                                activity.viewModel.updateAiArtMessageProgress(it.taskId, it.process)
                            // An index of -1 is treated as no message matching the task id, so no
                            // row is refreshed.
                            if (index != -1) {
                                activity.adapter.notifyItemChanged(index, -1)
                            }
                        }
                    }
                    //生图成功
                    Status.SUCCESS -> {
                        it.data?.let {
                            // A success with no URLs changes nothing; otherwise only the first URL
                            // is used.
                            if (it.urls.isNotEmpty()) {
                                //载入生成的图片
                                Glide.with(activity).load(it.urls.first())
                                    .into(activity.binding.sdImage)
                                //把第一张图更新到列表中对应的消息
                                val index =
                                    activity.viewModel.modifyAiArtMessageImage(it.taskId, it.urls.first())
                                if (index != -1) {
                                    activity.adapter.notifyItemChanged(index, -1)
                                    val layoutManager = activity.binding.recyclerView.layoutManager
                                    // This cast throws ClassCastException if the list uses another
                                    // layout manager type.
                                    layoutManager as LinearLayoutManager
                                    val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
                                    val lastVisibleIndex = layoutManager.findLastVisibleItemPosition()
                                    // Example: with rows 3 to 8 visible and the updated message at
                                    // row 10, the banner appears.
                                    if (firstVisibleIndex > index || index > lastVisibleIndex) {
                                        //说明回话生图成功不在可见范围内
                                        activity.lifecycleScope.launch {
                                            // Launched on lifecycleScope so the 10-second wait
                                            // does not hold up collecting further records.
                                            activity.binding.taskSuccess.visibility = View.VISIBLE
                                            delay(10000L)
                                            activity.binding.taskSuccess.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        }

                    }
                    else -> {}
                }
            }
        }
    }

}
