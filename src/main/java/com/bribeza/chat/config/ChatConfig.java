package com.bribeza.chat.config;

import androidx.lifecycle.MutableLiveData;

import com.bribeza.chat.access.ChatAccessChecker;

/**
 * Whether the chat entrances show: access allowed and the install source not on the blocked list.
 */
public class ChatConfig {

    /** Hides the mask over the chat entrances; the host app may set it. */
    public static boolean entranceMaskHidden;

    /** Whether AI picture prompts are checked and translated by the server; the host app may set it. */
    public static final MutableLiveData<Boolean> sensitiveCheckEnabled = new MutableLiveData<>(false);

    public static boolean isChatEnabled() {
        return ChatAccessChecker.isAccessAllowed() && !ChatAccessChecker.isAdSource();
    }
}
