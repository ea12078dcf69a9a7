/*
 * Plain data holder for a price entry: a type, current and past price strings and a continuity
 * flag, all public and mutable.
 */
package com.soltanor.vpn.common.DidPassiveAcceptable;

public class PriceInfo {
    public boolean isContinuous;
    public String type;
    public String currentPrice;
    public String pastPrice;

    public PriceInfo(String type, String currentPrice, String pastPrice, boolean isContinuous) {
        this.type = type;
        this.currentPrice = currentPrice;
        this.pastPrice = pastPrice;
        this.isContinuous = isContinuous;
    }

    public PriceInfo() {

    }
}
