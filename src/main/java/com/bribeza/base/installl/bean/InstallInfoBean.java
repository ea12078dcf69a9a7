/*
 * Carries install attribution data: referrer strings from several sources, a CPI cost, an info
 * source, UTM fields with their name variants, and two channel values. The four referrer fields
 * start as empty strings while the other plain fields start as null, so callers reading before any
 * setter see different defaults. mPCnl is read from RequestConfig.getMarketChannel() when the
 * object is built and has no setter, whereas mCnl starts equal to it and can be replaced through
 * setCnl. Every setter stores its argument unchanged.
 */
package com.bribeza.base.installl.bean;

import com.bribeza.base.BloodCountryCervical.RequestConfig;

import java.io.Serializable;

public class InstallInfoBean implements Serializable {

    /**
     * Starting these four at "" means their getters return an empty string, not null, until a
     * setter runs; a setter can still store null afterwards.
     */
    private String mGpReferrerUrl = "";
    private String mAdjustReferrer = "";
    private String mAdjustFbReferrer ="";
    private String mAfReferrer = "";
    private String mCpiCost;
    private String mInfoSource;


    private String mUtmCampaign;
    private String mUtmContent;
    private String mUtmCountry;
    private String mUtmCreativeId;
    private String mUtmMedium;
    private String mUtmSource;
    /**
     * mCnl must stay below this line because its initializer reads mPCnl, and Java rejects that
     * simple-name forward reference if the two declarations are swapped.
     */
    private String mPCnl = RequestConfig.getMarketChannel();
    private String mCnl = mPCnl;

    private String mGpReferrerUtmSource;
    private String mReferrerUrl;

    private String mUtmCampaignName;
    private String mUtmMediaSource;
    private String mUtmCreativeName;
    private String mUtmMediumName;

    public String getAdjustFbReferrer() {
        return mAdjustFbReferrer;
    }

    public String getAdjustReferrer() {
        return mAdjustReferrer;
    }

    public String getAfReferrer() {
        return mAfReferrer;
    }

    public String getCnl() {
        return mCnl;
    }

    public String getCpiCost() {
        return mCpiCost;
    }

    public String getGpReferrerUrl() {
        return mGpReferrerUrl;
    }

    /**
     * Kept apart from getUtmSource; neither value is derived from the other or from the referrer
     * URL anywhere in this class.
     */
    public String getGpReferrerUtmSource() {
        return mGpReferrerUtmSource;
    }

    public String getInfoSource() {
        return mInfoSource;
    }

    /**
     * Returns the channel captured at construction; setCnl never touches it, so once setCnl runs,
     * getPCnl and getCnl can differ.
     */
    public String getPCnl() {
        return mPCnl;
    }

    public String getReferrerUrl() {
        return mReferrerUrl;
    }

    public String getUtmCampaign() {
        return mUtmCampaign;
    }

    public String getUtmCampaignName() {
        return mUtmCampaignName;
    }

    public String getUtmContent() {
        return mUtmContent;
    }

    public String getUtmCountry() {
        return mUtmCountry;
    }

    public String getUtmCreativeId() {
        return mUtmCreativeId;
    }

    public String getUtmCreativeName() {
        return mUtmCreativeName;
    }

    public String getUtmMediaSource() {
        return mUtmMediaSource;
    }

    public String getUtmMedium() {
        return mUtmMedium;
    }

    public String getUtmMediumName() {
        return mUtmMediumName;
    }

    public String getUtmSource() {
        return mUtmSource;
    }

    public void setAdjustFbReferrer(String adjustFbReferrer) {
        this.mAdjustFbReferrer = adjustFbReferrer;
    }

    public void setAdjustReferrer(String adjustReferrer) {
        this.mAdjustReferrer = adjustReferrer;
    }

    public void setAfReferrer(String afReferrer) {
        this.mAfReferrer = afReferrer;
    }

    public void setCnl(String cnl) {
        this.mCnl = cnl;
    }

    public void setCpiCost(String cpiCost) {
        this.mCpiCost = cpiCost;
    }

    /**
     * Writes mGpReferrerUrl, not mReferrerUrl, despite the parameter name; setReferrerUrl is the
     * one that fills the other field.
     */
    public void setGpReferrerUrl(String referrerUrl) {
        this.mGpReferrerUrl = referrerUrl;
    }

    public void setGpReferrerUtmSource(String gpReferrerUtmSource) {
        this.mGpReferrerUtmSource = gpReferrerUtmSource;
    }

    public void setInfoSource(String infoSource) {
        this.mInfoSource = infoSource;
    }

    public void setReferrerUrl(String referrerUrl) {
        this.mReferrerUrl = referrerUrl;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.mUtmCampaign = utmCampaign;
    }

    public void setUtmCampaignName(String utmCampaignName) {
        this.mUtmCampaignName = utmCampaignName;
    }

    public void setUtmContent(String utmContent) {
        this.mUtmContent = utmContent;
    }

    public void setUtmCountry(String utmCountry) {
        this.mUtmCountry = utmCountry;
    }

    public void setUtmCreativeId(String utmCreativeId) {
        this.mUtmCreativeId = utmCreativeId;
    }

    public void setUtmCreativeName(String utmCreativeName) {
        this.mUtmCreativeName = utmCreativeName;
    }

    public void setUtmMediaSource(String mUtmMediaSource) {
        this.mUtmMediaSource = mUtmMediaSource;
    }

    public void setUtmMedium(String utmMedium) {
        this.mUtmMedium = utmMedium;
    }

    public void setUtmMediumName(String utmMediumName) {
        this.mUtmMediumName = utmMediumName;
    }

    public void setUtmSource(String utmSource) {
        this.mUtmSource = utmSource;
    }
}
