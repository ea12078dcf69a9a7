// Stand-in for EasyThread's Callback (com.github.yjfnypeu:EasyThread, JitPack, not served), not the
// real library; under the names the code calls it by (TelleRix for onStart, TreeJumpedRectangular
// for onCompleted, BloodCountryCervical for onError).
package com.lzh.easythread;

public interface TelleRix_2 {
    void TreeJumpedRectangular(String threadName);

    void TelleRix(String threadName);

    void BloodCountryCervical(String threadName, Throwable t);
}
