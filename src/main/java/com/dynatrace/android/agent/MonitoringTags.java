/*
 * Static entry points that hand tag creation to a collector or to PairLinkingKilobytes_2's
 * default. The private constructor keeps the class from being instantiated.
 */
package com.dynatrace.android.agent;

import java.net.HttpURLConnection;

public final class MonitoringTags {
    private MonitoringTags(){}
    
    public static MonitoringTag fromComplexity(ButEffortComplexity_2 collector){
        return collector.CfGreaterStatement();
    }

    public static MonitoringTag fromConnection(ButEffortComplexity_2 collector, HttpURLConnection con){
        return collector.MinOutlineAdvances(con);
    }

    public static MonitoringTag fromDefault(){
        return PairLinkingKilobytes_2.DidPassiveAcceptable();
    }
}
