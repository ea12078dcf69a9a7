/*
 * Tracks how many chats remain in a LiveData that starts from a persisted value, 99 by default,
 * stored under one key. Decrease and increase read the current LiveData value, write the new count
 * back to the same key, and post it to observers. hasRemainTimes and shouldShowAdPrompt only read
 * that value.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2

/**
 * 聊天次数管理者
 */
object ChatTimesManager {
    private val chatTimesLiveData by lazy {
        MutableLiveData<Int>(
            WeakProtectVertically_2.BytesMotionEvaluation(
                "file_key_chat_remain_times",
                99
            )
        )
    }

    /**
     * 重制剩余次数
     */
    fun resetRemainTimes() {
        WeakProtectVertically_2.PinchObservePlayback("file_key_chat_remain_times",99)
    }

    /**
     * 削减剩余次数
     */
    @Synchronized
    fun decreaseRemainTimes() {
        var remainTimes = chatTimesLiveData.value ?: 0
        // The count stops at zero, so this method never pushes it below zero.
        if (remainTimes <= 0) return
        remainTimes--
        WeakProtectVertically_2.PinchObservePlayback("file_key_chat_remain_times",remainTimes)
        chatTimesLiveData.postValue(remainTimes)
    }

    /**
     * 增加剩余次数
     */
    @Synchronized
    fun increaseRemainTimes() {
        var remainTimes = chatTimesLiveData.value ?: 0
        remainTimes++
        WeakProtectVertically_2.PinchObservePlayback("file_key_chat_remain_times",remainTimes)
        chatTimesLiveData.postValue(remainTimes)
    }

    /**
     * 有没有剩余次数
     */
    fun hasRemainTimes(): Boolean {
        // A null value counts as zero, so it reports no chats left.
        return (chatTimesLiveData.value ?: 0) > 0
    }

    /**
     * 监听剩余次数
     */
    fun observeRemainTimes(): LiveData<Int> {
        return chatTimesLiveData
    }

    /**
     * 当聊天五条以后  每聊5条显示一次
     */
    fun shouldShowAdPrompt():Boolean{
        // count is the number of chats used out of 99. For example, 89 left gives a count of 10,
        // and 10 % 5 is 0, so the result is true. With 99 left the count is 0, which returns
        // false.
        val leaveTimes = chatTimesLiveData.value ?: 99
        val count = 99 - leaveTimes

        if(count == 0){
            return false
        }

        return count % 5 == 0
    }

}
