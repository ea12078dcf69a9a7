package com.bribeza.chat.access;

import android.text.TextUtils;

import com.bribeza.base.auth.GamutPanningComposer_2;
import com.bribeza.base.TelleRix.ReviewInfoLoader;
import com.bribeza.base.installl.bean.InstallInfoBean;

import java.util.ArrayList;
import java.util.Locale;

public class ChatAccessChecker {
    public static boolean connected;
    /**
     * Access needs the TelleRix check to pass and isSwipeReady to be false. Either
     * condition alone denies it.
     */
    public static boolean isAccessAllowed() {
        if(!GamutPanningComposer_2.INSTANCE.isDefault()) {
            return false;
        }
        if(isSwipeReady() ) {
            return false;
        }
        return true;
    }

    public static boolean isInstallReady() {
        return com.bribeza.base.installl.TreeJumpedRectangular_2.MemFactoryDecompress();
    }

    public static void setConnected(boolean connected) {
        ChatAccessChecker.connected = connected;
    }

    public static boolean isSwipeReady() {
        return com.bribeza.base.installl.TreeJumpedRectangular_2.SwipeInputsSelected();
    }

    /**
     * Returns true only when access is allowed, the DalbeVel check is false, and the
     * install source contains one of the configured source strings.
     */
    public static boolean isAdSource() {
        if(!isAccessAllowed()) {
            return false;
        }
        if(ReviewInfoLoader.INSTANCE.isUnderReviewed()) {
            return false;
        }
        InstallInfoBean infoBean = com.bribeza.base.installl.TreeJumpedRectangular_2.ButEffortComplexity();
        // The UTM source from the install info wins when it is present and non-empty. Otherwise
        // the FinDisposeVolatile value is used.
        String sourceItem = infoBean != null && !TextUtils.isEmpty(infoBean.getUtmSource())?infoBean.getUtmSource(): com.bribeza.base.installl.TreeJumpedRectangular_2.FinDisposeVolatile();
        sourceItem = sourceItem.toLowerCase(Locale.ROOT);
        ArrayList<String> sourceList = ChatAccessConfig.getInstance().getSourceList();
        for(String source : sourceList) {
            // The match is a substring test on the lower-cased source, so "facebook" also matches
            // "apps.facebook.com".
            if(sourceItem.contains(source)) {
                return true;
            }
        }

        return false;
    }
}
