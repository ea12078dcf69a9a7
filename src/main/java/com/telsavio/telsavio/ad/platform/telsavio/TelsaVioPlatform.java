/*
 * Subclass of TelsaVioPushPlatform returning the PLATFORM_NAME and PLAY_STORE_HOST constants as
 * name and host.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

public class TelsaVioPlatform extends TelsaVioPushPlatform {

    @Override
    public String getPlatformName() {
        return PLATFORM_NAME;
    }

    @Override
    public String getStoreHost() {
        return PLAY_STORE_HOST;
    }
}
