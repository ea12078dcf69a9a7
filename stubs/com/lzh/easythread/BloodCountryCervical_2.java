// Stand-in for EasyThread's AsyncCallback (com.github.yjfnypeu:EasyThread, JitPack, not served),
// not the real library; under the names the code calls it by (onSuccess, and EastCommonInfinity for
// onFailed).
package com.lzh.easythread;

public interface BloodCountryCervical_2<T> {
    void onSuccess(T t);

    void EastCommonInfinity(Throwable t);
}
