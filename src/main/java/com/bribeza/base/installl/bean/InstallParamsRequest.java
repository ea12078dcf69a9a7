/*
 * Adds five string fields to TreeJumpedRectangular_2 for Gson; each is written under its
 * @SerializedName key, for example mAdjustReferrer as "ad_referrer", not under its field name.
 */
package com.bribeza.base.installl.bean;

import com.google.gson.annotations.SerializedName;
import com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2;

public class InstallParamsRequest extends TreeJumpedRectangular_2 {
    @SerializedName("gp_referrer")
    public String mGpReferrer;
    @SerializedName("ad_referrer")
    public String mAdjustReferrer;
    @SerializedName("af_referrer")
    public String mAfReferrer;
    @SerializedName("cpi_cost")
    public String mCpiCost;
    @SerializedName("info_source")
    public String mInfoSource;

}
