package com.telsavio.telsavio.cache.encrypt;

/**
 * Implementations receive the cache key as associated data, so a ciphertext decrypts only under
 * the key it was written with.
 */
public interface Encryptor {
    /**
     * Check if the encryptor is available or not
     * @return
     */
    boolean isAvailable();
    /**
     * Encrypt data and return the ciphertext, **exceptions should be thrown and not to be caught!**
     * @param key associated data
     * @param data plain text to be encrypted
     * @return ciphertext encoded by base64
     */
    String encrypt(String key, String data) throws Exception;
    /**
     * Reverses encrypt: takes Base64 ciphertext and must throw on failure so that get returns
     * null.
     */
    String decrypt(String key, String ciphertext) throws Exception;
}
