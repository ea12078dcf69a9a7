package com.bribeza.chat.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bribeza.chat.databinding.DialogQuitChatDialogBinding

/**
 * Asks before leaving the chat; confirm runs onQuit.
 */
class QuitChatDialog : DialogFragment() {
    private var onQuit: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogQuitChatDialogBinding.inflate(inflater, container, false)
        binding.tvQuitChatCancelBtn.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvQuitChatConfirmBtn.setOnClickListener {
            dismissAllowingStateLoss()
            onQuit()
        }
        return binding.root
    }

    companion object {
        fun showDialog(manager: FragmentManager, onQuit: () -> Unit) {
            QuitChatDialog().apply { this.onQuit = onQuit }.show(manager, null)
        }
    }
}
