package com.bribeza.chat.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bribeza.base.network.NetworkTask;
import com.bribeza.base.task.Task;
import com.bribeza.base.task.TaskListener;
import com.bribeza.chat.config.ServiceStateNotifier;
import com.bribeza.chat.data.Prefetcher;
import com.bribeza.chat.data.UserRoleListManager;
import com.bribeza.chat.data.response.RoleItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class ChatDataViewModel extends AndroidViewModel {

    private TaskListener<Object> mEntranceStatusUpdateListener = new TaskListener<Object>() {
        @Override
        public void onUpdate(@NonNull Task<Object> task) {
            getEntranceStatusUpdateLiveData().postValue((NetworkTask) task);
        }
    };

    private TaskListener<ArrayList<RoleItem>> mRoleListUpdateListener =
            new TaskListener<ArrayList<RoleItem>>() {
                @Override
                public void onUpdate(@NonNull Task<ArrayList<RoleItem>> task) {
                    getRoleListUpdateLiveData().postValue(task.getResult());
                }
            };

    private MutableLiveData<NetworkTask> mEntranceStatusUpdateLiveData;
    private MutableLiveData<RoleItem> mRoleItemLiveData;
    private MutableLiveData<ChatUserInfo> mChatUserInfoLiveData; // 排序后第一条会话信息
    private MutableLiveData<ArrayList<RoleItem>> mRoleListUpdateLiveData;

    public ChatDataViewModel(@NonNull Application application) {
        super(application);
        mEntranceStatusUpdateLiveData = new MutableLiveData<>();
        mRoleItemLiveData = new MutableLiveData<>();
        mChatUserInfoLiveData = new MutableLiveData<>();
        mRoleListUpdateLiveData = new MutableLiveData<>();
        ServiceStateNotifier.getInstance().addListener(mEntranceStatusUpdateListener);
        UserRoleListManager.instance.addRoleListListener(mRoleListUpdateListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ServiceStateNotifier.getInstance().removeListener(mEntranceStatusUpdateListener);
        UserRoleListManager.instance.removeRoleListListener(mRoleListUpdateListener);
    }

    public MutableLiveData<NetworkTask> getEntranceStatusUpdateLiveData() {
        return mEntranceStatusUpdateLiveData;
    }

    public MutableLiveData<ChatUserInfo> getChatUserInfoLiveData() {
        return mChatUserInfoLiveData;
    }

    public void setChatUserInfoList(List<ChatUserInfo> chatUserInfoList) {
        if (chatUserInfoList == null || chatUserInfoList.isEmpty()) {
            return;
        }
        Collections.sort(chatUserInfoList, new Comparator<ChatUserInfo>() {
            @Override
            public int compare(ChatUserInfo o1, ChatUserInfo o2) {
                return Long.compare(o1.getSortIndex(), o2.getSortIndex());
            }
        });
        fetchLatestChatUserInfo(chatUserInfoList);
    }

    private void fetchLatestChatUserInfo(List<ChatUserInfo> chatUserInfoList) {
        if (chatUserInfoList == null || chatUserInfoList.size() == 0) {
            return;
        }

        ChatUserInfo chatUserInfo = chatUserInfoList.get(0);
        mChatUserInfoLiveData.postValue(chatUserInfo);
        RoleItem roleItem = chatUserInfo.getRole();
        if (roleItem == null) {
            return;
        }

        String avatarUrl = roleItem.getRoleIcon();
        String avatarLargeUrl = roleItem.getRoleImage();

        List<String> cacheUrlList = new ArrayList<>();
        cacheUrlList.add(avatarLargeUrl);
        cacheUrlList.add(avatarUrl);
        Prefetcher.instance.prefetch(cacheUrlList);
    }

    public MutableLiveData<ArrayList<RoleItem>> getRoleListUpdateLiveData() {
        return mRoleListUpdateLiveData;
    }

    public MutableLiveData<RoleItem> getRoleItemLiveData() {
        return mRoleItemLiveData;
    }

    @Nullable
    public ChatUserInfo getRoleItemChatUserInfo() {
        RoleItem roleItem = mRoleItemLiveData.getValue();
        if (roleItem == null) {
            return null;
        }

        List<ChatUserInfo> chatUserInfoList = UserRoleListManager.instance.getChatUserInfoLiveData().getValue();
        if (chatUserInfoList == null || chatUserInfoList.size() == 0) {
            return null;
        }
        for (ChatUserInfo chatUserInfo : chatUserInfoList) {
            if (chatUserInfo.getRoleId().equals(roleItem.getRoleId())) {
                return chatUserInfo;
            }
        }
        return null;
    }

    public void fetchCurrentRoleItem() {
        RoleItem roleItem = UserRoleListManager.instance.getCurrentRole();
        if (roleItem == null) {
            List<RoleItem> roleItemList = UserRoleListManager.instance.getRoleList();
            if (roleItemList != null && roleItemList.size() > 0) {
                roleItem = roleItemList.get(new Random().nextInt(roleItemList.size()));
            }
        }
        mRoleItemLiveData.postValue(roleItem);
        if (roleItem != null) {
            String avatarUrl = roleItem.getRoleIcon();
            String avatarLargeUrl = roleItem.getRoleImage();
            List<String> cacheUrlList = new ArrayList<>();
            cacheUrlList.add(avatarLargeUrl);
            cacheUrlList.add(avatarUrl);
            Prefetcher.instance.prefetch(cacheUrlList);
        }
    }
}
