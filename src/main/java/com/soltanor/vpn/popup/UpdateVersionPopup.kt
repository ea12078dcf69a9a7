/*
 * Shows a centered message dialog with no animations, an optional title and one button, built on
 * BasePopupWindow so one instance can be shown again and again. Each showWithText overload writes
 * only the texts it takes into the shared binding and then shows the popup. The first three
 * restore the plain dismiss listener. The last one installs its own listener and sets back-press
 * and outside-tap dismissal. Button text and dismissal flags from one call stay for the next call
 * unless that overload overwrites them.
 */
package com.soltanor.vpn.popup

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.soltanor.vpn.databinding.PopupUpdateVersionBinding
import com.bribeza.base.util.hide
import razerdp.basepopup.BasePopupWindow

class UpdateVersionPopup(activity: Activity) : BasePopupWindow(activity.applicationContext) {
    /**
     * The layout is inflated with the activity's inflater, while the popup itself is built on the
     * application context.
     */
    private var binding: PopupUpdateVersionBinding = PopupUpdateVersionBinding.inflate(activity.layoutInflater)

    /**
     * By default the popup cannot be closed by back press or an outside tap, so only the button
     * dismisses it.
     */
    init {
        setContentView(binding.root)
        bindEvent()
        setPopupGravity(Gravity.CENTER)
        setBackPressEnable(false)
        setOutSideDismiss(false)
    }

    private fun bindEvent() {
        binding.singleOk.setOnClickListener { dismiss() }
    }

    fun showWithText(subTitle: String) {
        // The listener is set again here because the five-argument overload may have replaced it.
        bindEvent()
        binding.tvSubTitle.text = subTitle
        // The overloads that take a title make it visible again on a reused instance.
        binding.tvTitle.hide()
        showPopupWindow()
    }

    fun showWithText(title: String, subTitle: String) {
        bindEvent()
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.text = title
        binding.tvSubTitle.text = subTitle
        showPopupWindow()
    }

    fun showWithText(title: String, subTitle: String, buttonText: String) {
        bindEvent()
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.text = title
        binding.tvSubTitle.text = subTitle
        binding.singleOk.text = buttonText
        showPopupWindow()
    }

    /**
     * The dismissal flags set here stay on the instance, and the shorter overloads never reset
     * them.
     */
    fun showWithText(title: String, subTitle: String, buttonText: String, cancelable: Boolean, onConfirm: (() -> Unit)?) {
        if (cancelable) {
            setBackPressEnable(true)
            setOutSideDismiss(true)
        } else {
            setBackPressEnable(false)
            setOutSideDismiss(false)
        }
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.text = title
        binding.tvSubTitle.text = subTitle
        binding.singleOk.text = buttonText
        // This replaces the plain dismiss listener until another overload restores it. When not
        // cancelable, the button never closes the popup, so onConfirm has to.
        binding.singleOk.setOnClickListener {
            if (cancelable) {
                dismiss()
            }
            onConfirm?.invoke()
        }
        showPopupWindow()
    }

    /**
     * Returning null makes the popup appear and disappear without animation.
     */
    override fun onCreateShowAnimation(): Animation? {
        return null
    }

    override fun onCreateDismissAnimation(): Animation? {
        return null
    }
}
