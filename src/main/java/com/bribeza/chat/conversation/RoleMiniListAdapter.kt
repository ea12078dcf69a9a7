/*
 * Shows each ChatUserInfo in the list given at construction as a small role icon, loaded with
 * Glide. The list is read directly, so item count and order follow it.
 */
package com.bribeza.chat.conversation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bribeza.chat.databinding.ItemConversationRoleMiniListBinding
import com.bribeza.chat.model.ChatUserInfo

class RoleMiniListAdapter(val data: List<ChatUserInfo>) :
    RecyclerView.Adapter<RoleMiniListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.apply {
            // With no role info, any earlier load is cleared, so a recycled view does not keep the
            // icon of an earlier item.
            item.roleInfo?.let {
                // The Glide request is bound to the image view's context, so it follows that
                // context's lifecycle.
                Glide.with(miniItemImage.context).load(it.roleIcon).into(miniItemImage)
            } ?: Glide.with(miniItemImage.context).clear(miniItemImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemConversationRoleMiniListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    class ViewHolder(val binding: ItemConversationRoleMiniListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
