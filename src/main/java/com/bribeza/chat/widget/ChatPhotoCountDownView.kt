package com.bribeza.chat.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * Shows the time left (HH:mm:ss) until a photo or video message disappears, 12 hours after it was
 * created, and tells the end listener when it runs out.
 */
class ChatPhotoCountDownView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var timer: CountDownTimer? = null

    fun start(createTime: Long, url: String, videoEndListener: (() -> Unit)? = null) {
        stop()
        val left = createTime + 12 * 60 * 60 * 1000L - System.currentTimeMillis()
        timer = object : CountDownTimer(left.coerceAtLeast(0), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val s = millisUntilFinished / 1000
                text = String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
            }

            override fun onFinish() {
                text = ""
                videoEndListener?.invoke()
            }
        }.start()
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }
}
