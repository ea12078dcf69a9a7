package com.bribeza.chat.callback;

/**
 * Asks the host app to start the VPN, when a chat entrance is used while it is off.
 */
public interface StartServiceCallback {
    void onStartService();
}
