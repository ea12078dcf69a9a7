package com.bribeza.base.widget.baserecyclerview;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over the items in mData; the subclass makes and binds the rows.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final List<T> mData = new ArrayList<>();
    protected final LayoutInflater mInflater;

    public BaseRecyclerViewAdapter(Activity context) {
        mInflater = LayoutInflater.from(context);
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /**
     * Appends the items; the caller notifies the change.
     */
    public void addDataList(List<T> list) {
        if (list != null) {
            mData.addAll(list);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
