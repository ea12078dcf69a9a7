package com.bribeza.base.widget.baserecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list view that BaseRecyclerViewAdapter fills.
 */
public class BaseRecyclerView extends RecyclerView {

    public BaseRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
