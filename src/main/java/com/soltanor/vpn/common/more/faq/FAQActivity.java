/*
 * Shows the FAQ screen: onCreate sets the layout, initView wires the list and the more-questions
 * button, and refreshView loads the entries off the main thread. The loaded list is handed to the
 * adapter on the UI thread and the loading view is swapped for the list. The first entry is then
 * opened through the adapter's shared keepOne and listener.
 */
package com.soltanor.vpn.common.more.faq;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.soltanor.vpn.common.R;
import com.soltanor.vpn.common.more.feedback.FeedbackActivity;
import com.soltanor.vpn.common.ui.ToolbarCommonActivity;
import com.bribeza.networklibrary.common.util.ThreadPools;

import java.util.ArrayList;
import java.util.List;

public class FAQActivity extends ToolbarCommonActivity {

    private View mLoadingView = null;
    private RecyclerView mFQAListView = null;
    private FAQListAdapter mFAQListAdapter = null;
    private List<FaqItem> mFAQList = new ArrayList<>();


    private void initView() {
        setTitle("FAQ");
        mLoadingView = findViewById(R.id.wl_loading);

        mFQAListView = (RecyclerView)findViewById(R.id.recyler_fqa_list);

        // One span in the vertical direction makes the staggered manager lay the entries out as a
        // plain single column.
        StaggeredGridLayoutManager manager =
                new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mFAQListAdapter = new FAQListAdapter(this);
        mFQAListView.setLayoutManager(manager);
        mFQAListView.setAdapter(mFAQListAdapter);
        mFQAListView.setHasFixedSize(true);
        findViewById(R.id.more_question_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button opens the feedback screen with a form address.
                FeedbackActivity.openFeedBackActivity(FAQActivity.this, "https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform?usp=sf_link");

            }
        });

    }

    private void refreshView() {
        ThreadPools.getNormalPool().execute(new Runnable() {
            @Override
            public void run() {
                    // Built on a pool thread; the field is then read only inside the runnable
                    // posted to the UI thread.
                    mFAQList = FaqDataProvider.getFaqList(FAQActivity.this);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the update when the activity started closing while the load
                            // was running.
                            if (isFinishing()) {
                                return;
                            }

                            // The check makes the swap from loading view to list happen only while
                            // the loading view still shows.
                            if (mLoadingView.getVisibility() == View.VISIBLE) {
                                mLoadingView.setVisibility(View.GONE);
                                mFQAListView.setVisibility(View.VISIBLE);
                            }
                            mFAQListAdapter.addDataList(mFAQList);
                            mFAQListAdapter.notifyDataSetChanged();
                            // open the first answer once the list is laid out
                            mFQAListView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // With no laid-out children, for example an empty list,
                                        // nothing is opened; otherwise the first child's holder is
                                        // toggled with the same listener that item clicks use, so
                                        // its arrow turns too.
                                        if (mFQAListView.getChildCount() > 0) {
                                            mFAQListAdapter.keepOne.toggle((FAQListAdapter.FAQViewHolder) mFQAListView.getChildViewHolder(mFQAListView.getChildAt(0)),mFAQListAdapter.listener);
                                        }
                                    }
                                });
                            }
                        });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        initView();
        refreshView();

    }
}
