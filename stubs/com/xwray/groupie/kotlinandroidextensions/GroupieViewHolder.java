// Stand-in for Groupie's kotlin-android-extensions module, not the real library: the view holder
// of a GroupieItem, holding its row view.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

import androidx.annotation.NonNull;

public class GroupieViewHolder extends com.xwray.groupie.GroupieViewHolder {
    public GroupieViewHolder(@NonNull View containerView) {
        super(containerView);
    }
}
