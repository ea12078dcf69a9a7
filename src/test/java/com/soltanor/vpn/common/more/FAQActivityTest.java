package com.soltanor.vpn.common.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.vpn.common.R;
import com.soltanor.vpn.common.more.faq.FAQActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FAQActivityTest {

    @Test
    public void firstAnswerOpensThenRowsExpandAndCollapse() throws InterruptedException {
        FAQActivity activity = Robolectric.buildActivity(FAQActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyler_fqa_list);
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            settle();
        }
        settle();
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, answer(list, 0).getVisibility());
        assertEquals(View.GONE, answer(list, 1).getVisibility());

        list.getChildAt(1).performClick();
        settle();
        assertEquals(View.VISIBLE, answer(list, 1).getVisibility());
        assertEquals(View.GONE, answer(list, 0).getVisibility());

        list.getChildAt(1).performClick();
        settle();
        assertEquals(View.GONE, answer(list, 1).getVisibility());
    }

    private static View answer(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.tv_faq_answer);
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
