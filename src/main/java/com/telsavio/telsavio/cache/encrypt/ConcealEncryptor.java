/*
 * Encrypts and decrypts strings with Conceal, passing the cache key as the Entity so the
 * ciphertext is tied to that key, and returns the ciphertext as Base64 without line wraps. The
 * constructors chain from a context to a shared-preferences keychain holding a 256-bit key, and
 * from there to Conceal's default Crypto.
 */
package com.telsavio.telsavio.cache.encrypt;

import android.content.Context;
import android.util.Base64;

import com.facebook.android.crypto.keychain.AndroidConceal;
import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.Crypto;
import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.Entity;
import com.facebook.crypto.keychain.KeyChain;

public class ConcealEncryptor implements Encryptor {

    private Crypto crypto;


    /**
     * Create encryption tools from the specified key store
     * @param context
     */
    public ConcealEncryptor(Context context) {
        this(new SharedPrefsBackedKeyChain(context, CryptoConfig.KEY_256));
    }


    protected ConcealEncryptor(KeyChain keyChain) {
        this(AndroidConceal.get().createDefaultCrypto(keyChain));
    }


    protected ConcealEncryptor(Crypto crypto) {
        this.crypto = crypto;
    }

    @Override
    public String decrypt(String key, String ciphertext) throws Exception {
        final Entity entity = Entity.create(key);
        // NO_WRAP matches the encoding used in encrypt; the plaintext bytes go through the
        // platform default charset in both directions.
        final byte[] raw = Base64.decode(ciphertext, Base64.NO_WRAP);
        return new String(crypto.decrypt(raw, entity));
    }

    @Override
    public String encrypt(String key, String data) throws Exception {
        Entity entity = Entity.create(key);
        final byte[] plainText = data.getBytes();
        byte[] encrypted = crypto.encrypt(plainText, entity);
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    @Override
    public boolean isAvailable() {
        // Delegates to Crypto.
        return crypto.isAvailable();
    }
}
