/*
 * Base item whose createViewHolder wraps each view in this package's GroupieViewHolder;
 * constructors forward an optional id.
 */
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

import com.xwray.groupie.Item

public abstract class GroupieItem : Item<GroupieViewHolder> {

    public constructor() : super()
    public constructor(id: Long) : super(id)

    override fun createViewHolder(itemView: View): GroupieViewHolder {
        return GroupieViewHolder(itemView)
    }
}
