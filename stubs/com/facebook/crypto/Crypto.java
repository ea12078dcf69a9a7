// Stand-in for Facebook Conceal (com.facebook.conceal), not the real library: AES/GCM from the JDK in place of its native code.
package com.facebook.crypto;

import com.facebook.crypto.keychain.KeyChain;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Encrypts with AES/GCM; the entity is bound as associated data, the IV leads the output. */
public class Crypto {
    private static final int IV_LENGTH = 12;
    private final KeyChain keyChain;

    public Crypto(KeyChain keyChain) {
        this.keyChain = keyChain;
    }

    public boolean isAvailable() {
        return true;
    }

    public byte[] encrypt(byte[] plainText, Entity entity) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, iv, entity);
        byte[] body = cipher.doFinal(plainText);
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + body.length);
        System.arraycopy(body, 0, out, IV_LENGTH, body.length);
        return out;
    }

    public byte[] decrypt(byte[] cipherText, Entity entity) throws Exception {
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(cipherText, IV_LENGTH), entity);
        return cipher.doFinal(cipherText, IV_LENGTH, cipherText.length - IV_LENGTH);
    }

    private Cipher cipher(int mode, byte[] iv, Entity entity) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(keyChain.getCipherKey(), "AES"), new GCMParameterSpec(128, iv));
        cipher.updateAAD(entity.getBytes());
        return cipher;
    }
}
