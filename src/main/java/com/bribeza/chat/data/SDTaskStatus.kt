package com.bribeza.chat.data

/**
 * State of an AI picture task; code is the server's status number, REQUESTING is local only.
 */
enum class SDTaskStatus(val code: Int) {
    REQUESTING(-1), IN_QUEUE(0), PROCESSING(1), FINISH(2), FAILURE(3), CANCELED(4), FINISH_BUT_CANCEL(5);

    companion object {
        fun fromCode(code: Int?): SDTaskStatus? = values().firstOrNull { it.code == code }
    }
}
