package com.bribeza.chat.conversation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bribeza.chat.databinding.DialogGetChatTimesRemindBinding

/**
 * Shown every fifth chat: "get time" runs onGetTime (an ad); the top area closes it.
 */
class ChatTimesGetRemindDialogFragment : DialogFragment() {
    private var onGetTime: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogGetChatTimesRemindBinding.inflate(inflater, container, false)
        binding.viewChatRemindTop.setOnClickListener { dismissAllowingStateLoss() }
        binding.llChatRemindBtn.setOnClickListener {
            dismissAllowingStateLoss()
            onGetTime()
        }
        return binding.root
    }

    companion object {
        fun showChatTimesGetRemindDialogFragment(manager: FragmentManager, onGetTime: () -> Unit) {
            ChatTimesGetRemindDialogFragment().apply { this.onGetTime = onGetTime }.show(manager, null)
        }
    }
}
