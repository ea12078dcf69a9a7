/*
 * Nested objects group the string values used to tag the chat model, content type, message kind
 * and message status. Only the model names are mixed case with a dot; every other value is a
 * lowercase snake_case literal, so matching against stored or received data must use these exact
 * strings.
 */
package com.bribeza.chat.base.TreeJumpedRectangular

/**
 * 聊天常量定义
 */
object ChatConstants {
    /**
     * GPT模型类型
     */
    object GptModel {
        const val GPT_3_5 = "GPT-3.5"
        const val GPT_4 = "GPT-4"
    }

    /**
     * 聊天内容类型
     */
    object ChatContentType {
        const val TEXT = "text"
        const val IMG = "img"
        const val RECORD = "record"
        /**
         * INTERRUPT_ERROR and INTERRUPT_ERROR_TIP are separate values, so a check for one never
         * matches the other.
         */
        const val INTERRUPT_ERROR = "interrupt_error"
        const val INTERRUPT_ERROR_TIP = "interrupt_error_tip"
        const val CODE = "code"
        const val SUGGEST = "suggest"
        const val VIP_TIP = "vip_tip"
    }

    /**
     * 聊天消息类型
     */
    object ChatMessageKind {
        const val WAIT = "wait"
        const val GUIDE_QUESTION = "guide_question"
        const val USER = "user"
        const val SERVER = "server"
        const val PRESET = "preset"
        const val PHOTO = "photo"
        const val GPT_ROB = "gpt_rob"
        const val VIDEO = "video" // 视频类型
        const val MODEL_SELECT = "model_select"
        const val MODEL_INFO = "model_info"
        const val NEW_CONVERSATION = "new_conversation"
        const val RETRY_RESPONSE = "retry_response"
        const val GPT_ANSWER_SUGGEST = "gpt_answer_suggest"
    }

    /**
     * 聊天消息状态
     */
    object ChatStatus {
        /**
         * Five status values start with "fail", so a prefix test on "fail" matches all of them,
         * while an equality test against FAIL matches only the generic one.
         */
        const val EMPTY = "empty"
        const val GENERATING = "generating"
        const val SUCCESS = "success"
        const val FAIL = "fail"
        const val FAIL_SERVER_BUSY = "fail_server_busy"
        const val FAIL_INTERRUPT_ERROR = "fail_interrupt_error"
        const val FAIL_NETWORK = "fail_network"
        const val FAIL_SERVER_ERROR = "fail_server_error"
        const val EXPIRE = "expire"
    }
}
