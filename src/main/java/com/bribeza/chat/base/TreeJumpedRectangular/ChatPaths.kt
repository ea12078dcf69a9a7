/*
 * Compile-time relative request paths for chat, user, payment, speech and upload endpoints; each
 * begins with a slash and carries no host.
 */
package com.bribeza.chat.base.TreeJumpedRectangular

object ChatPaths {
        const val CHAT_ROLE_LIST = "/chat/role/list"
        const val V2_CHAT = "/v2/chat"
        const val USER_ROLE_RECOMMEND = "/chat/user/role/recommend"
        const val CHAT_STREAM = "/chat/chat_stream"
        const val CHAT_TOOL_LIST = "/chat/tool/list"
        const val USER_ROLE_PUSH_MESSAGE =
            "/chat/user/role/push_message"
        const val GCS_SPEECH_UPLOAD_URL = "/gcs/speech/upload/url"
        const val CHAT_SUGGEST = "/chat/suggest"
        const val USER_CONVERSATION_RECORD = "/chat/user/conversation/record"
        const val PAY_RESOURCE = "/chat/pay/resource"
        /**
         * V2_CHAT_2 holds the same string as V2_CHAT, so both names point at one path.
         */
        const val V2_CHAT_2 = "/v2/chat"
        const val USER_UPDATE = "/chat/user/update"
        const val USER_MESSAGE_RECOMMEND = "/chat/user/message/recommend"
        const val SPEECH_TO_TEXT = "/chat/speech_to_text"
        const val USER_INTEREST_LIST = "/chat/user/interest/list"

}
