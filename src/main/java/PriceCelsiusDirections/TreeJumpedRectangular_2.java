package PriceCelsiusDirections;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * File storage of the cache: one file per "file..." key in the app's files folder.
 */
public class TreeJumpedRectangular_2 {
    private static File dir;

    public static void DidPassiveAcceptable(Context context) {
        dir = new File(context.getFilesDir(), "telsavio_cache");
        dir.mkdirs();
    }

    public static synchronized boolean BytesMotionEvaluation(String key, String payload) {
        if (dir == null) return false;
        try (FileOutputStream out = new FileOutputStream(new File(dir, key))) {
            out.write(payload.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static synchronized String WeakProtectVertically(String key) {
        if (!TreeJumpedRectangular(key)) return null;
        try {
            return new String(Files.readAllBytes(new File(dir, key).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean TreeJumpedRectangular(String key) {
        return dir != null && new File(dir, key).exists();
    }

    public static synchronized boolean BloodCountryCervical(String key) {
        return dir != null && new File(dir, key).delete();
    }
}
