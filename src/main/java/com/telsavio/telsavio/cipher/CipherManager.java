/*
 * Derives an AES key from a bundled raw resource and uses it to encrypt and decrypt strings in CBC
 * mode with PKCS5 padding. Callers create an IV with generateIv and must pass the same IV string
 * to encrypt and to decrypt. Each call rereads the resource and rebuilds the key, which is why
 * these methods are marked for worker threads.
 */
package com.telsavio.telsavio.cipher;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.telsavio.telsavio.security.MD5;
import com.telsavio.telsavio.server.constants.AdHttpUrlConstants;

import java.io.InputStream;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.RandomStringUtils;

public class CipherManager {
    private static final SecureRandom IV_RANDOM = new SecureRandom();

    @Nullable
    @WorkerThread
    public static byte[] encrypt(Context context, String iv, String content) {
        try {
            byte[] keyBytes = generateCipherKey(context);
            // The IV string must encode to exactly 16 bytes, the AES block size; any other length
            // makes init throw, and the catch returns null.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);

            return cipher.doFinal(content.getBytes());

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }


    @WorkerThread
    public static String decrypt(Context context, String iv, byte[] data) {
        try {
            byte[] keyBytes = generateCipherKey(context);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);

            return new String(cipher.doFinal(data));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String generateIv() {
        // Sixteen letters or digits drawn from SecureRandom, which gives a 16-byte IV when each
        // character encodes as one byte.
        return RandomStringUtils.random(16, 0, 0, true, true, null, IV_RANDOM);
    }

    @Nullable
    @WorkerThread
    public static byte[] generateCipherKey(Context context) {
        byte[] rawData = readRawFile(context);
        if (rawData == null) {
            return null;
        }

        int num;
        StringBuilder stringBuilder = new StringBuilder();
        int len = rawData.length;
        // Trailing bytes beyond a multiple of four are dropped, e.g. 10 bytes use 8 and yield two
        // hex digits.
        len = len - len % 4;
        for (int i = 0; i < len; i += 4) {
            // Each group of four bytes contributes its low bits as one hex digit: bytes 3, 2, 5, 8
            // give bits 1010, which is 10, appended as a.
            String str = "" +
                    (rawData[i] & 1) +
                    (rawData[i + 1] & 1) +
                    (rawData[i + 2] & 1) +
                    (rawData[i + 3] & 1);
            num = Integer.parseInt(str, 2);
            stringBuilder.append(Integer.toString(num, 16));
        }

        String key = MD5.encode(stringBuilder.toString());

        return key.getBytes();
    }

    @Nullable
    private static byte[] readRawFile(Context context) {
        Resources res = context.getResources();
        InputStream in = null;
        byte[] data = null;
        // Any exception returns null; the finally block closes the stream either way.
        try {
            in = res.openRawResource(AdHttpUrlConstants.KEY_RAW);
            data = new byte[in.available()];
            in.read(data);


        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        return data;
    }
}
