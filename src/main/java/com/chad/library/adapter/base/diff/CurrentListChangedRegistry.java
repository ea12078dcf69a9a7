/*
 * Lets a listener subscribe to changes of the current item list.
 */
package com.chad.library.adapter.base.diff;

import androidx.annotation.NonNull;

public interface CurrentListChangedRegistry<T> {

    void addListener(@NonNull OnCurrentListChangedListener<T> listener);
}
