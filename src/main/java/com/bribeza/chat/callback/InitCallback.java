package com.bribeza.chat.callback;

/**
 * Told when the chat has started its set-up.
 */
public interface InitCallback {
    void onInitFinished();
}
