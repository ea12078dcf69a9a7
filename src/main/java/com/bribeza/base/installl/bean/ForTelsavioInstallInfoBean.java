/*
 * Holds install attribution values as plain strings for serialization: six UTM fields, four name
 * and source fields, and a channel value. Every field except the channel starts as null and
 * changes only through its setter, while the channel starts from RequestConfig.getMarketChannel()
 * at construction. No method checks or transforms its input, so each getter returns exactly what
 * was last stored.
 */
package com.bribeza.base.installl.bean;

import com.bribeza.base.BloodCountryCervical.RequestConfig;

import java.io.Serializable;

public class ForTelsavioInstallInfoBean implements Serializable {


    /**
     * Each UTM field stays null until its setter runs; nothing in this class fills them from any
     * other source.
     */
    private String mUtmCampaign;
    private String mUtmContent;
    private String mUtmCountry;
    private String mUtmCreativeId;
    private String mUtmMedium;
    private String mUtmSource;
    /**
     * Read from RequestConfig once, when the object is constructed, not when getCnl is called. setCnl
     * overwrites it with any value, null too.
     */
    private String mCnl = RequestConfig.getMarketChannel();
    /**
     * These four are read and written through accessors whose names keep the m prefix, such as
     * getmUtmCampaignNamem, so callers must use those exact names.
     */
    private String mUtmCampaignNamem;
    private String mUtmMediumSource;
    private String mUtmMediumName;
    private String mUtmCreativeName;




    public String getCnl() {
        return mCnl;
    }

    public String getUtmCampaign() {
        return mUtmCampaign;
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

    public String getUtmMedium() {
        return mUtmMedium;
    }

    public String getUtmSource() {
        return mUtmSource;
    }

    public String getmUtmCampaignNamem() {
        return mUtmCampaignNamem;
    }

    public String getmUtmCreativeName() {
        return mUtmCreativeName;
    }

    public String getmUtmMediumName() {
        return mUtmMediumName;
    }

    public String getmUtmMediumSource() {
        return mUtmMediumSource;
    }

    public void setCnl(String cnl) {
        this.mCnl = cnl;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.mUtmCampaign = utmCampaign;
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

    public void setUtmMedium(String utmMedium) {
        this.mUtmMedium = utmMedium;
    }

    public void setUtmSource(String utmSource) {
        this.mUtmSource = utmSource;
    }

    /**
     * Stores the value exactly as given, with no trimming or null check, as every setter in this
     * class does.
     */
    public void setmUtmCampaignNamem(String mUtmCampaignNamem) {
        this.mUtmCampaignNamem = mUtmCampaignNamem;
    }

    public void setmUtmCreativeName(String mUtmCreativeName) {
        this.mUtmCreativeName = mUtmCreativeName;
    }

    public void setmUtmMediumName(String mUtmMediumName) {
        this.mUtmMediumName = mUtmMediumName;
    }

    public void setmUtmMediumSource(String mUtmMediumSource) {
        this.mUtmMediumSource = mUtmMediumSource;
    }
}
