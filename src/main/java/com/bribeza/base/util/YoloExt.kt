/*
 * Extension helpers for Android UI and navigation. They attach ViewPager listeners, toggle view
 * visibility, make one phrase of HTML text clickable, match the device MCC against a fixed list,
 * and start activities or URL views. Each URL opener checks the link, then either targets the Play
 * Store package or falls back to openUrl, which sends a generic view intent.
 */
package com.bribeza.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.viewpager.widget.ViewPager
import com.bribeza.networklibrary.common.util.DeviceInfo

// 移动国家码 (MCC) 列表
private val mccList = arrayListOf(
    "420", "424", "502", "286", "250", "724",
    "255", "310", "302", "346", "208", "262",
    "440", "520"
)
private val countryCodes = arrayListOf(
    "SA", "AE", "MY", "TR", "RU", "BR", "UA", "US",
    "CA", "GB", "FR", "DE", "JP", "TH"
)

inline fun ViewPager.addPageChangeListener(
    noinline onPageScrollStateChanged: (stat: Int) -> Unit = {},
    noinline onPageScrolled: (position: Int, offset: Float, offsetPixels: Int) -> Unit = { _, _, _ -> },
    noinline onPageSelected: (position: Int) -> Unit = {}
): ViewPager.OnPageChangeListener {
    // The lambdas are noinline because the listener object stores them and calls them later. The
    // listener is returned so the caller can pass it to removeOnPageChangeListener.
    val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(stat: Int) {
            onPageScrollStateChanged(stat)
        }

        override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
            onPageScrolled(position, offset, offsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelected(position)
        }
    }
    addOnPageChangeListener(listener)
    return listener
}

inline fun ViewPager.addOnPageSelectedListener(
    crossinline action: (index: Int) -> Unit
): ViewPager.OnPageChangeListener {
    // crossinline is needed because the action is called inside an object method rather than in
    // the inline body. The other two callbacks are empty.
    val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            action(position)
        }
    }
    addOnPageChangeListener(listener)
    return listener
}

inline fun ViewPager.addOnPageScrolledListener(
    crossinline action: (index: Int, offset: Float, offsetPixels: Int) -> Unit
): ViewPager.OnPageChangeListener {
    val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
            action(position, offset, offsetPixels)
        }

        override fun onPageSelected(position: Int) {}
    }
    addOnPageChangeListener(listener)
    return listener
}

inline fun ViewPager.addOnPageScrollStateChangedListener(
    crossinline action: (state: Int) -> Unit
): ViewPager.OnPageChangeListener {
    val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            action(state)
        }

        override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {}
        override fun onPageSelected(position: Int) {}
    }
    addOnPageChangeListener(listener)
    return listener
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE removes the view from layout, whereas INVISIBLE would still reserve its space.
    visibility = View.GONE
}

/**
 * @param handleStrColor 需要设置的字体的颜色，@ColorInt 颜色值
 * @param discolorStr 需要变色的字符串
 */
fun TextView.setLinkText(
    str: String,
    discolorStr: String,
    @ColorInt handleStrColor: Int,
    callBack: (View) -> Unit
) {
    // Markup is removed here, so the search below runs on the displayed text. For example, "Read
    // <b>Terms</b>" becomes "Read Terms", so "Terms" is found at 5 and spans 5..10.
    val spanned = Html.fromHtml(str)
    val htmlStr = SpannableStringBuilder()
    htmlStr.append(spanned)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            callBack.invoke(widget)
        }
    }
    val underlineSpan = object : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = handleStrColor
            ds.isUnderlineText = false
        }
    }
    // Only the first occurrence is matched. If the phrase is absent, no spans are set, but the
    // text and the movement method are still applied.
    val index = htmlStr.toString().indexOf(discolorStr)
    if (index >= 0) htmlStr.setSpan(
        clickableSpan,
        index,
        index + discolorStr.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // This span repaints the same range in handleStrColor and clears the underline flag on the
    // paint.
    if (index >= 0) htmlStr.setSpan(
        underlineSpan,
        index,
        index + discolorStr.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Without LinkMovementMethod, taps never reach the ClickableSpan, so callBack would not fire.
    movementMethod = LinkMovementMethod.getInstance()
    setText(htmlStr)
}

fun Context.isInMccList(): Boolean {
    // This is an exact string match of whatever DeviceInfo returns against the list entries.
    return mccList.contains(DeviceInfo.getMcc(this))
}

/**
 * reified T lets T::class.java name the target activity. A null bundle starts it with no extras.
 */
inline fun <reified T : Activity> Activity.launchActivity(bundle: Bundle? = null) {
    val intent = Intent(this, T::class.java)
    intent.let {
        bundle?.run {
            it.putExtras(this)
        }
        startActivity(it)
    }

}

inline fun <reified T : Activity> Activity.startActivityWithBundle(bundle: Bundle?) {
    var intent = Intent(this, T::class.java)
    intent.let {
        bundle?.run {
            it.putExtras(this)
        }
        startActivity(it)
    }

}

fun Context.openUrl(url: String) {
    val intent = Intent()
    // NEW_TASK allows starting from a non-Activity Context such as an application context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.action = Intent.ACTION_VIEW
    intent.data = Uri.parse(url)
    startActivity(intent)
}

fun Context.openPlayStoreOrUrl(url: String) {
    if (url.isBlank()) return
    val uri = Uri.parse(url)
    if (uri.scheme == "market" || uri.host?.contains("play.google.com") == true) {
        openGooglePlay(url)
    } else {
        openUrl(url)
    }
}

/**
 * Opens the url in the Play Store app; without it, the url opens as a normal view intent.
 */
fun Context.openGooglePlay(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.setPackage("com.android.vending")
    // setPackage limits resolution to the Play Store app. When it can't handle the intent, openUrl
    // resends the URL without that restriction.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        openUrl(url)
    }
}
