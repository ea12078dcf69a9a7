/*
 * Shows the popup_loading layout in a popup built from a Context, with a transparent background,
 * that back presses and outside taps do not close.
 */
package com.bribeza.chat.conversation.dialog

import android.content.Context
import com.bribeza.chat.R
import razerdp.basepopup.BasePopupWindow

class LoadingPopup (context: Context):BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_loading)
        setBackPressEnable(false)
        setBackgroundColor(android.R.color.transparent)
        setOutSideTouchable(false)
        setOutSideDismiss(false)
    }
}
