/*
 * Writes streamed text into the message still being generated and republishes the list. Nothing
 * happens unless the last message's state is "generating".
 */
package com.bribeza.chat.conversation

class CheckMessageStreamReceiveLambda(
    private val viewModel: ConversationViewModel,
    private val streamMessage: String
) {
    suspend fun invoke() {
        val curMessageList =
            viewModel._messageLiveData.value?.toMutableList() ?: mutableListOf()
        if (curMessageList.lastOrNull()?.state == "generating") {
            // The text is assigned, not appended, so each call must carry the full answer so far.
            // An empty messageItems list writes nothing but still republishes.
            curMessageList.lastOrNull()?.messageItems?.firstOrNull()?.content = streamMessage
            viewModel._messageLiveData.value = curMessageList
        }
    }
}
