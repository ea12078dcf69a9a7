/*
 * When invoked, shows ads, then sends an AI art message if the view model holds a non-blank
 * prompt; the ratio defaults to 1*1.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.response.RatioItem

class ConversationChatActivityInitView81(
    private val activity: ConversationChatActivity
) : () -> Unit {
    override fun invoke() {
        activity.showAds()

        val prompt = activity.aiArtViewModel.prompt.value
        val ratio = activity.aiArtViewModel.currRatio.value ?: RatioItem("1*1")
        if (!prompt.isNullOrBlank()) {
            // currInsId must hold a value whenever the prompt is non-blank, or the !! throws.
            activity.sendAiArtMessage(prompt, ratio, activity.aiArtViewModel.currInsId.value!!)
        }

    }
}
