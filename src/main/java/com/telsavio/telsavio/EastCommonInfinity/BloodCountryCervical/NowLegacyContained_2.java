/*
 * Native-ad manager for platform code 140000, reached through SwipeInputsSelected, that builds
 * loaders for two config types. It renders a cached ad into a container, either with a layout
 * template or without one.
 */
package com.telsavio.telsavio.EastCommonInfinity.BloodCountryCervical;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.TreeJumpedRectangular;
import com.telsavio.telsavio.NowLegacyContained.BloodCountryCervical;
import com.telsavio.telsavio.ad.bean.INativeAdObject;
import com.telsavio.telsavio.listener.EastCommonInfinity_2;

public class NowLegacyContained_2 extends NodeSensorTransformed_2 {
   private  static NowLegacyContained_2 instance = null;
   /**
    * Creates the shared instance on first call, without any locking.
    */
   public static NowLegacyContained_2 SwipeInputsSelected(){
       if(instance==null){
           instance=new NowLegacyContained_2();
       }
       return instance;
   }
    public NowLegacyContained_2() {
        super(140000);
    }

    @Override
    public TreeJumpedRectangular HooksRotorsCentimeter(com.telsavio.telsavio.cloud.TelleRix.TreeJumpedRectangular config) {
        TreeJumpedRectangular ad = null;
        // Type 140001 builds a loader only when the EastCommonInfinity check on config.DalbeVel()
        // passes; 140002 always builds one; any other type returns null.
        switch (config.BloodCountryCervical()){
            case 140001:
            if(BloodCountryCervical.EastCommonInfinity(config.DalbeVel())){
                ad=new com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.EastCommonInfinity.BloodCountryCervical.NodeSensorTransformed_2();
            }
            break;
            case 140002:
                ad=new com.telsavio.telsavio.ad.platform.telsavio.TreeJumpedRectangular();
                break;
        }
        if(ad==null)return null;
        // The returned loader is the same object WiOlympusLaunched filled with config values.
        WiOlympusLaunched(ad,config);
        return ad;
    }
/**
 *@return void
 *@description: 广告ID 或 广告位 ； 样式 ;  广告监听
*/
    public void FlushWritingSeventeen(Context context, String advertKey, ViewGroup container, @LayoutRes int templateId, EastCommonInfinity_2 listener) {
        // Takes and removes one cached ad and casts it to INativeAdObject. When nothing passes,
        // nothing is rendered and the listener is not called.
        INativeAdObject v = (INativeAdObject) NodeSensorTransformed(context);
        if(v != null)v.RangeCursorsTomorrow(context,advertKey,container,templateId,listener);
    }
    /**
     *     @return void
     *@description: 广告ID 或 广告位 ；  广告监听
     */
    public void MostPendingPresence(Context context, String advertKey, ViewGroup container, EastCommonInfinity_2 listener) {
        // Same take-and-render rule as FlushWritingSeventeen, but without a layout template.
        INativeAdObject v = (INativeAdObject) NodeSensorTransformed(context);
        if(v != null)v.DualWrittenRecently(context,advertKey,container,listener);
    }

    @Override
    public int DalbeVel() {
        // Read from the global cloud config on each call rather than from a stored field.
        return com.telsavio.telsavio.cloud.TreeJumpedRectangular.ModesFailureAssociated().DalbeVel().BloodCountryCervical();
    }


}
