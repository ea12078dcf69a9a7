package com.soltanor.vpn.common.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.vpn.common.R;
import com.soltanor.vpn.common.more.share.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void listsTheChannelsAndCopiesTheLink() {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.faq_list);
        long end = SystemClock.uptimeMillis() + 5000;
        while (list.getChildCount() == 0 && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, list.getAdapter().getItemCount());
        TextView copy = list.getChildAt(0).findViewById(R.id.invite_app_tv);
        assertEquals("Copy link", copy.getText().toString());

        list.getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString()
                .endsWith("details?id=" + activity.getPackageName()));
    }
}
