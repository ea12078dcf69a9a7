package com.bribeza.chat.conversation

import android.view.View
import kotlinx.coroutines.delay

/**
 * Shows the taskSuccess view for ten seconds, then hides it; the calling coroutine stays suspended
 * for that whole time.
 */
internal suspend fun showTaskSuccessForAWhile(activity: ConversationChatActivity) {
    activity.binding.taskSuccess.visibility = View.VISIBLE
    delay(10000)
    activity.binding.taskSuccess.visibility = View.GONE
}
