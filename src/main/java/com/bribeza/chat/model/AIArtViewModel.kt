/*
 * Drives AI image generation: holds the prompt, ratio, inspiration id and recommended inspirations
 * as LiveData, creates txt2img tasks, and polls their status. Each task gets a random UUID key.
 * That key points to a StateFlow in sdRecordMap and to a polling Job in _sdCheckJobs. checkSdTask
 * refreshes the flow every 3 seconds until a terminal status cancels the job. When a task enters
 * processing, a ProgressSimulator writes simulated progress into the same flow.
 */
package com.bribeza.chat.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribeza.base.app.BaseApplication
import com.bribeza.chat.config.ChatConfig
import com.bribeza.chat.conversation.RatioCache
import com.bribeza.chat.data.Resource
import com.bribeza.chat.data.SDTaskRecord
import com.bribeza.chat.data.SDTaskStatus
import com.bribeza.chat.data.repository.AiArtRepository
import com.bribeza.chat.data.request.SDTaskParams
import com.bribeza.chat.data.request.SensitiveCheckParams
import com.bribeza.chat.data.response.AiArtInspiration
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.data.response.SensitiveCheckResult
import com.bribeza.chat.utils.ProgressSimulator
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AIArtViewModel : ViewModel() {
    /**
     * Keyed by per-task UUID in insertion order; entries are never removed, so flows of finished
     * or failed tasks stay here.
     */
    private val sdRecordMap = linkedMapOf<String, MutableStateFlow<Resource<SDTaskRecord>>>()
    private val _sdCheckJobs = linkedMapOf<String, Job>()
    private val repository = AiArtRepository()
    private val _prompt = MutableLiveData<String>()
    private val _recommendInspirations = MutableLiveData<List<AiArtInspiration>>()
    private val _ratioList = MutableLiveData(RatioCache.items)
    /**
     * Falls back to RatioItem.defaultRatio() when the ratio cache is empty.
     */
    private val _currRatio = MutableLiveData(RatioCache.items.firstOrNull() ?: RatioItem.defaultRatio())
    /**
     * updateInsId restores this same default for null or blank ids.
     */
    private val _currInsId = MutableLiveData("2af6e9")
    val currInsId: LiveData<String>
        get() = _currInsId
    val currRatio: LiveData<RatioItem>
        get() = _currRatio
    val prompt: LiveData<String>
        get() = _prompt
    val ratioList: LiveData<List<RatioItem>>
        get() = _ratioList
    val recommendInspirations: LiveData<List<AiArtInspiration>>
        get() = _recommendInspirations
    val sdCheckJobs: Map<String, Job>
        get() = _sdCheckJobs

    /**
     * Any exception is printed and swallowed, returning null, so the polling loop keeps running.
     * This covers a missing flow, an unknown status code (the !! on fromCode) and a failed
     * request. Nothing is updated when the current resource carries no record.
     */
    private suspend fun checkSdTask(uuid: String, taskId: String) = try {
        val currFlow = sdRecordMap[uuid]!!
        val response = repository.getTaskStatus(taskId)
        currFlow.value.data?.let {
            val oldStatus = it.status
            val newStatus = SDTaskStatus.fromCode(response.status)!!
            // A null or non-positive position becomes 1, e.g. pos 0 gives 1 and pos 4 stays 4.
            val pos = if ((response.pos ?: 0) > 0) response.pos!! else 1
            // startTimestamp is reset only on the transition into PROCESSING and otherwise kept.
            // The simulated progress is carried over from the previous record.
            val record = SDTaskRecord(
                taskId, null, newStatus, pos, response.urls ?: listOf(),
                if (oldStatus != SDTaskStatus.PROCESSING && newStatus == SDTaskStatus.PROCESSING) System.currentTimeMillis() else it.startTimestamp,
                it.process
            )
            // Terminal statuses cancel this task's own polling job. Cancellation is cooperative,
            // so the flow is still updated below and the loop stops at its next delay or isActive
            // check. Unknown codes are treated as still loading.
            val resource = when (response.status) {
                SDTaskStatus.IN_QUEUE.code, SDTaskStatus.PROCESSING.code -> {
                    Resource.loading(record)
                }
                SDTaskStatus.FAILURE.code, SDTaskStatus.CANCELED.code, SDTaskStatus.FINISH_BUT_CANCEL.code -> {
                    clearTaskRecord(uuid)
                    Resource.error("", record)
                }
                SDTaskStatus.FINISH.code -> {
                    clearTaskRecord(uuid)
                    Resource.success(record)
                }
                else -> {
                    Resource.loading(record)
                }
            }
            // Progress ticking starts once the task enters processing
            if (oldStatus != SDTaskStatus.PROCESSING && newStatus == SDTaskStatus.PROCESSING) {
                updateProgress(uuid)
            }
            currFlow.value = resource
        }
    } catch (t: Throwable) {
        t.printStackTrace()
        null
    }

    /**
     * Does nothing for a UUID with no job.
     */
    private fun clearTaskRecord(uuid: String) {
        _sdCheckJobs[uuid]?.cancel()
        _sdCheckJobs.remove(uuid)
    }

    /**
     * Each tick's value becomes the record's process field. Ticks are emitted only while the
     * stored status is still PROCESSING, so ticks after finish or failure are dropped. The
     * simulator itself is not stopped here.
     */
    private fun updateProgress(uuid: String) {
        val progressTimer = ProgressSimulator()
        progressTimer.start(15) {
            viewModelScope.launch {
                sdRecordMap[uuid]?.apply {
                    value.data?.apply {
                        if (status == SDTaskStatus.PROCESSING) {
                            val tmp = SDTaskRecord(
                                taskId, null, status, pos, urls, startTimestamp,
                                it
                            )
                            emit(Resource.loading(tmp))
                        }
                    }
                }
            }
        }
    }

    /**
     * Each id gets a fresh UUID even if it is already tracked, so passing the same id twice polls
     * it twice.
     */
    fun checkTaskRecord(taskIds: List<String>): List<StateFlow<Resource<SDTaskRecord>>> {
        taskIds.forEach { taskId ->
            val uuid = UUID.randomUUID().toString()
            val flow = MutableStateFlow(
                Resource.loading(
                    SDTaskRecord(
                        taskId, null, SDTaskStatus.REQUESTING
                    )
                )
            )
            sdRecordMap[uuid] = flow
            // Poll the task status every 3 seconds until the job is cancelled
            _sdCheckJobs[uuid] = viewModelScope.launch {
                while (isActive) {
                    checkSdTask(uuid, taskId)
                    delay(3000)
                }
            }
        }
        // Returns every flow in the map in insertion order, including tasks created earlier and by
        // newTxt2ImgTask, not only the ones just added.
        return sdRecordMap.values.toList()
    }

    fun fetchRecommendInspiration(tagId: String) {
        viewModelScope.launch {
            // Errors end the flow silently and leave the previous list in place.
            repository.fetchRecommendInspiration(tagId)
                .catch { }
                .collect { _recommendInspirations.value = it }
        }
    }

    /**
     * Width and height are sent as "w*h", e.g. 512 and 768 give "512*768".
     */
    suspend fun newTxt2ImgTask(negativePrompt: String?, item: RatioItem): Flow<Resource<SDTaskRecord>> {
        val uuid = UUID.randomUUID().toString()
        val flow = MutableStateFlow(Resource.loading<SDTaskRecord>())
        sdRecordMap[uuid] = flow
        val txt2ImgParams = SDTaskParams(
            negativePrompt ?: "",
            _prompt.value,
            null,
            "txt2img",
            "${item.w}*${item.h}",
            batchSize = 1,
            isOpenTranslate = ChatConfig.sensitiveCheckEnabled.value
        )
        // Any failure, including a missing task or task id, yields null. The flow then holds an
        // error without a record, and no polling starts.
        val response = kotlin.runCatching {
            repository.createSDTask(txt2ImgParams).task!!.taskId!!
        }.getOrNull()
        val resource = response?.let {
            _sdCheckJobs[uuid] = viewModelScope.launch {
                while (isActive) {
                    checkSdTask(uuid, it)
                    delay(3000)
                }
            }
            val record = SDTaskRecord(
                it, null, SDTaskStatus.REQUESTING
            )
            Resource.loading(record)
        } ?: kotlin.run {
            Resource.error("", null)
        }
        flow.value = resource
        return flow
    }

    /**
     * Returns null before inspirations are loaded; random() throws on an empty list.
     */
    fun randomInspiration() = _recommendInspirations.value?.random()

    fun selectedRatio(ratio: RatioItem) {
        _currRatio.value = ratio
    }

    /**
     * Returns null with no request when no prompt is set, and null on any exception. A null config
     * flag is sent as disabled (0).
     */
    suspend fun sensitiveCheck(): SensitiveCheckResult? = runCatching {
        val enabled = ChatConfig.sensitiveCheckEnabled.value ?: false
        val prompt = _prompt.value ?: return@runCatching null
        repository.checkSensitive(SensitiveCheckParams(prompt, if (enabled) 1 else 0))
    }.getOrNull()

    fun updateInsId(insId: String?) {
        _currInsId.value = if (insId.isNullOrBlank()) "2af6e9" else insId
    }

    fun updatePrompt(prompt: String) {
        _prompt.value = prompt
    }
}
