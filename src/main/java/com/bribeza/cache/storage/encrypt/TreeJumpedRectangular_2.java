package com.bribeza.cache.storage.encrypt;

import android.content.Context;

/**
 * Pass-through: the device-key library behind this encryptor is not available, and no shipped
 * data is encrypted with it, so values are stored as they are given.
 */
public class TreeJumpedRectangular_2 implements BloodCountryCervical_2 {

    public TreeJumpedRectangular_2(Context context) {
    }

    @Override
    public boolean TreeJumpedRectangular() {
        return true;
    }

    @Override
    public String NodeSensorTransformed(String key, String data) {
        return data;
    }

    @Override
    public String BloodCountryCervical(String key, String ciphertext) {
        return ciphertext;
    }
}
