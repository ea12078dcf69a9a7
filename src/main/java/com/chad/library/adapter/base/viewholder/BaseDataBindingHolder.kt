/*
 * View holder that creates its data-binding object from the item view once, at construction.
 */
package com.chad.library.adapter.base.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class BaseDataBindingHolder<BD:ViewDataBinding>(view: View): BaseViewHolder(view) {
    val dataBinding:BD? = DataBindingUtil.bind(view)
}
