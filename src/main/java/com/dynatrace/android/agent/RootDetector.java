/*
 * Guesses whether the device is rooted from three signs: build tags containing "test-keys", a
 * Superuser.apk file under /system/app, and a "which su" command that prints anything. Each check
 * returns false when it fails with an exception, so errors never count as root.
 */
package com.dynatrace.android.agent;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class RootDetector {

    private static final String TEST_KEYS = "test-keys";
    private static final String LOG_TAG = Constants.TAG_PREFIX + "RootDetector";
    private static final File SU_APK = new File("/system/app/Superuser.apk");
    private static final String[] WHICH_SU_COMMAND = new String[]{"/system/xbin/which", "su"};

    /**
     * File.exists may throw, for example a SecurityException. In that case the error is logged
     * only in debug mode and the check reports false.
     */
    private static boolean checkSuApkExists() {
        try {
            return SU_APK.exists();
        } catch (Exception e) {
            if (Constants.debugEnabled) {
                SwipeInputsSelected.EastCommonInfinity.PinchObservePlayback(LOG_TAG, SU_APK.toString(), e);
            }
        }
        return false;
    }

    private static boolean hasTestKeys() {
        // Build.TAGS can be null, which is why it is checked before contains.
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains(TEST_KEYS);
    }

    public static boolean isRooted() {
        // Short-circuit order runs the cheap field check first. The file check and the external
        // process run only when the earlier checks fail.
        return hasTestKeys() || checkSuApkExists() || checkWhichSu();
    }

    /**
     * Reports root when "which su" writes at least one line to standard output.
     */
    private static boolean checkWhichSu() {
        boolean rootFound = false;
        BufferedReader buffer = null;
        Process suCommand;
        try {
            suCommand = Runtime.getRuntime().exec(WHICH_SU_COMMAND);
            buffer = null;
        } catch (Exception cmdEx) {
            // If the command cannot start, there is no process to clean up, so the method returns
            // at once.
            return false;
        }
        try {
            List<String> lines = new ArrayList<String>();
            buffer = new BufferedReader(new InputStreamReader(suCommand.getInputStream()));
            String line = null;
            // Reads until end of stream, which waits for the process to close its output.
            while ((line = buffer.readLine()) != null) {
                lines.add(line);
            }
            rootFound = lines.size() > 0;
        } catch (Exception e) {
            if (Constants.debugEnabled) {
                SwipeInputsSelected.EastCommonInfinity.PinchObservePlayback(LOG_TAG, "unable to read response from 'which' command", e);
            }
        } finally {
            if (buffer != null) {
                try {
                    buffer.close();
                } catch (IOException e) {
                    if (Constants.debugEnabled) {
                        SwipeInputsSelected.EastCommonInfinity.PinchObservePlayback(LOG_TAG, "unable to close stream", e);
                    }
                }
            }
            // Runs in finally after the reader is closed, so the child process is destroyed
            // whether reading succeeded or failed.
            suCommand.destroy();
        }
        return rootFound;
    }
}
