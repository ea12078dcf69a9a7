/*
 * When invoked, launches a coroutine that passes url to saveImageAndNotify, which saves the image.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

//保存图片
class ConversationChatActivityInitEvent81(
    private val activity: ConversationChatActivity,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        // The coroutine is tied to the activity's lifecycle, so it is cancelled when the activity
        // is destroyed.
        activity.lifecycleScope.launch {
            saveImageAndNotify(url)
        }
    }
}
