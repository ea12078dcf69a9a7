// Stand-in for EasyThread's Callback (com.lzh.easythread), not the real library.
package com.lzh.easythread;

public interface Callback {

    void onError(String threadName, Throwable t);

    void onCompleted(String threadName);

    void onStart(String threadName);
}
