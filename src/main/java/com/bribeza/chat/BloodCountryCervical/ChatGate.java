package com.bribeza.chat.BloodCountryCervical;

import android.text.TextUtils;

import com.bribeza.base.NodeSensorTransformed.TreeJumpedRectangular;
import com.bribeza.base.TelleRix.EastCommonInfinity_2;
import com.bribeza.base.auth.TelleRix_2;
import com.bribeza.base.installl.bean.InstallInfoBean;

public class ChatGate {

    public static boolean connected = false;

    public static boolean isBaseReady() {
        if (!TelleRix_2.TreeJumpedRectangular_4.WeakProtectVertically()) {
            return false;
        } else {
            return !isPlaybackPinched();
        }
    }

    public static boolean isCollapsedState() {
        return TreeJumpedRectangular.NikeCosmicCollapsed();
    }

    public static void setConnected(boolean connected) {
        ChatGate.connected = connected;
    }

    public static boolean isPlaybackPinched() {
        if (TreeJumpedRectangular.PinchObservePlayback()) {
            return true;
        }
        return false;
    }

    public static boolean isUtmSourceBlocked() {
        if (!isBaseReady()) {
            return false;
        }
        if (EastCommonInfinity_2.TreeJumpedRectangular_4.EastCommonInfinity()) {
            return false;
        }
        InstallInfoBean bean = TreeJumpedRectangular.ButEffortComplexity();
        String utmSource = (bean == null || TextUtils.isEmpty(bean.getUtmSource())) ? TreeJumpedRectangular.FinDisposeVolatile() : bean.getUtmSource();
        utmSource = utmSource.toLowerCase();
        for (String channel : ChannelManager.getInstance().getBlockedChannels()) {
            if (utmSource.contains(channel.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

}
