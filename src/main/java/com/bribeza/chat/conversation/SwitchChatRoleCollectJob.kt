/*
 * Turns a flow of task-record updates into changes on the chat screen. A loading update passes its
 * progress to the view model. A successful update with at least one URL shows the first image,
 * stores that URL on the matching message and refreshes that row. The activity's view model,
 * adapter and binding are shared state that this class reads and writes. Call invoke from a
 * coroutine; it returns only when the flow completes.
 */
package com.bribeza.chat.conversation

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bribeza.chat.data.SDTaskRecord
import com.bribeza.chat.data.Status
import com.bribeza.chat.data.TelleRix
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class SwitchChatRoleCollectJob(
    private val recode: Flow<TelleRix<SDTaskRecord>>,
    private val activity: ConversationChatActivity
) {

    suspend operator fun invoke() {
        recode.collect {
            val record = it.record
            when (it.status) {
                Status.LOADING -> {
                    if (record != null) {
                        activity.viewModel.updateAiArtMessageProgress(record.taskId, record.process)
                    }
                }

                Status.SUCCESS -> {
                    if (record != null) {
                        if (record.urls.isNotEmpty()) {
                            Glide.with(activity).load(record.urls.first())
                                .into(activity.binding.sdImage)
                            // A returned -1 means there is no row to update, so both the row
                            // refresh and the success hint are skipped.
                            val position = activity.viewModel.modifyAiArtMessageImage(
                                record.taskId,
                                record.urls.first()
                            )
                            if (position != -1) {
                                activity.adapter.notifyItemChanged(position)
                                val layoutManager =
                                    activity.binding.recyclerView.layoutManager as LinearLayoutManager
                                // For example, with rows 3 to 8 visible, an update at position 12
                                // shows the hint, while an update at position 5 does not.
                                val firstVisiblePosition =
                                    layoutManager.findFirstVisibleItemPosition()
                                val lastVisiblePosition =
                                    layoutManager.findLastVisibleItemPosition()
                                // Show the success hint for a while only when the updated message is off-screen
                                if (firstVisiblePosition > position || position > lastVisiblePosition) {
                                    // This runs in its own coroutine, so the 10-second wait does
                                    // not hold up collection of later emissions.
                                    activity.lifecycleScope.launch {
                                        activity.binding.taskSuccess.visibility =
                                            View.VISIBLE
                                        delay(10000)
                                        activity.binding.taskSuccess.visibility =
                                            View.GONE
                                    }
                                }
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
