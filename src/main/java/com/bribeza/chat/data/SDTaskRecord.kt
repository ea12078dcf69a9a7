package com.bribeza.chat.data

/**
 * What is known of an AI picture task: its state, queue position, picture URLs and simulated progress.
 */
data class SDTaskRecord(
    val taskId: String,
    val message: String?,
    val status: SDTaskStatus,
    val pos: Int = 0,
    val urls: List<String> = listOf(),
    val startTimestamp: Long = 0L,
    val process: Int = 0
)
