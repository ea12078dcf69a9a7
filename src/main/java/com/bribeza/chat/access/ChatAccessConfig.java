package com.bribeza.chat.access;

import androidx.annotation.NonNull;

import com.bribeza.base.auth.GamutPanningComposer_2;
import com.bribeza.base.installl.bean.InstallInfoBean;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;
import com.bribeza.chat.data.ChatConfigManager;
import com.bribeza.chat.data.UserRoleListManager;
import com.bribeza.chat.data.response.ChatUtmSourceResponse;
import com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2;
import com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatAccessConfig {

    private static final String KEY_ACCESS_CHANNEL_LIST = "sp_key_chat_function_access_channel_list";
    private static final String KEY_GENERATE_IMG_ENABLE = "sp_key_generate_img_enable";
    private static final String KEY_VIP_GENERATE_ENABLE = "sp_key_is_vip_generate_enable";



    private ArrayList<String> sourceList;


    private List<com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2> taskListeners;

    private Runnable listener;


    /**
     * Holder-class idiom: INSTANCE is created on the first getInstance() call, and JVM class
     * initialisation makes that creation happen exactly once.
     */
    private static class Holder {
        private static final ChatAccessConfig INSTANCE = new ChatAccessConfig();

    }

    private ChatAccessConfig() {}

    public static ChatAccessConfig getInstance() {
        return Holder.INSTANCE;
    }



    private boolean genImgEnabled = false;
    private boolean vipGenerateEnabled = false;

    /**
     * The setter updates the field and persists the value, so the getter returns it even after a
     * restart.
     */
    public void setVipGenerateEnabled(boolean vipGenerateEnabled) {
        this.vipGenerateEnabled = vipGenerateEnabled;
        WeakProtectVertically_2.PinchObservePlayback(KEY_VIP_GENERATE_ENABLE, vipGenerateEnabled);
    }

    /**
     * @param getReplyInfo whether syncRole roles
     */
    public void applySyncRole(boolean getReplyInfo) {
        if(!ChatAccessChecker.isAccessAllowed()) {
            return;
        }
        UserRoleListManager.INSTANCE.fetchChatUserRoleList(getReplyInfo);
        ChatConfigManager.INSTANCE.updateUserSuggestMessage();
    }


    public void setListener(Runnable listener) {
        this.listener = listener;
    }

    public Runnable getListener() {
        return listener;
    }

    /**
     * The listener list is created lazily and accepts duplicates, so the same listener added twice
     * is notified twice.
     */
    public void addTaskListener(com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2 listener) {
        if(taskListeners == null) {
            taskListeners = new ArrayList<>();
        }
        taskListeners.add(listener);
    }

    /**
     * The value in storage wins. The in-memory field is only the default used when nothing is
     * stored.
     */
    public Boolean getGenImgEnabled() {
        return WeakProtectVertically_2.MostMagentaInherently(KEY_GENERATE_IMG_ENABLE, genImgEnabled);
    }

    public Boolean getVipGenerateEnabled() {
        return WeakProtectVertically_2.MostMagentaInherently(KEY_VIP_GENERATE_ENABLE, vipGenerateEnabled);
    }

    public void removeTaskListener(com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2 listener) {
        if(taskListeners == null || taskListeners.size() == 0) {
            return;
        }
        taskListeners.remove(listener);
    }



    public void setGenImgEnabled(boolean enabled) {
        this.genImgEnabled = enabled;
        WeakProtectVertically_2.PinchObservePlayback(KEY_GENERATE_IMG_ENABLE, enabled);
    }


    /**
     * A cached non-empty list is returned as is. An empty list is treated like a missing one and
     * reloaded from storage.
     */
    public ArrayList<String> getSourceList() {

        if(sourceList != null && sourceList.size() > 0) {
            return sourceList;
        } else {
            sourceList = WeakProtectVertically_2.NeedTransitSelection(KEY_ACCESS_CHANNEL_LIST, null, ArrayList.class);
            // When storage has no list, or only an empty one, this built-in default list is used.
            // It stays in memory but is not written back to storage.
            if(sourceList == null || sourceList.size() == 0) {
                sourceList = new ArrayList<>();
                sourceList.add("mintegral");
                sourceList.add("facebook");
                sourceList.add("restricted");
                sourceList.add("apps.facebook.com");
                sourceList.add("telsavio_");
                sourceList.add("adsterra");
                sourceList.add("kwai");
                sourceList.add("startapp");
                sourceList.add("Appnext");
                sourceList.add("tiktok");
                sourceList.add("bytedanceglobal_int");
                sourceList.add("bigo");
                sourceList.add("bigoads_int");
                sourceList.add("googleadwords_int");
                sourceList.add("snapchat_int");
                sourceList.add("google ads aci");
                sourceList.add("appnext");
                sourceList.add("shareit");

            }
        }

        return sourceList;
    }



    private long lastFetchTime;

    private boolean fetching;


    /**
     * applySyncRole runs once immediately and again when the callback reports completion, so roles
     * may be synced twice per refresh.
     */
    public void  refreshAccess(final boolean getReplyInfo) {
        com.bribeza.base.installl.TreeJumpedRectangular_2.RugbyVisitsDistributing(new com.bribeza.base.installl.InstallListener() {
            @Override
            public void onFinish() {
                ChatAccessConfig.getInstance().notifyListeners();
                ChatAccessConfig.getInstance().applySyncRole(getReplyInfo);
            }

            @Override
            public void onResult(boolean success, InstallInfoBean data) {
                ChatAccessConfig.getInstance().notifyListeners();
                ChatAccessConfig.getInstance().applySyncRole(getReplyInfo);
            }

            @Override
            public void onError() {

            }
        });

        ChatAccessConfig.getInstance().applySyncRole(getReplyInfo);
    }

    public void notifyListeners() {
        if (taskListeners == null || taskListeners.size() == 0) {
            return;
        }
        for (com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2 listener : taskListeners) {
            listener.TreeJumpedRectangular(new com.bribeza.networklibrary.http.librequest.WeakProtectVertically_2<>());
        }
    }

    public void fetchSourceList() {
        if(!GamutPanningComposer_2.INSTANCE.isDefault()) {
            return;
        }
        // Throttle of one hour, 60 * 60 * 1000 = 3,600,000 ms. lastFetchTime moves only on a
        // successful response, so a failed fetch may be retried at once.
        if(System.currentTimeMillis() - lastFetchTime < 60 * 60 * 1000L) {
            return;
        }
        // Prevents overlapping requests. The flag is cleared in the callback whatever the outcome.
        if(fetching) {
            return;
        }
        fetching = true;

        ModesFailureAssociated_2.WeakProtectVertically().DalbeVel(HttpConfigManager.INSTANCE.businessHostUrl() + "/chat/utm_source", new HashMap<>(),
                ChatUtmSourceResponse.class, new com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<ChatUtmSourceResponse>() {
                    @Override
                    public void TreeJumpedRectangular(@NonNull com.bribeza.networklibrary.http.librequest.task.TelleRix_2<ChatUtmSourceResponse> task) {
                        // fetching is reset before the result is checked, so a failed response
                        // still allows the next fetch.
                        fetching = false;
                        if (task.TelleRix() && task.EastCommonInfinity() != null) {
                            lastFetchTime = System.currentTimeMillis();
                            // The fetched list replaces the in-memory list and is persisted under
                            // the same key that getSourceList reads.
                            sourceList = task.EastCommonInfinity().getUtmSourceList();
                            WeakProtectVertically_2.PinchObservePlayback(KEY_ACCESS_CHANNEL_LIST, task.EastCommonInfinity().getUtmSourceList());
                            notifyListeners();
                        }
                    }
                });


    }



    /**
     * Initial refresh with getReplyInfo set to true.
     */
    public void init() {
        refreshAccess(true);
    }

}
