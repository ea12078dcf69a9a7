package com.bribeza.chat.config;

import com.bribeza.chat.access.ChatAccessChecker;

/**
 * Whether the chat entrances show: access allowed and the install source not on the blocked list.
 */
public class ChatConfig {

    /** Hides the mask over the chat entrances; the host app may set it. */
    public static boolean entranceMaskHidden;

    public static boolean isChatEnabled() {
        return ChatAccessChecker.isAccessAllowed() && !ChatAccessChecker.isAdSource();
    }
}
