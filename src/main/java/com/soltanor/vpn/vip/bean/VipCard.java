/*
 * Custom RelativeLayout that shows one VIP subscription offer. Every constructor calls setup(),
 * which inflates the card layout into this view and looks up its text views. setData() or the
 * single setters then fill those views. Each setter goes through setTVText, so a missing value
 * clears its view instead of leaving old text.
 */
package com.soltanor.vpn.vip.bean;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltanor.vpn.R;
import com.soltanor.vpn.common.billing.product.bean.VipProduct;

public class VipCard extends RelativeLayout {

    private View mContainView;
    private TextView mSubDiscount;
    private TextView mSubTitle;
    private TextView mTvSubCurrentPrice;
    private TextView mTvSubOriginalPrice;
    private TextView mSubTitle3;

    public VipCard(@NonNull Context context) {
        super(context);
        setup();
    }

    public VipCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public VipCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * Null or empty text becomes an empty string, so a reused card never keeps the previous
     * product's text.
     */
    private void setTVText(TextView tv, String text) {
        if (TextUtils.isEmpty(text)) {
            tv.setText("");
        } else {
            tv.setText(text);
        }
    }

    private void setup() {
        // Inflating with this as root attaches the layout to the card and returns the card itself,
        // so the lookups below search its new children.
        mContainView = inflate(getContext(), R.layout.v_vip_layout, this);
        mSubTitle = mContainView.findViewById(R.id.tv_sub_title);
        mSubDiscount = mContainView.findViewById(R.id.tv_sub_discount);
        mTvSubCurrentPrice = mContainView.findViewById(R.id.tv_current_price);
        mTvSubOriginalPrice = mContainView.findViewById(R.id.tv_original_price);
        // setFlags replaces every paint flag, so anti-aliasing is set again next to strike-through
        // to keep the old price smooth.
        mTvSubOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mSubTitle3 = mContainView.findViewById(R.id.tv_sub_title_3);
    }

    public void setData(VipProduct item) {
        // A null product is ignored and the card keeps whatever it showed before.
        if (item == null) {
            return;
        }
        setSubTitle(item.subTitle);
        setSubDiscount(item.discount);
        // Prices get a literal prefix, e.g. a currentPrice of 4.99 is shown as $US4.99.
        setTvSubCurrentPrice("$US" + item.currentPrice);
        setTvSubOriginalPrice("$US" + item.originalPrice);
        setSubTitle3(item.subTitle3);
    }

    public void setSubDiscount(String subDiscount) {
        setTVText(mSubDiscount, subDiscount);
    }

    public void setSubTitle(String subTitle) {
        setTVText(mSubTitle, subTitle);
    }

    public void setSubTitle3(String subTitle3) {
        setTVText(mSubTitle3, subTitle3);
    }

    public void setTvSubCurrentPrice(String tvSubCurrentPrice) {
        setTVText(mTvSubCurrentPrice, tvSubCurrentPrice);
    }

    public void setTvSubOriginalPrice(String originalPrice) {
        setTVText(mTvSubOriginalPrice, originalPrice);
    }

}
