/*
 * Encrypts and decrypts text with AES, building the key on each call from a raw resource whose
 * bytes are Base64-encoded, trimmed and parsed by hexToBytes. encryptAes runs AES/CBC with an IV
 * taken from the string's own bytes, while decryptAes runs AES/GCM with an IV parsed from hex.
 * Both catch every Throwable and report failure as null or "", so callers must check the result.
 */
package com.bribeza.base.NodeSensorTransformed;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bribeza.base.app.BaseConfig;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherHelper {

    @Nullable
    @WorkerThread
    public static byte[] encryptAes(Context context, String initVector, String message) {
        // Stays null if any step throws, which is why the result is marked @Nullable.
        byte[] original = null;
        try {
            // The key is the Base64 text of the raw resource, read as hex digits.
            byte[] key = hexToBytes(readRawResourceBase64(context).trim());
            IvParameterSpec iv = new IvParameterSpec(initVector.getBytes());
            SecretKeySpec aesKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, iv);
            original = cipher.doFinal(message.getBytes());
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        return original;
    }

    /**
     * Packs each pair of characters into one byte, high digit first; for example "1f" gives (1 <<
     * 4) + 15 = 31. An odd-length string makes charAt(c + 1) throw on the last pair.
     */
    public static byte[] hexToBytes(String hex) {
        int sz = hex.length();
        byte[] b = new byte[sz / 2];
        for (int c = 0; c < sz; c += 2) {
            b[c / 2] = (byte) ((Character.digit(hex.charAt(c), 16) << 4)
                    + Character.digit(hex.charAt(c + 1), 16));
        }
        return b;
    }

    private static String readRawResourceBase64(Context context) {
        byte[] buffer = null;
        try {
            InputStream inputStream = context.getResources().openRawResource(
                    BaseConfig.TreeJumpedRectangular_4.BloodCountryCervical());
            buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the resource could not be read, buffer is still null here and encoding it throws,
        // which the callers' Throwable handlers turn into their failure results.
        return Base64.encodeToString(buffer, android.util.Base64.DEFAULT);
    }

    @WorkerThread
    public static String decryptAes(Context context, String initVector, byte[] message) {
        try {

            byte[] key = hexToBytes(readRawResourceBase64(context).trim());
            // Unlike encryption, the IV here is given as hex.
            byte[] ivBytes = hexToBytes(initVector);
            IvParameterSpec iv = new IvParameterSpec(ivBytes);
            SecretKeySpec aesKey = new SecretKeySpec(key, "AES");
            // GCM's doFinal checks the authentication tag at the end of message, so a wrong key,
            // wrong IV or altered input throws and yields "".
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, aesKey, iv);
            byte[] original = cipher.doFinal(message);
            return new String(original);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        // Reached only after an exception, so an empty string signals failure.
        return "";
    }

}
