package com.bribeza.chat.BloodCountryCervical;

import android.text.TextUtils;

import com.bribeza.base.installl.TreeJumpedRectangular_2;
import com.bribeza.base.TelleRix.ReviewInfoLoader;
import com.bribeza.base.auth.GamutPanningComposer_2;
import com.bribeza.base.installl.bean.InstallInfoBean;
import java.util.Locale;

public class ChatGate {

    public static boolean connected = false;

    public static boolean isBaseReady() {
        if (!GamutPanningComposer_2.INSTANCE.isDefault()) {
            return false;
        } else {
            return !isPlaybackPinched();
        }
    }

    public static boolean isCollapsedState() {
        return TreeJumpedRectangular_2.WiOlympusLaunched();
    }

    public static void setConnected(boolean connected) {
        ChatGate.connected = connected;
    }

    public static boolean isPlaybackPinched() {
        if (TreeJumpedRectangular_2.PinchObservePlayback()) {
            return true;
        }
        return false;
    }

    public static boolean isUtmSourceBlocked() {
        if (!isBaseReady()) {
            return false;
        }
        if (ReviewInfoLoader.INSTANCE.isUnderReviewed()) {
            return false;
        }
        InstallInfoBean bean = TreeJumpedRectangular_2.ButEffortComplexity();
        String utmSource = (bean == null || TextUtils.isEmpty(bean.getUtmSource())) ? TreeJumpedRectangular_2.FinDisposeVolatile() : bean.getUtmSource();
        utmSource = utmSource.toLowerCase(Locale.ROOT);
        for (String channel : ChannelManager.getInstance().getBlockedChannels()) {
            if (utmSource.contains(channel.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

}
