package com.telsavio.telsavio.ad.platform;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Base class for a single ad source; subclasses implement loadAd, and the manager sets the config
 * fields through the setters.
 */
public abstract class AdPlatform<T extends com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2> {

    protected String adKey;

    private double price;//广告价格

    private int timeoutSeconds;//请求超时时间单位秒

    private int weight;//广告权重

    public int priority;//请求广告优先级

    protected int type;

    protected String unitId;

    protected long loadTime;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getAdKey() {
        return adKey;
    }

    /**
     * Converts seconds to milliseconds in int arithmetic: 30 seconds gives 30000. Values above
     * about 2147483 seconds overflow.
     */
    public int getTimeoutMillis() {
        return (timeoutSeconds * 1000);
    }

    public int getWeight() {
        return weight;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public abstract void loadAd(@NonNull Context context, LossHourlyExporting.TreeJumpedRectangular_2 listener, String ret);

    /**
     * request and the two-argument load both pass an empty request id; only the three-argument
     * load forwards one.
     */
    public void request(@NonNull Context context, LossHourlyExporting.TreeJumpedRectangular_2 listener) {
        loadAd(context, listener, "");
    }

    public void load(@NonNull Context context, LossHourlyExporting.TreeJumpedRectangular_2 listener) {
        loadAd(context, listener, "");
    }

    public void load(@NonNull Context context, LossHourlyExporting.TreeJumpedRectangular_2 listener, String requestId) {
        loadAd(context, listener, requestId);
    }

    public void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * This method does nothing, so a callback set here is dropped.
     */
    public void setCallback(LossHourlyExporting.BloodCountryCervical_2 callback) {

    }
}
