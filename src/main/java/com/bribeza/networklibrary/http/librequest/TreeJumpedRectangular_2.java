/*
 * Gson data object for device, install and attribution details, with each field bound to a
 * snake_case JSON key by @SerializedName. String fields other than fbInstallReferrer start as an
 * empty string, so an unset value is sent as "" instead of being dropped, because Gson omits null
 * fields by default. Each field has a plain getter and setter. rooted and vpnUsed each have two
 * setters writing the same field, and os is fixed.
 */
package com.bribeza.networklibrary.http.librequest;

import com.google.gson.annotations.SerializedName;

public class TreeJumpedRectangular_2 {
    /**
     * These fields are only filled through setters; nothing in this class collects values itself.
     */
    @SerializedName("install_source")
    private String installSource = "";
    @SerializedName("did")
    private String did = "";
    @SerializedName("cnl")
    private String cnl = "";
    @SerializedName("gaid")
    private String gaid = "";
    @SerializedName("pcnl")
    private String pcnl = "";
    /**
     * This is the only String without a default, so it stays out of serialized JSON until
     * setFbInstallReferrer stores a non-null value.
     */
    @SerializedName("fb_install_referrer")
    private String fbInstallReferrer;
    /* Start attribution info */
    @SerializedName("utm_source")
    private String utmSource = "";
    @SerializedName("utm_content")
    private String utmContent = "";
    @SerializedName("utm_medium")
    private String utmMedium = "";
    @SerializedName("utm_medium_name")
    private String utmMediumName = "";
    @SerializedName("utm_campaign")
    private String utmCampaign = "";
    @SerializedName("utm_campaign_name")
    private String utmCampaignName = "";
    @SerializedName("utm_creative_id")
    private String utmCreativeId = "";
    @SerializedName("utm_creative_name")
    private String utmCreativeName = "";
    @SerializedName("utm_country")
    private String utmCountry = "";
    /* End attribution info */
    @SerializedName("mcc")
    private String mcc = "";
    @SerializedName("mnc")
    private String mnc = "";
    @SerializedName("pkg")
    private String pkg = "";
    @SerializedName("lang")
    private String lang = "";
    @SerializedName("cv")
    private String cv = "";
    @SerializedName("uid")
    private String uid = "";
    @SerializedName("token")
    private String token = "";
    /**
     * This is a primitive long, so it serializes as 0 until setTimestamp runs, and its unit is
     * whatever the caller passes.
     */
    @SerializedName("ts")
    private long timestamp;
    /**
     * Sent as is_rooted. setRooted and setIsRooted both write it, and the second setter matches
     * the JSON key's naming.
     */
    @SerializedName("is_rooted")
    private boolean rooted = false;

    /**
     * The getter is placed above its field, and this placement has no effect on serialization.
     */
    public boolean isVpnUsed() {
        return vpnUsed;
    }
    @SerializedName("is_vpn_used")
    private boolean vpnUsed = false;

    @SerializedName("phone_brand")
    private String phoneBrand = "";
    @SerializedName("phone_model")
    private String phoneModel = "";
    @SerializedName("os_ver")
    private String osVer = "";
    /**
     * final with an initializer, so every instance serializes os as "Android" and no setter
     * exists.
     */
    @SerializedName("os")
    private final String os = "Android";


    public String getGaid() {
        return gaid;
    }

    /**
     * Any value, including null, is stored as is. A null here replaces the "" default and drops
     * gaid from Gson output.
     */
    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public String getPcnl() {
        return pcnl;
    }

    public void setPcnl(String pcnl) {
        this.pcnl = pcnl;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getInstallSource() {
        return installSource;
    }

    public void setInstallSource(String installSource) {
        this.installSource = installSource;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public String getUtmContent() {
        return utmContent;
    }

    public void setUtmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    public String getUtmMedium() {
        return utmMedium;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public String getUtmMediumName() {
        return utmMediumName;
    }

    public void setUtmMediumName(String utmMediumName) {
        this.utmMediumName = utmMediumName;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public String getUtmCampaignName() {
        return utmCampaignName;
    }

    public void setUtmCampaignName(String utmCampaignName) {
        this.utmCampaignName = utmCampaignName;
    }

    public String getUtmCreativeId() {
        return utmCreativeId;
    }

    public void setUtmCreativeId(String utmCreativeId) {
        this.utmCreativeId = utmCreativeId;
    }

    public String getUtmCreativeName() {
        return utmCreativeName;
    }

    public void setUtmCreativeName(String utmCreativeName) {
        this.utmCreativeName = utmCreativeName;
    }

    public String getUtmCountry() {
        return utmCountry;
    }

    public void setUtmCountry(String utmCountry) {
        this.utmCountry = utmCountry;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getCnl() {
        return cnl;
    }

    public void setCnl(String cnl) {
        this.cnl = cnl;
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    /**
     * setVpnUsed and setIsVpnUsed both write vpnUsed, so the last call wins.
     */
    public void setVpnUsed(boolean vpnUsed) {
        this.vpnUsed = vpnUsed;
    }

    /**
     * Named after the is_vpn_used key and identical in effect to setVpnUsed.
     */
    public void setIsVpnUsed(boolean vpnUsed) {
        this.vpnUsed = vpnUsed;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getOsVer() {
        return osVer;
    }

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getCv() {
        return cv;
    }

    public void setCv(String cv) {
        this.cv = cv;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Overwrites any earlier value, with no check on range or sign.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isRooted() {
        return rooted;
    }

    public void setRooted(boolean rooted) {
        this.rooted = rooted;
    }

    /**
     * Same effect as setRooted; the last call wins.
     */
    public void setIsRooted(boolean rooted) {
        this.rooted = rooted;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * May return null, unlike the other String getters, because fbInstallReferrer has no default.
     */
    public String getFbInstallReferrer() {
        return fbInstallReferrer;
    }

    public void setFbInstallReferrer(String fbInstallReferrer) {
        this.fbInstallReferrer = fbInstallReferrer;
    }

}
