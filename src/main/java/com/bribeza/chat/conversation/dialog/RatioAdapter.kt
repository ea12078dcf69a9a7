/*
 * Shows the aspect-ratio choices as a single-selection list, keeping the current choice in an
 * index. submitList replaces the data, and setSelectedItem moves the highlight by matching the
 * radio string. A row click updates the highlight and then hands the item to onItemClick.
 */
package com.bribeza.chat.conversation.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.chat.R
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.databinding.ItemRatioBinding

internal class RatioAdapter : RecyclerView.Adapter<RatioAdapter.ViewHolder>() {

    private val items = mutableListOf<RatioItem>()
    /**
     * Index into items, 0 by default, so the first row is highlighted until something else is
     * chosen.
     */
    private var selectedIndex = 0

    var onItemClick: ((RatioItem) -> Unit)? = null

    fun submitList(data: List<RatioItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns a copy, so callers cannot change the adapter's backing list.
     */
    fun getCurrentList(): List<RatioItem> = items.toList()

    fun setSelectedItem(item: RatioItem) {
        // Matches by the radio text only. An unknown ratio such as "4:3" gives -1, which falls
        // back to row 0.
        selectedIndex = items.indexOfFirst { it.radio == item.radio }
        if (selectedIndex == -1) selectedIndex = 0
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRatioBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding

        val isSelected = position == selectedIndex
        binding.root.isSelected = isSelected
        binding.name.isSelected = isSelected

        // When moving from row 0 to row 2, only rows 0 and 2 are rebound. onItemClick still fires
        // when the selected row is clicked again.
        binding.root.setOnClickListener {
            if (selectedIndex != position) {
                val oldIndex = selectedIndex
                selectedIndex = position
                notifyItemChanged(oldIndex, PAYLOAD_SELECTION)
                notifyItemChanged(selectedIndex, PAYLOAD_SELECTION)
            }
            onItemClick?.invoke(item)
        }


        binding.name.text = item.radio

        // 设置图标
        if (isSelected){
            binding.icon.setColorFilter(ContextCompat.getColor(holder.itemView.context,R.color.white))
        }else{
            binding.icon.setColorFilter(ContextCompat.getColor(holder.itemView.context,R.color.color_677179))
        }
        // Any ratio outside these five strings shows the 1:1 icon.
        when (item.radio) {
            "1:1" -> binding.icon.setImageResource(R.mipmap.qr_ic_size_1x1)
            "16:9" -> binding.icon.setImageResource(R.mipmap.qr_ic_size_16x9)
            "9:16" -> binding.icon.setImageResource(R.mipmap.qr_ic_size_9x16)
            "3:2" -> binding.icon.setImageResource(R.mipmap.qr_ic_size_3x2)
            "2:3" -> binding.icon.setImageResource(R.mipmap.qr_ic_size_2x3)
            else -> binding.icon.setImageResource(R.mipmap.qr_ic_size_1x1)
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ItemRatioBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val PAYLOAD_SELECTION = -1
    }
}
