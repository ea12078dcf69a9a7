package com.bribeza.chat.conversation

import android.view.View
import kotlinx.coroutines.delay

/**
 * Waits five seconds, then hides the taskBeingGenerated view; callers must run this inside a
 * coroutine.
 */
internal suspend fun hideTaskBeingGeneratedAfterDelay(activity: ConversationChatActivity) {
    delay(5000)
    activity.binding.taskBeingGenerated.visibility = View.GONE
}
