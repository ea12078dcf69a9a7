/*
 * Extension helpers for views: they fit system-bar insets into margins or padding, clip views to a
 * rounded outline, throttle repeated taps and attach listeners or trailing icons. The inset
 * helpers either apply a value once or register a window-insets listener, and every inset change
 * goes through runUnlessAdActivity, so nothing changes while an AdActivity is on top. Passing
 * false to any inset helper clears the view's insets listener. The throttle keeps its state in a
 * view tag, so each view is throttled on its own.
 */
package com.bribeza.chat.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.google.android.gms.ads.AdActivity

/**
 * Applies the status-bar height once, at call time, added to the margin the view already has; in
 * landscape it adds zero.
 */
fun View.setTopInsetMargin(enable: Boolean) {
    if (enable) {
        val initialTopMargin = layoutParams.run {
            if (this is ViewGroup.MarginLayoutParams) this.topMargin else 0
        }
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val topInsetHeight = if (isLandscape) 0 else com.blankj.utilcode.util.BarUtils.getStatusBarHeight()
        runUnlessAdActivity {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    leftMargin,
                    topInsetHeight + initialTopMargin,
                    rightMargin,
                    bottomMargin
                )
            }
        }
    } else ViewCompat.setOnApplyWindowInsetsListener(this, null)
}

fun View.setTopInsetPadding(enable: Boolean) {
    if (enable) {
        // The top padding is replaced by the inset rather than added to it, so any earlier top
        // padding is lost.
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val isLandscape =
                resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val topInset = if (isLandscape) 0 else systemBarInsets.top
            runUnlessAdActivity { v.setPadding(v.paddingLeft, topInset, v.paddingRight, v.paddingBottom) }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    } else ViewCompat.setOnApplyWindowInsetsListener(this, null)
}

fun View.clipToOutline(cornerRadius: Int = 0) {
    clipToOutline = true
    outlineProvider = RoundOutlineProvider(cornerRadius)
}

/**
 * Example with the default 500 ms: last accepted tap at 1000 and now 1300 returns true and leaves
 * the tag alone; now 1600 returns false and stores 1600. A zero interval means the default.
 */
fun View.isThrottled(intervalInMillis: Long = 0): Boolean {
    var interval = intervalInMillis
    if (interval == 0L) interval = DEFAULT_THROTTLE_MILLIS.toLong()
    val currentTimeMS = System.currentTimeMillis()
    // An absent tag counts as 0, so the first tap on a view is never throttled.
    val lastTimeMS = if (getTag(THROTTLE_TAG_KEY) != null) getTag(THROTTLE_TAG_KEY) as Long else 0L

    // A stored time in the future (e.g. after a clock change) resets the throttle
    if (lastTimeMS > currentTimeMS) {
        setTag(THROTTLE_TAG_KEY, 0L)
        return false
    } else if ((currentTimeMS - lastTimeMS) < interval) {
        return true
    }
    setTag(THROTTLE_TAG_KEY, currentTimeMS)
    return false
}

/**
 * All views share one listener instance, and null entries are skipped; crossinline is needed
 * because block runs inside the listener lambda.
 */
inline fun setClickListeners(vararg v: View?, crossinline block: (View) -> Unit) {
    val mListener = View.OnClickListener { view -> block(view) }
    v.forEach { it?.setOnClickListener(mListener) }
}

inline fun setLongClickListeners(vararg v: View?, crossinline block: (View) -> Boolean) {
    val mListener = View.OnLongClickListener { view -> block(view) }
    v.forEach { it?.setOnLongClickListener(mListener) }
}

/**
 * Inserts a span for an icon at the end of the specified text and sets the result to the target TextView.
 * @param str The original text to which the icon will be appended.
 * @param targetView The TextView where the styled text will be displayed.
 * @param iconDrawable The drawable icon to be added to the text.
 */
fun setTextWithIcon(
    str: String,
    targetView: TextView,
    iconDrawable: Drawable?,
    withDp: Int,
    heightDp: Int
) {
    // With no drawable the view's text is left unchanged.
    iconDrawable ?: return
    // Two trailing spaces: the ImageSpan replaces only the last one, so the icon sits
    // one space after the text. For "Hi", textBody is "Hi  " and the span covers indices 3 to 4.
    var textBody = "$str  "
    val startIndex = textBody.length - 1
    val endIndex = textBody.length
    val spannableString = SpannableStringBuilder(textBody)
    // The drawable's bounds are set from withDp and heightDp exactly as given.
    iconDrawable.setBounds(0, 0, withDp, heightDp)
    spannableString.setSpan(
        ImageSpan(iconDrawable),
        startIndex, endIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    targetView.text = spannableString
}

fun View.setBottomInsetMargin(enable: Boolean) {
    if (enable) {
        // The margin is read once, before the listener is set, so repeated inset dispatches add to
        // the original margin rather than stacking.
        val initialBottomMargin = layoutParams.run {
            if (this is ViewGroup.MarginLayoutParams) this.bottomMargin else 0
        }
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            runUnlessAdActivity {
                // The margin is applied only when the bar inset is no taller than the navigation
                // bar dimension. For example, with an initial margin of 16 and a bottom inset of
                // 48 against a bar height of 48, the bottom margin becomes 64.
                if (systemBars.bottom <= getNavigationBarHeight(v.context)) {
                    v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        setMargins(
                            leftMargin,
                            topMargin,
                            rightMargin,
                            systemBars.bottom + initialBottomMargin
                        )
                    }
                }
            }
            insets
        }
    } else ViewCompat.setOnApplyWindowInsetsListener(this, null)
}

fun View.setBottomInsetPadding(enable: Boolean) {
    if (enable) {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            runUnlessAdActivity {
                if (systemBars.bottom <= getNavigationBarHeight(v.context)) {
                    // Unlike the margin helper, this sets the bottom padding to the inset and does
                    // not keep the original bottom padding.
                    v.updatePadding(bottom = systemBars.bottom)
                }
            }
            insets
        }
    } else ViewCompat.setOnApplyWindowInsetsListener(this, null)
}

/**
 * Executes the given [action] only if current activity is not AdActivity.
 */
private inline fun View.runUnlessAdActivity(crossinline action: () -> Unit) {
    // The top activity is looked up app-wide, not from this view's own context.
    if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() !is AdActivity) {
        action()
    }
}

@SuppressLint("DiscouragedApi", "InternalInsetResource")
private fun getNavigationBarHeight(context: Context): Int {
    val res = context.resources
    val resourceId =
        res.getIdentifier("navigation_bar_height", "dimen", "android")
    // When the platform dimension is missing, the result is 0, and the bottom helpers then apply
    // only a zero inset.
    return if (resourceId > 0) {
        res.getDimensionPixelSize(resourceId)
    } else 0
}


/**
 * Key under which isThrottled stores the last accepted tap time on each view.
 */
private const val THROTTLE_TAG_KEY = -0x7bc7dbad
private const val DEFAULT_THROTTLE_MILLIS = 500
