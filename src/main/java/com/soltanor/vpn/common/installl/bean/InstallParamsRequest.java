/*
 * Request body that adds install details (source, referrer, first-install flag and cost) to the
 * inherited TreeJumpedRectangular_2 fields, under snake_case Gson keys.
 */
package com.soltanor.vpn.common.installl.bean;

import com.google.gson.annotations.SerializedName;
import com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2;

public class InstallParamsRequest extends TreeJumpedRectangular_2 {
    @SerializedName("info_source")
    public String mInfoSource;
    @SerializedName("referrer")
    public String mReferrer;
    @SerializedName("is_first_install")
    public boolean isFirstInstall;
    @SerializedName("cpi_cost")
    public String mCpiCost;
}
