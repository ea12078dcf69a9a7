package com.bribeza.networklibrary.common.model

/**
 * A business reply with an error code.
 */
class ResponseErrorException(val code: Int, message: String?) : Exception(message)
