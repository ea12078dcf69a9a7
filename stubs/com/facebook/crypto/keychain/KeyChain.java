// Stand-in for Facebook Conceal (com.facebook.conceal), not the real library: AES/GCM from the JDK in place of its native code.
package com.facebook.crypto.keychain;

public interface KeyChain {
    byte[] getCipherKey();
}
