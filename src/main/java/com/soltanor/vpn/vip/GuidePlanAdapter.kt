/*
 * Binds plan items into a list with two layouts, the hot layout for item type 0 and the regular
 * one for type 1. Taps on the buy button are reported through the adapter's child click listener.
 */
package com.soltanor.vpn.vip

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltanor.vpn.R
import com.soltanor.vpn.common.model.plan.PlanConfig.PlanItem

class GuidePlanAdapter(data : ArrayList<PlanItem>)
    : BaseMultiItemQuickAdapter<PlanItem, BaseViewHolder>(data){
    init {
        addItemType(0,R.layout.v_plan_hot_layout_item)
        addItemType(1,R.layout.v_plan_layout_item)

        addChildClickViewIds(R.id.mt_buy)
    }
   /**
    * Both layouts must contain every view set here. Prices get a dollar prefix, so a currentPrice
    * of 4.99 shows as $4.99, and the old price is struck through.
    */
   override fun convert(holder : BaseViewHolder, item : PlanItem) {
       holder.setText(R.id.tv_title,item.title)
       holder.setText(R.id.tv_current_price,"$"+item.currentPrice)
       holder.setText(R.id.tv_sub_discount,item.subDiscount)
       holder.getView<TextView>(R.id.old_price).paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
       holder.setText(R.id.old_price,"$"+item.oldPrice)
   }
}
