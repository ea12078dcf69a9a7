package com.bribeza.cache.storage.encrypt;

/**
 * Encryptor of stored values; the cache key goes along with the value.
 */
public interface BloodCountryCervical_2 {

    boolean TreeJumpedRectangular();

    String NodeSensorTransformed(String key, String data) throws Exception;

    String BloodCountryCervical(String key, String ciphertext) throws Exception;
}
