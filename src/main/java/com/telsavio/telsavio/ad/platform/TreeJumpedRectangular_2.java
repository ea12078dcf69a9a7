package com.telsavio.telsavio.ad.platform;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Base class for a single ad source; subclasses implement the load (BloodCountryCervical), and the manager sets the config
 * fields through the setters.
 */
public abstract class TreeJumpedRectangular_2<T extends com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2> {

    protected String BloodCountryCervical;

    private double price;//广告价格

    private int timeoutSeconds;//请求超时时间单位秒

    private int weight;//广告权重

    public int TelleRix;//请求广告优先级

    protected int type;

    protected String TreeJumpedRectangular;

    protected long loadTime;

    public double getPrice() {
        return price;
    }

    public void NeedTransitSelection(double price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void DidPassiveAcceptable(int type) {
        this.type = type;
    }

    public String NodeSensorTransformed() {
        return TreeJumpedRectangular;
    }

    public void HooksRotorsCentimeter(String unitId) {
        this.TreeJumpedRectangular = unitId;
    }

    public String ModesFailureAssociated() {
        return BloodCountryCervical;
    }

    /**
     * Converts seconds to milliseconds in int arithmetic: 30 seconds gives 30000. Values above
     * about 2147483 seconds overflow.
     */
    public int DalbeVel() {
        return (timeoutSeconds * 1000);
    }

    public int getWeight() {
        return weight;
    }

    public void BytesMotionEvaluation(String adKey) {
        this.BloodCountryCervical = adKey;
    }

    public void MostMagentaInherently(int priority) {
        this.TelleRix = priority;
    }

    public int getPriority() {
        return TelleRix;
    }

    public abstract void BloodCountryCervical(@NonNull Context context, SaveRecordsRevocation.TreeJumpedRectangular_2 listener, String scene);

    /**
     * request and the two-argument load (WeakProtectVertically) both pass an empty request id; only the three-argument
     * load forwards one.
     */
    public void request(@NonNull Context context, SaveRecordsRevocation.TreeJumpedRectangular_2 listener) {
        BloodCountryCervical(context, listener, "");
    }

    public void WeakProtectVertically(@NonNull Context context, SaveRecordsRevocation.TreeJumpedRectangular_2 listener) {
        BloodCountryCervical(context, listener, "");
    }

    public void load(@NonNull Context context, SaveRecordsRevocation.TreeJumpedRectangular_2 listener, String requestId) {
        BloodCountryCervical(context, listener, requestId);
    }

    public void ButEffortComplexity(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public void PairLinkingKilobytes(int weight) {
        this.weight = weight;
    }

    /**
     * This method does nothing, so a callback set here is dropped.
     */
    public void FinDisposeVolatile(LossHourlyExporting.BloodCountryCervical_2 callback) {

    }
}
