/*
 * When invoked, sets the viewSdTask click to scroll the chat list to the newest AI art message,
 * shows the taskBeingGenerated view, and starts a lifecycle-bound coroutine that hides that view
 * again after five seconds.
 */
package com.bribeza.chat.conversation

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ConversationChatActivityInitView82(
    private val activity: ConversationChatActivity
) : () -> Unit {
    override fun invoke() {
        activity.binding.viewSdTask.setOnClickListener {
            scrollToAiArtMessage()
        }

        activity.binding.taskBeingGenerated.visibility = View.VISIBLE
        activity.lifecycleScope.launch {
            hideTaskBeingGeneratedAfterDelay(activity)
        }
    }

    /**
     * 滚动到最新的 AI 绘画消息
     */
    private fun scrollToAiArtMessage() {
        activity.apply {
            // Walks backwards from the last item, so the first match is the newest one. Messages
            // with empty messageItems are skipped even when they come from server_ai_art.
            for (i in adapter.currentList.indices.reversed()) {
                val chatMessageInfo = adapter.currentList[i]
                val messageItems = chatMessageInfo.messageItems
                if (messageItems.isNotEmpty()) {
                    val item = messageItems.first()
                    if (chatMessageInfo.from == "server_ai_art") {
                        binding.recyclerView.scrollToPosition(i)
                        // Stops at the first match; if nothing matches, the list does not scroll.
                        return
                    }
                }
            }
        }
    }
}
