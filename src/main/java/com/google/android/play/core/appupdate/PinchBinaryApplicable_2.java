/*
 * Measures how many bytes the app's asset packs take, by walking the "assetpacks" directory under
 * the Context's files directory and summing file lengths.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import java.io.File;

final class PinchBinaryApplicable_2 {
    private final Context context;

    PinchBinaryApplicable_2(Context context) {
        this.context = context;
    }

    /**
     * Recurses into subdirectories, so a directory holding files of 10 and 20 bytes plus a
     * subdirectory with one 5-byte file yields 35. A missing path reports File.length's 0, and a
     * directory whose listing returns null counts as 0.
     */
    private static long directorySize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        } else {
            long total = 0L;
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    total += directorySize(child);
                }
            }

            return total;
        }
    }

    final long TreeJumpedRectangular() {
        return directorySize(new File(this.context.getFilesDir(), "assetpacks"));
    }
}
