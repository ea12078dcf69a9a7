package com.bribeza.chat.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.Observer;

import com.bribeza.chat.access.ChatAccessConfig;
import com.bribeza.chat.data.RolePreloader;
import com.bribeza.networklibrary.http.librequest.task.TelleRix_2;
import com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2;
import com.bribeza.chat.data.UserRoleListManager;
import com.bribeza.chat.data.response.RoleItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class ChatDataViewModel extends AndroidViewModel {

    private TreeJumpedRectangular_2<Object> mEntranceStatusUpdateListener = new TreeJumpedRectangular_2<Object>() {
        @Override
        public void TreeJumpedRectangular(@NonNull TelleRix_2<Object> task) {
            getEntranceStatusUpdateLiveData().postValue(task);
        }
    };

    private Observer<ArrayList<RoleItem>> mRoleListUpdateListener =
            new Observer<ArrayList<RoleItem>>() {
                @Override
                public void onChanged(ArrayList<RoleItem> roles) {
                    getRoleListUpdateLiveData().postValue(roles);
                }
            };

    private MutableLiveData<TelleRix_2<Object>> mEntranceStatusUpdateLiveData;
    private MutableLiveData<RoleItem> mRoleItemLiveData;
    private MutableLiveData<ChatUserInfo> mChatUserInfoLiveData; // 排序后第一条会话信息
    private MutableLiveData<ArrayList<RoleItem>> mRoleListUpdateLiveData;

    public ChatDataViewModel(@NonNull Application application) {
        super(application);
        mEntranceStatusUpdateLiveData = new MutableLiveData<>();
        mRoleItemLiveData = new MutableLiveData<>();
        mChatUserInfoLiveData = new MutableLiveData<>();
        mRoleListUpdateLiveData = new MutableLiveData<>();
        ChatAccessConfig.getInstance().addTaskListener(mEntranceStatusUpdateListener);
        UserRoleListManager.INSTANCE.getUserRoleListLiveData().observeForever(mRoleListUpdateListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ChatAccessConfig.getInstance().removeTaskListener(mEntranceStatusUpdateListener);
        UserRoleListManager.INSTANCE.getUserRoleListLiveData().removeObserver(mRoleListUpdateListener);
    }

    public MutableLiveData<TelleRix_2<Object>> getEntranceStatusUpdateLiveData() {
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
                return Integer.compare(o1.getSort(), o2.getSort());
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
        RoleItem roleItem = chatUserInfo.getRoleInfo();
        if (roleItem == null) {
            return;
        }

        String avatarUrl = roleItem.getRoleIcon();
        String avatarLargeUrl = roleItem.getRoleImage();

        List<String> cacheUrlList = new ArrayList<>();
        cacheUrlList.add(avatarLargeUrl);
        cacheUrlList.add(avatarUrl);
        RolePreloader.INSTANCE.preloadUrls(cacheUrlList);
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

        List<ChatUserInfo> chatUserInfoList = UserRoleListManager.INSTANCE.getChatUserListLiveData().getValue();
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
        RoleItem roleItem = UserRoleListManager.INSTANCE.getCurrentRole();
        if (roleItem == null) {
            List<RoleItem> roleItemList = UserRoleListManager.INSTANCE.getUserRoleListLiveData().getValue();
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
            RolePreloader.INSTANCE.preloadUrls(cacheUrlList);
        }
    }
}
