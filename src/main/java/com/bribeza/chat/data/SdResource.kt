/*
 * A status-tagged wrapper that carries optional data and a message, built through its four
 * factories.
 */
package com.bribeza.chat.data

/**
 * Declaring T as out makes it covariant, so an SdResource<Child> can be passed where an
 * SdResource<Parent> is expected.
 */
data class SdResource<out T>(
    val status: SdStatus,
    val data: T?,
    val message: String?
) {
    companion object {
        fun <T> loading(data: T? = null): SdResource<T> {
            return SdResource(status = SdStatus.LOADING, data = data, message = null)
        }

        fun <T> success(data: T?): SdResource<T> {
            return SdResource(status = SdStatus.SUCCESS, data = data, message = null)
        }
        
        fun <T> progress(data: T? = null): SdResource<T> {
            return SdResource(status = SdStatus.PROGRESS, data = data, message = null)
        }

        /**
         * The only factory that sets message; data is kept so a failed state can still show
         * partial results.
         */
        fun <T> error(message: String?, data: T?): SdResource<T> {
            return SdResource(status = SdStatus.ERROR, data = data, message = message)
        }
    }
}
