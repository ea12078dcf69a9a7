package com.bribeza.chat.BloodCountryCervical;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import androidx.annotation.NonNull;

import com.bribeza.base.auth.GamutPanningComposer_2;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.chat.data.ChatConfigManager;
import com.bribeza.chat.data.UserRoleListManager;
import com.bribeza.chat.data.response.ChatUtmSourceResponse;
import com.bribeza.networklibrary.http.librequest.RalbeZo_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能限制相关
 */
public class ChannelManager {

    private ChannelManager() {
    }

    private static class InstanceHolder {

        private static final ChannelManager INSTANCE = new ChannelManager();
    }

    private boolean ready = false;
    private boolean active = false;
    private ArrayList<String> blockedChannels;

    private com.bribeza.chat.TelleRix.TreeJumpedRectangular listener;

    private List<com.bribeza.networklibrary.http.librequest.PairLinkingKilobytes.TreeJumpedRectangular> listeners;

    private long lastFetchTime;
    private boolean fetching;

    private static final String CHANNEL_LIST_KEY = "sp_key_chat_function_access_channel_list";

    public static ChannelManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * 刷新用户角色
     */
    public void refreshRoles(boolean isSyncRoleToChatList) {
        if (!ChatGate.isBaseReady()) {
            return;
        }
        UserRoleListManager.TreeJumpedRectangular_4.NowLegacyContained(isSyncRoleToChatList);
        ChatConfigManager.CfGreaterStatement.DidPassiveAcceptable();
    }

    public void setListener(com.bribeza.chat.TelleRix.TreeJumpedRectangular listener) {
        this.listener = listener;
    }

    public com.bribeza.chat.TelleRix.TreeJumpedRectangular getListener() {
        return listener;
    }

    public void addListener(com.bribeza.networklibrary.http.librequest.PairLinkingKilobytes.TreeJumpedRectangular listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public Boolean getReady() {
        return ready;
    }

    public Boolean getActive() {
        return active;
    }

    public void removeListener(com.bribeza.networklibrary.http.librequest.PairLinkingKilobytes.TreeJumpedRectangular listener) {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        listeners.remove(listener);
    }

    public void setReady(boolean isSuccess) {
        ready = isSuccess;
    }

    /**
     * 获取存储在本地的渠道黑名单
     */
    public ArrayList<String> getBlockedChannels() {
        if (blockedChannels != null && blockedChannels.size() > 0) {

        } else {
            blockedChannels = WeakProtectVertically_2.NeedTransitSelection(CHANNEL_LIST_KEY, null,
                ArrayList.class);
            if (blockedChannels == null || blockedChannels.size() == 0) {
                blockedChannels = new ArrayList<>();
                blockedChannels.add("mintegral");
                blockedChannels.add("facebook");
                blockedChannels.add("restricted");
                blockedChannels.add("apps.facebook.com");
                blockedChannels.add("telsavio_");
                blockedChannels.add("adsterra");
                blockedChannels.add("kwai");
                blockedChannels.add("startapp");
                blockedChannels.add("Appnext");
                blockedChannels.add("tiktok");
                blockedChannels.add("bytedanceglobal_int");
                blockedChannels.add("bigo");
                blockedChannels.add("bigoads_int");
                blockedChannels.add("googleadwords_int");
                blockedChannels.add("snapchat_int");
                blockedChannels.add("google ads aci");
            }
        }
        return blockedChannels;
    }


    /**
     * 刷新聊天所有功能状态
     */
    public void refreshChatState(boolean isSyncRoleToChatList) {
        getInstance().fetchChannelList();
        com.bribeza.base.installl.TreeJumpedRectangular_2.RugbyVisitsDistributing(new com.bribeza.base.installl.InstallListener() {
            @Override
            public void onFinish() {
                ChannelManager.getInstance().notifyListeners();
                getInstance().refreshRoles(isSyncRoleToChatList);
            }

            @Override
            public void onResult(boolean fromUpload, InstallInfoBean bean) {
                ChannelManager.getInstance().notifyListeners();
                getInstance().refreshRoles(isSyncRoleToChatList);
            }

            @Override
            public void onError() {

            }
        });
        getInstance().refreshRoles(isSyncRoleToChatList);
    }

    public void notifyListeners() {
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        for (com.bribeza.networklibrary.http.librequest.PairLinkingKilobytes.TreeJumpedRectangular listener : listeners) {
            listener.TreeJumpedRectangular(new com.bribeza.networklibrary.http.librequest.GamutPanningComposer_2<>());
        }
    }

    /**
     * 获取加载渠道黑名单列表，默认1小时加载一次
     */
    public void fetchChannelList() {
        if (!GamutPanningComposer_2.INSTANCE.isDefault()) {
            return;
        }
        if (System.currentTimeMillis() - lastFetchTime < 60 * 60 * 1000) {
            return;
        }
        if (fetching) {
            return;
        }
        fetching = true;
        RalbeZo_2.TelleRix()
            .TreeJumpedRectangular(com.bribeza.chat.EastCommonInfinity.BloodCountryCervical.TreeJumpedRectangular(), new HashMap<>(), ChatUtmSourceResponse.class,
                new com.bribeza.networklibrary.http.librequest.PairLinkingKilobytes.TreeJumpedRectangular<ChatUtmSourceResponse>() {
                    @Override
                    public void TreeJumpedRectangular(@NonNull com.bribeza.networklibrary.http.librequest.PairLinkingKilobytes.TelleRix_2<ChatUtmSourceResponse> task) {
                        fetching = false;
                        if (!task.TelleRix() || task.EastCommonInfinity() == null) {
                            return;
                        }
                        lastFetchTime = System.currentTimeMillis();
                        blockedChannels = task.EastCommonInfinity().getUtmSourceList();
                        WeakProtectVertically_2.PinchObservePlayback(CHANNEL_LIST_KEY, task.EastCommonInfinity().getUtmSourceList());
                        notifyListeners();
                    }
                });
    }

    public void start() {
        refreshChatState(true);
    }

}
