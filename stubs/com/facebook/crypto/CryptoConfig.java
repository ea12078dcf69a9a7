// Stand-in for Facebook Conceal (com.facebook.conceal), not the real library: AES/GCM from the JDK in place of its native code.
package com.facebook.crypto;

public enum CryptoConfig {
    KEY_128(16), KEY_256(32);

    public final int keyLength;

    CryptoConfig(int keyLength) {
        this.keyLength = keyLength;
    }
}
