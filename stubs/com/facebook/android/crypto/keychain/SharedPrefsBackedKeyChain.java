// Stand-in for Facebook Conceal (com.facebook.conceal), not the real library: AES/GCM from the JDK in place of its native code.
package com.facebook.android.crypto.keychain;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.keychain.KeyChain;

import java.security.SecureRandom;

/** Keeps a random key, made on first use, in the app's own preferences. */
public class SharedPrefsBackedKeyChain implements KeyChain {
    private final SharedPreferences prefs;
    private final CryptoConfig config;

    public SharedPrefsBackedKeyChain(Context context, CryptoConfig config) {
        this.prefs = context.getSharedPreferences("crypto", Context.MODE_PRIVATE);
        this.config = config;
    }

    @Override
    public synchronized byte[] getCipherKey() {
        String stored = prefs.getString("cipher_key", null);
        if (stored != null) return Base64.decode(stored, Base64.NO_WRAP);
        byte[] key = new byte[config.keyLength];
        new SecureRandom().nextBytes(key);
        prefs.edit().putString("cipher_key", Base64.encodeToString(key, Base64.NO_WRAP)).commit();
        return key;
    }
}
