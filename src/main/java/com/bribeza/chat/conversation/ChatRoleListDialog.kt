package com.bribeza.chat.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribeza.chat.databinding.DialogChatRoleListBinding
import com.bribeza.chat.model.ChatUserInfo

/**
 * The roles to chat with; picking one calls onItemClick with its position.
 */
class ChatRoleListDialog : DialogFragment() {
    var chatRoleList: List<ChatUserInfo> = listOf()
    var onItemClick: (Int) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogChatRoleListBinding.inflate(inflater, container, false)
        binding.icDisConfirmClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.crlRecycler.layoutManager = LinearLayoutManager(context)
        binding.crlRecycler.adapter = ChatRoleListAdapter(chatRoleList) {
            dismissAllowingStateLoss()
            onItemClick(it)
        }
        return binding.root
    }

    companion object {
        fun newInstance(avatar: String?) = ChatRoleListDialog().apply {
            arguments = Bundle().apply { putString("avatar", avatar) }
        }
    }
}
