package com.bribeza.base.installl;

import PongStylusSelected.TelleRix_2;

/**
 * Receives the referrer outcome through three separate calls.
 */
public interface InstallListener {
    void onResult(boolean fromGoogle, TelleRix_2 result);

    void onFinish();

    void onError();

}
