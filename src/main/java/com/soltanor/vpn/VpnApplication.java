package com.soltanor.vpn;

import com.bribeza.base.app.BaseApplication;

/**
 * The app's Application: runs the start-up that the layers set out.
 */
public class VpnApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
