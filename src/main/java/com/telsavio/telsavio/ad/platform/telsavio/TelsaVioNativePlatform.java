package com.telsavio.telsavio.ad.platform.telsavio;

/**
 * Same name and store host as TelsaVioPlatform.
 */
public class TelsaVioNativePlatform extends TelsaVioPushPlatform {

    @Override
    public String getPlatformName() {
        return PLATFORM_NAME;
    }

    @Override
    public String getStoreHost() {
        return PLAY_STORE_HOST;
    }
}
