package com.soltanor.vpn.common.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.soltanor.vpn.common.databinding.ActivityToolbarBaseBinding;

/**
 * A screen whose layout sits below a toolbar with a back button and the screen's title.
 */
public class ToolbarCommonActivity extends CommonActivity {
    private ActivityToolbarBaseBinding mToolbarBinding;

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        mToolbarBinding = ActivityToolbarBaseBinding.inflate(LayoutInflater.from(this));
        mToolbarBinding.contentWrapperView.addView(view);
        super.setContentView(mToolbarBinding.getRoot());
        mToolbarBinding.toolbarBackIv.setOnClickListener(v -> onBackPressed());
        mToolbarBinding.toolbarTitleTv.setText(getTitle());
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mToolbarBinding != null) {
            mToolbarBinding.toolbarTitleTv.setText(title);
        }
    }
}
