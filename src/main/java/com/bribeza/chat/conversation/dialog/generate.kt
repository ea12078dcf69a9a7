package com.bribeza.chat.conversation.dialog

import androidx.lifecycle.ViewModelProvider
import com.bribeza.chat.model.AIArtViewModel

/**
 * Checks the prompt behind the loading popup; a prompt the server does not pass keeps the dialog
 * open. Otherwise the dialog hands over to the screen (create, then the "being generated" banner)
 * and closes.
 */
internal suspend fun generate(loading: FragmentLoadingPopup, dialog: PromptInputDialog) {
    loading.showPopupWindow()
    val result = ViewModelProvider(dialog.requireActivity())[AIArtViewModel::class.java].sensitiveCheck()
    loading.dismiss()
    if (result != null && result.pass != 1) {
        return
    }
    dialog.onCreateListener?.invoke()
    dialog.hasBeingGenerated?.invoke()
    dialog.dismissAllowingStateLoss()
}
