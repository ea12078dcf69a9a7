package com.bribeza.chat.conversation

import com.bribeza.chat.data.Resource
import com.bribeza.chat.data.SDTaskRecord
import com.bribeza.chat.data.Status
import com.bribeza.chat.data.response.RatioItem

/**
 * Shows an AI picture task in the conversation: its first result adds the "server_ai_art" message
 * (or moves a resent one to the new task), later results move its progress, picture and state.
 */
fun ConversationViewModel.handleTxt2ImgResult(
    result: Resource<SDTaskRecord>, prompt: String, ratioItem: RatioItem, inspirationId: String,
    isResend: Boolean, oldTaskId: String, isFirstResult: Boolean
) {
    val taskId = result.data?.taskId ?: oldTaskId
    if (isFirstResult) {
        if (isResend) {
            updateAiArtMessageTaskId(oldTaskId, taskId)
            updateAiArtMessageState(taskId, "empty")
        } else {
            insertAiArtServerMessage(prompt, ratioItem, inspirationId, taskId)
        }
    }
    when (result.status) {
        Status.LOADING -> updateAiArtMessageProgress(taskId, result.data?.process ?: 0)
        Status.SUCCESS -> {
            result.data?.urls?.firstOrNull()?.let { modifyAiArtMessageImage(taskId, it) }
            updateAiArtMessageState(taskId, "success")
        }
        Status.ERROR -> updateAiArtMessageState(taskId, "fail")
    }
}
