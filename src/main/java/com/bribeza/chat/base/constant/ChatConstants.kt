/*
 * Groups string constants into nested objects for chat result states, message types, payload kinds
 * and model names, so callers compare against one shared spelling. All of them are plain strings
 * matched by equality, so a value outside a group matches none of its constants.
 */
package com.bribeza.chat.base.constant

object ChatConstants {
    /**
     * A state string that differs here even in case, such as "Success", equals none of these
     * constants.
     */
    object ResultState {
        const val SUCCESS = "success"
        const val FAIL = "fail"
        const val FAIL_SERVER_BUSY = "fail_server_busy"
        const val FAIL_NETWORK = "fail_network"
        const val EMPTY = "empty"
        const val FAIL_INTERRUPT_ERROR = "fail_interrupt_error"
        const val FAIL_SERVER_ERROR = "fail_server_error"
        const val GENERATING = "generating"
        const val EXPIRE = "expire"
    }

    object MessageType {
        const val TEXT = "text"
        const val IMG = "img"
        const val CODE = "code"
        const val RECORD = "record"
        const val SUGGEST = "suggest"
        const val VIP_TIP = "vip_tip"
        const val INTERRUPT_ERROR = "interrupt_error"
        const val INTERRUPT_ERROR_TIP = "interrupt_error_tip"
    }

    /**
     * Payload values are a separate set from MessageType, so a message can carry one of each.
     */
    object Payload {
        const val GPT_ROB = "gpt_rob"
        const val PRESET = "preset"
        const val SERVER = "server"
        const val USER = "user"
        const val PHOTO = "photo"
        const val VIDEO = "video"
        const val NEW_CONVERSATION = "new_conversation"
        const val WAIT = "wait"
        const val RETRY_RESPONSE = "retry_response"
        const val GPT_ANSWER_SUGGEST = "gpt_answer_suggest"
        const val GUIDE_QUESTION = "guide_question" // Guide question
        const val SERVER_AI_ART_GUIDE = "server_ai_art_guide"
        const val USER_AI_ART = "user_ai_art"
        const val SERVER_AI_ART = "server_ai_art"
        const val MODEL_SELECT = "model_select"
        const val MODEL_INFO = "model_info"
    }

    /**
     * Unlike the other groups, these values use uppercase letters and a dot, so they must be
     * matched exactly as written, for example "GPT-3.5".
     */
    object ModelName {
        const val GPT_3_5 = "GPT-3.5"
        const val GPT_4 = "GPT-4"

    }
}
