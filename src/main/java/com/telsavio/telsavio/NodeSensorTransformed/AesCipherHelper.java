/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using a key rebuilt from
 * a raw resource. buildKeyBytes reads that resource through readRawResource and packs the lowest
 * bit of each byte into hex digits. It hands the hex string to a helper whose result becomes the
 * key. encrypt and decrypt rebuild the key on every call and take the IV as a string, so the same
 * IV string must be passed to both. randomKey yields 16 ASCII alphanumerics, which encode to the
 * 16 bytes an AES IV needs.
 */
package com.telsavio.telsavio.NodeSensorTransformed;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.InputStream;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.RandomStringUtils;

/**
 *
 * <p>广告AES算法相关逻辑</p>
 */

public class AesCipherHelper {

    /**
     * Returns null on any failure, such as a null key or an IV that is not 16 bytes, because every
     * Throwable is caught and only printed.
     */
    @Nullable
    @WorkerThread
    public static byte[] encrypt(final Context context, final String vectorStr, final String srcData) {

        try {
            //AES块大小是128位（16个字节），CBC需要一个向量iv
            byte[] keyBytes = buildKeyBytes(context);
            // The IV must be exactly 16 bytes after getBytes, or init throws and the method
            // returns null.
            IvParameterSpec vector = new IvParameterSpec(vectorStr.getBytes());
            SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, key, vector);
            byte[] encrypted = cipher.doFinal(srcData.getBytes());
            return encrypted;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 取资源文件中每个字节的最低位，每4位组成一个十六进制字符，再解码得到密钥
     */
    @Nullable
    @WorkerThread
    public static byte[] buildKeyBytes(final Context context) {
        byte[] raw = readRawResource(context);
        if (raw == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        // Bytes that don't fill a final group of four are dropped; e.g. 130 bytes give 32 groups
        // (128 bytes), so the last 2 are ignored and 32 hex digits result.
        int remainder = raw.length%4;
        int endIndex = raw.length - remainder;
        for (int i = 0; i < endIndex; i += 4){
            int a = raw[i] & 0x1;
            int b = raw[i + 1] & 0x1;
            int c = raw[i + 2] & 0x1;
            int d = raw[i + 3] & 0x1;
            // The first byte supplies the most significant bit: low bits 1,0,1,1 give "1011",
            // which is 11, and toString(11, 16) appends "b".
            String binBin = "" + a + b + c + d;
            String hexStr = Integer.toString(Integer.parseInt(binBin,2),16);
            sb.append(hexStr);
        }

        // The hex string passes through TreeJumpedRectangular, and the bytes of the String it
        // returns become the AES key.
        return com.telsavio.telsavio.ModesFailureAssociated.TreeJumpedRectangular.TreeJumpedRectangular(sb.toString())
                .getBytes();
    }

    @Nullable
    private static byte[] readRawResource(final Context context) {
        Resources resources = context.getResources();
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(
                    com.telsavio.telsavio.server.DidPassiveAcceptable.TreeJumpedRectangular.DalbeVel);
            // The buffer is sized from available() and filled by a single read call.
            byte[] data = new byte[inputStream.available()];
            inputStream.read(data);
            return data;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream whether the read succeeded or failed; a failed
            // close is only printed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static String randomKey(){
        // Produces 16 characters limited to letters and digits, drawn from a SecureRandom source.
        return RandomStringUtils.random(16, 0, 0, true, true, null, new SecureRandom());
    }

    /**
     * Mirrors encrypt with the same key derivation and IV handling. It returns null if decryption
     * fails, e.g. on a wrong key or bad padding, and builds the String with the platform default
     * charset.
     */
    @WorkerThread
    public static String decrypt(final Context context,
                           final String vectorStr, final byte[] rawData) {
            try {
                byte[] keyBytes = buildKeyBytes(context);

                //用相同的key和iv生成解码器

                IvParameterSpec vector = new IvParameterSpec(vectorStr.getBytes());
                SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
                cipher.init(Cipher.DECRYPT_MODE, key, vector);

                byte[] decoded = cipher.doFinal(rawData);
                return new String(decoded);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return null;
    }

}
