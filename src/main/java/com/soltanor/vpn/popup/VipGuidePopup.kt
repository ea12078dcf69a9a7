/*
 * Popup that lists VIP benefits and runs a caller-supplied action when its OK button is pressed.
 * bindEvent runs in init and expects the binding to be set by then.
 */
package com.soltanor.vpn.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.soltanor.vpn.R
import com.soltanor.vpn.databinding.VipGuidePopBinding
import razerdp.basepopup.BasePopupWindow

class VipGuidePopup(context: Context) : BasePopupWindow(context) {

    private lateinit var binding: VipGuidePopBinding

    init {
        bindEvent()
    }

    private fun bindEvent() {
        // Each label is set to its "2" string resource, replacing the layout text.
        binding.tvSpeed.setText(R.string.access_speed2)
        binding.tvNoads.setText(R.string.remove_ads2)
        binding.tvConnect.setText(R.string.unlimited_connection2)
        binding.tvVip.setText(R.string.vip_service2)
        // Tapping anywhere on the content closes the popup.
        binding.contentLayout.setOnClickListener { dismiss() }
    }

    override fun onCreateContentView(): View {
        binding = VipGuidePopBinding.inflate(context.layoutInflater)
        return binding.root
    }

    /**
     * Returning null shows the popup without an animation.
     */
    override fun onCreateShowAnimation(): Animation? {
        return null
    }

    override fun onCreateDismissAnimation(): Animation? {
        return null
    }


    /**
     * Each call replaces the earlier listeners; onClick runs before the popup is dismissed.
     */
    fun showPopup(onClick: () -> Unit) {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.singleOk.setOnClickListener {
            onClick()
            dismiss()
        }
        showPopupWindow()
    }
}
