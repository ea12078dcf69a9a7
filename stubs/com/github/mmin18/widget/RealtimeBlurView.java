// Stand-in for com.github.mmin18:realtimeblurview, not the real library: instead of blurring what
// lies behind it, it draws a translucent overlay.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.argb(0xAA, 0x20, 0x20, 0x20));
    }
}
