/*
 * Feeds a RecyclerView in which adapter position 0 is a fixed "Random prompt" header and every
 * later position shows one inspiration, shifted by one. The selection is held as an index into
 * items, with -1 meaning none. Tapping an item or the header updates that index, refreshes the
 * affected rows, then calls onItemClick or onClearClick. selectItem sets the selection from
 * outside by matching id, and submitList replaces the data; both redraw every row.
 */
package com.bribeza.chat.conversation.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bribeza.chat.R
import com.bribeza.chat.data.response.AiArtInspiration
import com.bribeza.chat.databinding.ItemInspirationBinding

class InspirationAdapter : RecyclerView.Adapter<InspirationAdapter.ViewHolder>() {

    /** 列表项点击回调 */
    var onItemClick: ((AiArtInspiration) -> Unit)? = null

    /** "Random prompt" 点击回调 */
    var onClearClick: (() -> Unit)? = null

    private val items = mutableListOf<AiArtInspiration>()

    /**
     * Index into items, not an adapter position, so the row to refresh is selectedPosition + 1.
     */
    private var selectedPosition = -1

    class ViewHolder(val binding: ItemInspirationBinding) : RecyclerView.ViewHolder(binding.root)

    private fun onItemClicked(position: Int, inspiration: AiArtInspiration) {
        val prev = selectedPosition
        if (prev != position) {
            selectedPosition = position
            // Rows are offset by the header: moving the selection from item 0 to item 2 refreshes
            // adapter rows 1 and 3.
            if (prev != -1) notifyItemChanged(prev + 1, -1)
            notifyItemChanged(selectedPosition + 1, -1)
        }
        /**
         * Fires even when the already selected item is tapped again, though no row is refreshed in
         * that case.
         */
        onItemClick?.invoke(inspiration)
    }

    private fun onHeaderClicked() {
        val prev = selectedPosition
        selectedPosition = -1
        // Only the old row needs redrawing, because the header is always drawn as selected.
        if (prev != -1) notifyItemChanged(prev + 1, -1)
        onClearClick?.invoke()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInspirationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun selectItem(inspiration: AiArtInspiration) {
        // With no matching id, indexOfFirst returns -1, which clears the selection.
        val index = items.indexOfFirst { it.id == inspiration.id }
        selectedPosition = index
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both branches set margin, text colour, icon, background and listener, because a recycled
        // holder may last have shown the other kind of row.
        if (position == 0) {
            // Header: "Random prompt" (始终第一个)
            (holder.binding.name.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.marginStart = SizeUtils.dp2px(4f)
                holder.binding.name.layoutParams = it
            }
            holder.binding.name.text = "Random prompt"
            holder.binding.name.setTextColor(Color.parseColor("#FFFFFF"))
            holder.binding.icon.visibility = View.VISIBLE
            holder.binding.root.setBackgroundResource(R.drawable.bg_inspiration_first)
            holder.binding.root.isSelected = true
            holder.binding.root.setOnClickListener { onHeaderClicked() }
        } else {
            // 列表项 (index = position - 1)
            val index = position - 1
            val inspiration = items[index]
            (holder.binding.name.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.marginStart = SizeUtils.dp2px(12f)
                holder.binding.name.layoutParams = it
            }
            holder.binding.root.setBackgroundResource(R.drawable.bg_inspiration)
            holder.binding.root.isSelected = selectedPosition == index
            holder.binding.name.text = inspiration.name
            holder.binding.name.setTextColor(holder.binding.name.resources.getColor(R.color.color_inspiration_item_text))
            holder.binding.icon.visibility = View.GONE
            // The captured index stays in step with items because submitList rebinds all rows.
            holder.binding.root.setOnClickListener { onItemClicked(index, inspiration) }
        }
    }

    /**
     * Returns a copy, so callers cannot change the adapter's own list through it.
     */
    val currentList: List<AiArtInspiration> get() = items.toList()

    /**
     * An empty list still gives one row, the header.
     */
    override fun getItemCount(): Int = items.size + 1  // +1 for header

    fun submitList(data: List<AiArtInspiration>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
