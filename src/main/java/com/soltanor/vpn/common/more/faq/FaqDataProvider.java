/*
 * Builds the fixed list of eight FAQ question and answer pairs from string resources. Returns null
 * when the context is null; otherwise it returns a new list on each call.
 */
package com.soltanor.vpn.common.more.faq;

import android.content.Context;
import android.content.res.Resources;

import com.soltanor.vpn.common.R;

import java.util.ArrayList;
import java.util.List;

public class FaqDataProvider {

    public static List<FaqItem> getFaqList(Context context) {
        if(context == null) {
            return null;
        }

        Resources resources = context.getResources();
        // The app name fills the format placeholders of entries 2, 3, 4, 6 and 7; answer 4 takes
        // it twice, and answers 5 and 7 take a support mail address instead.
        String appName = resources.getString(R.string.app_name_str);
        // The order here is the display order, and FAQActivity opens entry 1 first.
        List<FaqItem> list = new ArrayList<>();
        list.add(new FaqItem(resources.getString(R.string.question_id_1), resources.getString(R.string.answer_id_1)));
        list.add(new FaqItem(resources.getString(R.string.question_id_2, appName), resources.getString(R.string.answer_id_2, appName)));
        list.add(new FaqItem(resources.getString(R.string.question_id_3, appName), resources.getString(R.string.answer_id_3, appName)));
        list.add(new FaqItem(resources.getString(R.string.question_id_4, appName), resources.getString(R.string.answer_id_4, appName,appName)));
        list.add(new FaqItem(resources.getString(R.string.question_id_5), resources.getString(R.string.answer_id_5, "support@vpn-app.example")));
        list.add(new FaqItem(resources.getString(R.string.question_id_6, appName), resources.getString(R.string.answer_id_6, appName)));
        list.add(new FaqItem(resources.getString(R.string.question_id_7, appName), resources.getString(R.string.answer_id_7, "support@vpn-app.example")));
        list.add(new FaqItem(resources.getString(R.string.question_id_8), resources.getString(R.string.answer_id_8)));
        return list;

    }
}
