// Stand-in for EasyThread's AsyncCallback (com.github.yjfnypeu:EasyThread, JitPack, not served),
// not the real library.
package com.lzh.easythread;

public interface AsyncCallback<T> {
    void onSuccess(T t);

    void onFailed(Throwable t);
}
