/*
 * Shows roles as cards with an image, a name, a tag or description line, an optional marker and an
 * unread badge, and passes the tapped role to the itemClick callback. Callers replace the whole
 * list through submitList, which redraws every row. onBindViewHolder then fills each reused row
 * from the stored list by position.
 */
package com.bribeza.chat.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.databinding.ItemHomeChatRoleListItemBinding
import kotlin.random.Random

class ChatHomeRoleListAdapter(
    val itemClick: (RoleItem) -> Unit,
) :
    RecyclerView.Adapter<ChatHomeRoleListAdapter.ViewHolder>() {

    /**
     * Private copy of the shown roles; submitList clears and refills it, so later changes to the
     * caller's list do not reach the adapter.
     */
    private val data = mutableListOf<RoleItem>()

    override fun getItemCount(): Int {
        return if (data.isNotEmpty()) data.size else 0
    }

    fun submitList(data: List<RoleItem>) {
        this.data.clear()
        this.data.addAll(data)
        // No diff is computed here, so every visible row is rebound even if only one role changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHomeChatRoleListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        with(holder.binding) {
            Glide.with(crlImage.context).load(item.roleImage).into(crlImage)

            crlName.text = item.roleName
            // Shows the first two tags joined by a comma, so tags [a, b, c] give "a,b"; a single
            // tag shows alone, and an empty tag list falls back to the description.
            try {
                if (item.roleTags.isNotEmpty()) {
                    if (item.roleTags.size > 1) {
                        crlMessage.text = "${item.roleTags[0]},${item.roleTags[1]}"
                    } else {
                        crlMessage.text = "${item.roleTags[0]}"
                    }
                } else {
                    crlMessage.text = item.roleDescription
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
            // The marker shows only when the shared config enables image generation and the role
            // has a non-blank style id; a null sd counts as blank.
            aiPaint.isVisible =
                com.bribeza.chat.access.ChatAccessConfig.getInstance()
                    .genImgEnabled && !item.sd?.styleId.isNullOrBlank()
            // Random value of 1 or 2, drawn again on every bind, so the badge can change when a
            // row scrolls back into view.
            val unReadCount = Random.nextInt(1, 3)
            crlUnreadCount.text = unReadCount.toString()
            cardItemWrap.setOnClickListener {
                itemClick.invoke(item)
            }
        }
    }

    class ViewHolder(val binding: ItemHomeChatRoleListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
