/*
 * Lists suggested messages and lets a tap swap the tapped one for a reserve suggestion. updateData
 * shows the `one` list shuffled and keeps `two` as a pool of substitutes, with map recording which
 * substitute each position shows. When the click listener returns true, the row gets a random
 * substitute from the pool, or is removed once the pool is empty.
 */
package com.bribeza.chat.conversation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bribeza.chat.data.response.SuggestMessage
import com.bribeza.chat.databinding.ItemRecommendMessageBinding

class RecommendMessageAdapter : RecyclerView.Adapter<RecommendMessageAdapter.ViewHolder>() {

    private val data = mutableListOf<String>()
    /**
     * Maps a position to its substitute text; a non-empty entry is shown instead of the data text
     * at that position.
     */
    private val map = mutableMapOf<Int, String>()
    /**
     * Gets the shown text of the tapped row; returning true asks for that row to be replaced.
     */
    private var messageClickListener: ((String) -> Boolean)? = null

    private var allDataCopy = SuggestMessage()

    private var suggestMessage: SuggestMessage = SuggestMessage()
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.apply {
            val substituteMessage = map[position]
            tvMessage.text = if (substituteMessage.isNullOrEmpty()) {
                data[position]
            } else {
                substituteMessage
            }
        }
        holder.binding.root.setOnClickListener {
            val isReplace =
                messageClickListener?.invoke(holder.binding.tvMessage.text.toString()) == true
            if (isReplace) {
                if (suggestMessage.two.isEmpty()) {
                    // Example: with data [A, B, C], map {0: X, 2: Y} and a tap at 1 with an empty
                    // pool, this gives data [A, C] and map {0: X, 1: Y}.
                    data.removeAt(position)
                    // substitutes move up with their items; the removed slot's one goes with it
                    val shifted = map.filterKeys { it != position }.mapKeys { if (it.key > position) it.key - 1 else it.key }
                    map.clear()
                    map.putAll(shifted)
                } else {
                    val s = suggestMessage.two.randomOrNull()
                    if (s != null) {
                        map[position] = s
                        suggestMessage.two.remove(s)
                    }
                }
                // A full refresh is used because a removal shifts every later position, and
                // rebinding gives each click listener its new position.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRecommendMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun resetData() {
        updateData(allDataCopy)
    }

    class ViewHolder(val binding: ItemRecommendMessageBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setMessageClickListener(listener: (String) -> Boolean) {
        messageClickListener = listener
    }

    /**
     * The first pool is shuffled into the visible list without substitutes, and a copy is kept so
     * resetData can restore the starting state.
     */
    fun updateData(data: SuggestMessage) {
        suggestMessage = data
        // The pools are copied too, so substitutes used later stay in the copy.
        allDataCopy = data.copy(one = ArrayList(data.one), two = ArrayList(data.two))
        map.clear()
        this.data.clear()
        this.data.addAll(data.one)
        this.data.shuffle()
        notifyDataSetChanged()
    }

}
