/*
 * Holds the marketing attribution values for one install or session as a plain bean that Gson
 * reads and writes. Each field is tied to a JSON key that differs from the field name by an "m"
 * prefix or other wording. Callers fill it through the setters and read it back through the
 * getters. The only logic is in the defaults: three referrer fields start empty instead of null,
 * and both channel fields start from one shared value computed when the object is built.
 */
package com.bribeza.networklibrary.common.model;

import com.google.gson.annotations.SerializedName;

public class AttributionData {

    /**
     * The JSON key is fixed by this annotation, so renaming the field does not change the wire
     * format, but changing the string does.
     */
    @SerializedName("mGpReferrerUrl")
    private String gpReferrerUrl = "";

    @SerializedName("mUtmSource")
    private String utmSource;

    @SerializedName("mUtmContent")
    private String utmContent;

    @SerializedName("mUtmMediumName")
    private String utmMediumName;

    @SerializedName("mUtmMedium")
    private String utmMedium;

    @SerializedName("mUtmCampaignName")
    private String utmCampaignName;

    @SerializedName("mUtmCampaign")
    private String utmCampaign;

    @SerializedName("mInfoSource")
    private String infoSource;

    /**
     * Like gpReferrerUrl, this defaults to "", while the other UTM and referrer fields default to
     * null.
     */
    @SerializedName("mAdjustReferrer")
    private String adjustReferrer = "";

    @SerializedName("mAfReferrer")
    private String afReferrer = "";

    @SerializedName("mReferrerUrl")
    private String referrerUrl;

    @SerializedName("mCpiCost")
    private String cpiCost;

    @SerializedName("mUtmCountry")
    private String utmCountry;

    @SerializedName("mUtmCreativeId")
    private String utmCreativeId;

    @SerializedName("mUtmCreativeName")
    private String utmCreativeName;

    /**
     * Filled by a static call chain each time an instance is built. There is no setter, so this
     * value stays as the default for the object's whole life unless Gson overwrites it from JSON.
     */
    @SerializedName("mPCnl")
    private String pCnl = DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.BloodCountryCervical.BloodCountryCervical.TreeJumpedRectangular.TreeJumpedRectangular();

    /**
     * Java runs field initializers in textual order, so pCnl is already set here and both fields
     * start equal; moving this line above pCnl would leave cnl null.
     */
    @SerializedName("mCnl")
    private String cnl = pCnl;

    public void setUtmCreativeName(String utmCreativeName) {
        this.utmCreativeName = utmCreativeName;
    }

    /**
     * Read-only counterpart to getCnl: after setCnl the two can differ, and this one still gives
     * the value computed at construction.
     */
    public String getPCnl() {
        return pCnl;
    }

    public String getAfReferrer() {
        return afReferrer;
    }

    public void setAdjustReferrer(String referrer) {
        this.adjustReferrer = referrer;
    }

    public void setAfReferrer(String referrer) {
        this.afReferrer = referrer;
    }

    public String getUtmCountry() {
        return utmCountry;
    }

    public String getCnl() {
        return cnl;
    }

    public void setUtmCountry(String utmCountry) {
        this.utmCountry = utmCountry;
    }

    public void setUtmCreativeId(String utmCreativeId) {
        this.utmCreativeId = utmCreativeId;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public void setUtmCampaignName(String utmCampaignName) {
        this.utmCampaignName = utmCampaignName;
    }

    public String getReferrerUrl() {
        return referrerUrl;
    }

    public String getUtmCreativeName() {
        return utmCreativeName;
    }

    public String getInfoSource() {
        return infoSource;
    }

    public void setGpReferrerUrl(String referrer) {
        this.gpReferrerUrl = referrer;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public String getUtmMedium() {
        return utmMedium;
    }

    public void setUtmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    public String getUtmMediumName() {
        return utmMediumName;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public void setCpiCost(String cpiCost) {
        this.cpiCost = cpiCost;
    }

    public String getGpReferrerUrl() {
        return gpReferrerUrl;
    }

    public String getUtmContent() {
        return utmContent;
    }

    public String getUtmCreativeId() {
        return utmCreativeId;
    }

    /**
     * Changes only cnl; pCnl keeps its initial value, so comparing the two shows whether the
     * channel was overridden.
     */
    public void setCnl(String cnl) {
        this.cnl = cnl;
    }

    public void setReferrerUrl(String referrerUrl) {
        this.referrerUrl = referrerUrl;
    }

    public void setUtmMediumName(String utmMediumName) {
        this.utmMediumName = utmMediumName;
    }

    public String getCpiCost() {
        return cpiCost;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public String getAdjustReferrer() {
        return adjustReferrer;
    }

    public String getUtmCampaignName() {
        return utmCampaignName;
    }

    public void setInfoSource(String infoSource) {
        this.infoSource = infoSource;
    }
}
