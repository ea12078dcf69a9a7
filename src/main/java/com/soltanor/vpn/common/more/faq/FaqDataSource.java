/*
 * Builds the fixed list of eight FAQ entries from string resources, in display order. Several
 * questions and answers are formatted with the app name, and two answers are formatted with a
 * contact address. Each call reads the resources again and returns a new list.
 */
package com.soltanor.vpn.common.more.faq;

import android.content.Context;
import android.content.res.Resources;

import com.soltanor.vpn.common.R;

import java.util.ArrayList;
import java.util.List;

public class FaqDataSource {
    public static List<FaqItem> getFaqItems(Context context) {

        // Callers must handle null: no list is built without a Context.
        if (context == null) {
            return null;
        }
        Resources res = context.getResources();
        // The formatting argument shared by most entries. Entry 4's answer takes it twice, so its
        // string resource has two placeholders.
        String gAppName = res.getString(R.string.app_name_str);

        List<FaqItem> faqItems = new ArrayList<>();
        faqItems.add(new FaqItem(
                res.getString(R.string.question_id_1),
                res.getString(R.string.answer_id_1))
        );


        faqItems.add(new FaqItem(
                res.getString(R.string.question_id_2, gAppName),
                res.getString(R.string.answer_id_2, gAppName))
        );

        faqItems.add(new FaqItem(
                res.getString(R.string.question_id_3, gAppName),
                res.getString(R.string.answer_id_3, gAppName))
        );


        faqItems.add(new FaqItem(
                res.getString(R.string.question_id_4, gAppName),
                res.getString(R.string.answer_id_4, gAppName, gAppName))
        );

        // Entries 5 and 7 get the literal contact string as their answer argument instead of the
        // app name.
        faqItems.add(new FaqItem(
                res.getString(R.string.question_id_5),
                res.getString(R.string.answer_id_5, "help@mail.example"))
        );

        faqItems.add(new FaqItem(
                res.getString(R.string.question_id_6, gAppName),
                res.getString(R.string.answer_id_6, gAppName))
        );

        faqItems.add(new FaqItem(
                res.getString(R.string.question_id_7, gAppName),
                res.getString(R.string.answer_id_7, "help@mail.example"))
        );


        faqItems.add(new FaqItem(
                res.getString(R.string.question_id_8),
                res.getString(R.string.answer_id_8))
        );


        return faqItems;
    }
}
