/*
 * Passes AI art task status, cancel, sensitive-check and creation calls straight to
 * AiArtRemoteDataSource; recommended inspirations come as a Flow that emits the fetched list and
 * caches it per tag, or emits the cached list when the fetch throws.
 */
package com.bribeza.chat.data.repository

import com.bribeza.chat.data.ModesFailureAssociated.ChatCacheStore
import com.bribeza.chat.data.remote.AiArtRemoteDataSource
import com.bribeza.chat.data.request.SDTaskParams
import com.bribeza.chat.data.request.SensitiveCheckParams
import com.bribeza.chat.data.response.AiArtInspiration
import com.bribeza.chat.data.response.SensitiveCheckResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEmpty

class AiArtRepository {
    
    private val remoteDataSource = AiArtRemoteDataSource()
    
    suspend fun getTaskStatus(taskId: String) =
        remoteDataSource.checkSdTask(taskId)
    
    suspend fun cancelTask(taskId: String) =
        remoteDataSource.cancelSdTask(taskId)
    
    suspend fun checkSensitive(params: SensitiveCheckParams) =
        remoteDataSource.sensitiveCheck(params)
    
    suspend fun createSDTask(params: SDTaskParams) =
        remoteDataSource.newSdTask(params)
    
    fun fetchRecommendInspiration(tagId: String): Flow<List<AiArtInspiration>> =
        flow {
            // runCatching swallows a failed fetch, so the flow completes without emitting, which
            // triggers onEmpty below.
            runCatching {
                remoteDataSource.fetchRecommendInspiration(tagId)
            }.onSuccess { dataList ->
                emit(dataList)
                // The cache is written only after emit returns, so an exception thrown downstream
                // of emit skips the save.
                ChatCacheStore.saveAiArtInspirations(tagId, dataList)
            }
        }.onEmpty {
            // Remote fetch failed: serve the cached list for this tag, if any
            val cachedData = ChatCacheStore.getAiArtInspirations(tagId)
            // If nothing is cached, the flow completes with no value at all.
            if (cachedData.isNotEmpty()) {
                emit(cachedData)
            }
        }
}
