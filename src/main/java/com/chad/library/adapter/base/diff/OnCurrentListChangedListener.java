/*
 * Callback that receives both the previous and the current list whenever the current list changes.
 */
package com.chad.library.adapter.base.diff;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnCurrentListChangedListener<T> {

    void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList);
}
