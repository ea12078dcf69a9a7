/*
 * Process-wide holder for one Boolean flag, which is written here and exposed to observers only as
 * read-only LiveData.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object EpisodeState {
    private val episodeLiveData = MutableLiveData<Boolean>()

    fun setEpisode(isEpisode: Boolean) {
        // Setting value must happen on the main thread; observers get nothing until the first
        // call.
        episodeLiveData.value = isEpisode
    }

    /**
     * get live data
     */
    fun getEpisode(): LiveData<Boolean> = episodeLiveData
}
