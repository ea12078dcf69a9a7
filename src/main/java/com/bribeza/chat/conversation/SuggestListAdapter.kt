/*
 * Shows the question of each RoleItem.Qa as a row and reports a tapped row through
 * EventIntentLiveData under "dialog_suggest_select", with the Qa in the Intent extra "role_qa".
 * setData replaces the whole list and rebinds every row. One timestamp shared by all rows drops
 * taps that come within a second of the last accepted one.
 */
package com.bribeza.chat.conversation

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.databinding.ItemSuggestionListBinding
import com.bribeza.live.event.EventIntentLiveData
import com.bribeza.live.event.EventWrapper

class SuggestListAdapter : RecyclerView.Adapter<SuggestListAdapter.ViewHolder>() {
    private val data = mutableListOf<RoleItem.Qa>()
    /**
     * This holds the time of the last accepted tap across the whole adapter, so a tap on any row
     * blocks taps on all rows for 1000 ms.
     */
    private var clickTime: Long = 0

    /**
     * Passing null, or nothing, clears the list.
     */
    fun setData(data: List<RoleItem.Qa>? = null) {
        this.data.clear()
        data?.let { this.data.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataItem = data[position]
        holder.binding.tvTitle.setText(dataItem.question)
        holder.itemView.setOnClickListener { v ->
            val nowTime = System.currentTimeMillis()
            // For example, after a tap is accepted at 5000 ms, a tap at 5800 is dropped (800 <
            // 1000) and one at 6000 is accepted. Dropped taps leave clickTime unchanged.
            if (nowTime - clickTime < 1000) return@setOnClickListener
            clickTime = nowTime
            val intent = Intent().apply {
                putExtra("role_qa", dataItem)
            }
            EventIntentLiveData.send(EventWrapper("dialog_suggest_select", intent))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSuggestionListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(val binding: ItemSuggestionListBinding) : RecyclerView.ViewHolder(binding.root)
}
