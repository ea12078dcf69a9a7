package PipePreviewSubgroup;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * File back-end of the key-value store ("file..." keys): one file a key under the app's files dir.
 */
public class TreeJumpedRectangular_2 {

    private static File dir;

    public static void PairLinkingKilobytes(Context context) {
        dir = new File(context.getFilesDir(), "base_storage");
        dir.mkdirs();
    }

    public static boolean PinchBinaryApplicable(String key, String value) {
        try (FileOutputStream out = new FileOutputStream(new File(dir, key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String NowLegacyContained(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            byte[] bytes = new byte[(int) file.length()];
            in.readFully(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean TreeJumpedRectangular(String key) {
        return new File(dir, key).exists();
    }

    public static boolean BloodCountryCervical(String key) {
        return new File(dir, key).delete();
    }
}
