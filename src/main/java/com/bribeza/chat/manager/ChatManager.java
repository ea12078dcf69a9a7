package com.bribeza.chat.manager;

import com.bribeza.chat.access.ChatAccessConfig;
import com.bribeza.chat.callback.InitCallback;
import com.bribeza.chat.data.ChatConfigManager;
import com.bribeza.chat.data.MessageManager;
import com.bribeza.chat.data.UserRoleListManager;

/**
 * Entry of the chat for the host app: starts the access rules, the roles, the suggestions and the
 * pushed messages.
 */
public class ChatManager {

    private static final ChatManager INSTANCE = new ChatManager();

    private ChatManager() {
    }

    public static ChatManager getInstance() {
        return INSTANCE;
    }

    public void init(InitCallback callback) {
        ChatAccessConfig.getInstance().init();
        ChatAccessConfig.getInstance().fetchSourceList();
        UserRoleListManager.INSTANCE.fetchChatUserRoleList(true);
        ChatConfigManager.INSTANCE.updateUserSuggestMessage();
        MessageManager.INSTANCE.requestAutoMessage();
        callback.onInitFinished();
    }
}
