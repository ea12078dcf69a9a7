package com.bribeza.chat.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bribeza.chat.databinding.ItemDialogChatRoleListItemBinding
import com.bribeza.chat.model.ChatUserInfo

class ChatRoleListAdapter(
    val data: List<ChatUserInfo>,
    val itemClick: (Int) -> Unit
) : RecyclerView.Adapter<ChatRoleListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.run {
            // When role() is null, the image and name are not set and keep the values from the
            // reused holder.
            val role = item.roleInfo
            if (role != null) {
                Glide.with(this.crlImage.context)
                    .load(role.roleIcon)
                    .into(this.crlImage)

                crlName.text = role.roleName
            }

            crlMessage.text = item.lastMessage
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
            // when the count is zero.
            if (item.unreadCount == 0){
                crlUnreadCount.visibility = View.INVISIBLE
            } else {
                crlUnreadCount.visibility = View.VISIBLE
            }
            crlUnreadCount.text = "${item.unreadCount}"

            // Passes the position captured at bind time, which callers use to index into data.
            crlItemWrap.setOnClickListener {
                itemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDialogChatRoleListItemBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )
    }

    class ViewHolder(val binding: ItemDialogChatRoleListItemBinding) : RecyclerView.ViewHolder(binding.root) {}
}
