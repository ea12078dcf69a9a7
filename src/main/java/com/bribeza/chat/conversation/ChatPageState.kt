/*
 * Shares one process-wide Boolean flag through LiveData: updateFlag sets it, and observeFlag
 * exposes it read-only to observers.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * chat 页面状态
 */
object ChatPageState {
    private val flag = MutableLiveData<Boolean>()

    fun updateFlag(b: Boolean) {
        // LiveData.setValue must be called on the main thread.
        flag.value = b
    }

    fun observeFlag(): LiveData<Boolean> = flag

}
