/*
 * Feeds a pager of role covers from a list that is repeated three times, so positions past the
 * list's end map back onto it by modulo. New lists go through an AsyncListDiffer that matches
 * roles by id, compares them by equality and reports row changes to this adapter; submitList's
 * callback receives the new size once the diff is applied. Only the page at currentPosition has
 * its entrance mask hidden, and every other page shows it. updateCurrentPosition and
 * setEntranceMaskVisible send a payload so that only the mask is redrawn and the image and text
 * are left alone.
 */
package com.bribeza.chat.conversation

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.databinding.ItemChatHomeViewPagerBinding

class ChatHomeViewPagerAdapter :
    RecyclerView.Adapter<ChatHomeViewPagerAdapter.ViewHolder>() {

    private var itemClick: ((RoleItem) -> Unit)? = null
    private var showEntranceMask = true
    private var currentPosition = 0

    private fun bind(
        binding: ItemChatHomeViewPagerBinding,
        item: RoleItem,
    ) {
        // Skips binding when the row's Activity is destroyed, because Glide refuses to start a
        // load for a destroyed Activity.
        if (binding.root.context is Activity && (binding.root.context as Activity).isDestroyed) {
            return
        }

        Glide.with(binding.root).load(item.roleImage).into(binding.coverImage)
        binding.name.text = item.roleName
        // Same tag rule as the role list: two or more tags show as "a,b", one tag shows alone, and
        // no tags fall back to the description.
        try {
            if (item.roleTags.isNotEmpty()) {
                if (item.roleTags.size > 1) {
                    binding.description.text =
                        "${item.roleTags[0]},${item.roleTags[1]}"
                } else {
                    binding.description.text = "${item.roleTags[0]}"
                }
            } else {
                binding.description.text = item.roleDescription
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

        binding.root.setOnClickListener {
            itemClick?.invoke(item)
        }
    }

    /**
     * With 3 roles, position 7 maps to 7 % 3 = 1, which is the second role.
     */
    private fun getItem(position: Int): RoleItem {
        return differ.currentList[position % differ.currentList.size]
    }

    override fun getItemCount(): Int {
        // Each role appears three times; positions wrap back onto the list by modulo
        return differ.currentList.size * 3
    }

    fun setOnItemClickListener(itemClick: (RoleItem) -> Unit) {
        this.itemClick = itemClick
    }

    class RoleDiffUtil : DiffUtil.ItemCallback<RoleItem>() {
        override fun areItemsTheSame(oldItem: RoleItem, newItem: RoleItem): Boolean {
            return oldItem.roleId == newItem.roleId
        }

        override fun areContentsTheSame(oldItem: RoleItem, newItem: RoleItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * AdapterListUpdateCallback(this) forwards the differ's insert, remove, move and change events
     * to this adapter.
     */
    private val differ = AsyncListDiffer<RoleItem>(
        AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(RoleDiffUtil()).build()
    )

    fun submitList(list: List<RoleItem>?, callback: (Int) -> Unit) {
        differ.submitList(list) {
            // Reports the size of the submitted list, not the tripled item count; a null list
            // reports 0.
            callback(list?.size ?: 0)
        }
    }

    val currentList: MutableList<RoleItem>
        get() {
            return differ.currentList
        }

    class ViewHolder(val binding: ItemChatHomeViewPagerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemChatHomeViewPagerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bind(holder.binding, getItem(position))
        // With 3 roles and currentPosition 1, positions 1, 4 and 7 hide the mask and all others
        // show it.
        holder.binding.entranceMask.isVisible =
            position % differ.currentList.size != currentPosition
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Any payload triggers the mask-only refresh whatever its value; an empty payload list
        // falls through to the full bind.
        if (payloads.isNotEmpty()) {
            holder.binding.entranceMask.isVisible =
                position % differ.currentList.size != currentPosition
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun setEntranceMaskVisible(visible: Boolean) {
        // A non-empty payload makes onBindViewHolder refresh only the entrance mask
        notifyItemRangeChanged(0, itemCount, -1)
    }

    fun updateCurrentPosition(position: Int) {
        // Stored reduced by the list size so it compares directly with the reduced positions used
        // in binding; with an empty list the modulo throws ArithmeticException, so call this only
        // after a non-empty list is in place.
        currentPosition = position % differ.currentList.size
        notifyItemRangeChanged(0, itemCount, -1)
    }

}
