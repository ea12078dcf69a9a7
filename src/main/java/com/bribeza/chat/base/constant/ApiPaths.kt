/*
 * Holds the server request paths as compile-time string constants, grouped by shared prefix: chat,
 * user, speech, payment, content check and image task endpoints. Because each is a const val, its
 * value is inlined wherever it is used, so a changed path takes effect only after callers are
 * rebuilt.
 */
package com.bribeza.chat.base.constant

/**
 * Remote interface address.
 */
object ApiPaths {
    const val CHAT_ROLE_LIST = "/chat/role/list"//服务端角色列表
    /**
     * V2_CHAT and CHAT_V2 hold the same string, so both names reach one endpoint.
     */
    const val V2_CHAT = "/v2/chat"
    const val CHAT_V2 = "/v2/chat"
    const val USER_ROLE_PUSH_MESSAGE = "/chat/user/role/push_message"
    const val USER_UPDATE = "/chat/user/update"
    const val USER_INTEREST_LIST = "/chat/user/interest/list"
    const val USER_ROLE_RECOMMEND = "/chat/user/role/recommend"
    const val CHAT_STREAM = "/chat/chat_stream"
    const val SPEECH_TO_TEXT = "/chat/speech_to_text"
    const val SPEECH_UPLOAD_URL = "/gcs/speech/upload/url"
    const val PAY_RESOURCE = "/chat/pay/resource"

    const val SENSITIVE_CHECK = "/video_maker/sensitive/check"
    const val INSPIRATION_RECOMMEND = "/video_maker/ai/inspiration/recommend"

    //image
    const val SD_TASK_NEW = "/video_maker/sd_task/new"
    /**
     * Together with SD_TASK_NEW, these form the image task group under /video_maker rather than
     * /chat.
     */
    const val SD_TASK_CANCEL = "/video_maker/sd_task/cancel"
    const val SD_TASK_CHECK = "/video_maker/sd_task/check"

    const val TOOL_LIST = "/chat/tool/list"
    const val USER_MESSAGE_RECOMMEND = "/chat/user/message/recommend"
    const val USER_CONVERSATION_RECORD = "/chat/user/conversation/record"
    const val SUGGEST = "/chat/suggest"
}
