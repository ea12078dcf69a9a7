/*
 * Shows the popup_loading layout in a popup tied to a Fragment, with a transparent background,
 * that back presses and outside taps do not close.
 */
package com.bribeza.chat.conversation.dialog

import androidx.fragment.app.Fragment
import com.bribeza.chat.R
import razerdp.basepopup.BasePopupWindow

class FragmentLoadingPopup(fragment: Fragment):BasePopupWindow(fragment) {
    init {
        setContentView(R.layout.popup_loading)
        setBackPressEnable(false)
        setBackgroundColor(android.R.color.transparent)
        setOutSideTouchable(false)
        setOutSideDismiss(false)
    }
}
