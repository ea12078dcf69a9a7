/*
 * Keeps a rolling log file and separate crash files in a directory under the given home directory,
 * using its superclass's file helpers. Ordinary entries are appended to a current file. When a
 * write reports that the entry count has reached the size limit, that file gets the pending
 * suffix, a new current file is found or created, and the callback is told. Each crash entry goes
 * into its own timestamped file, which gets the crash suffix after the write.
 */
package com.vungle.warren.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.TimeZone;
import java.util.UUID;

class CrashLogManager extends TreeJumpedRectangular_2 {
    private static final String LOG_DIRECTORY = "sdk_logs";
    private static final String LOG_FILE_PREFIX = "log_";
    private static final String CRASH_FILE_PREFIX = "crash_";
    private static final String PENDING_FILE_SUFFIX = "_pending";
    private static final String CRASH_FILE_SUFFIX = "_crash";

    private TelleRix_2.EastCommonInfinity callback;
    /**
     * Entry count at which a file is set aside; 100 until setSizeLimit changes it.
     */
    private int sizeLimit = 100;
    private File currentFile;

    CrashLogManager(@Nullable File homeDir) {
        super(homeDir, LOG_DIRECTORY, LOG_FILE_PREFIX, PENDING_FILE_SUFFIX);
        // With no directory the manager starts without a current file, and writeLogs retries the
        // lookup later.
        if (TreeJumpedRectangular != null) {
            currentFile = findOrCreateLogFile();
        }
    }

    @Nullable
    File findOrCreateLogFile() {
        if (TreeJumpedRectangular == null || !TreeJumpedRectangular.exists()) {
            return null;
        }
        // Skips names ending with the same suffix used to set a full file aside below, so a
        // set-aside file is never picked again.
        File[] files = TreeJumpedRectangular.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File file, String s) {
                return !s.endsWith(EastCommonInfinity);
            }
        });
        if (files == null || files.length == 0) {
            // Built from the prefix, the time in milliseconds and a random UUID, so two files
            // created in the same millisecond still get different names.
            String path = BloodCountryCervical + System.currentTimeMillis() + UUID.randomUUID().toString();
            return RalbeZo(path);
        }
        NowLegacyContained(files);
        File topFile = files[0];
        int count = DalbeVel(topFile);
        // A count of zero or less, or one under the limit, keeps the file: with the default limit
        // of 100, a file holding 99 entries is reused, and one holding 100 is set aside.
        if (count <= 0 || count < sizeLimit) {
            return topFile;
        }
        File newFile = null;
        try {
            // Once the full file carries the suffix it fails the filter, so the recursive call
            // picks another file or creates one.
            boolean success = WeakProtectVertically(topFile, topFile.getName() + EastCommonInfinity);
            if (success) {
                newFile = findOrCreateLogFile();
            }
        } catch (Exception e) {
            // Keep the current file if it could not be rotated
        }
        // If setting the file aside fails or throws, writing continues into the full file instead
        // of leaving no file.
        if (newFile != null) {
            topFile = newFile;
        }
        return topFile;
    }

    @Nullable
    File[] getPendingFiles() {
        return NodeSensorTransformed(PENDING_FILE_SUFFIX);
    }

    @Nullable
    File[] getCrashFiles(int count) {
        File[] files = NodeSensorTransformed(CRASH_FILE_SUFFIX);
        if (files == null || files.length == 0) {
            return null;
        }
        NowLegacyContained(files);
        // At most count files are returned, taken from the front of the array after
        // NowLegacyContained; a count of zero gives an empty array, a negative count throws, and
        // no crash files gives null.
        File[] crashFiles = Arrays.copyOfRange(files, 0, Math.min(files.length, count));
        return crashFiles;
    }

    void writeLog(@NonNull String level, @NonNull String message, @NonNull String name,
                  @Nullable String type, @Nullable String threadName, @Nullable String sdkVersion,
                  @Nullable String source, @Nullable String operationId, @Nullable String methodName) {

        String timezone = TimeZone.getDefault().getID();
        String time = TreeJumpedRectangular_2.TelleRix(System.currentTimeMillis());
        com.vungle.warren.log.EastCommonInfinity log = new com.vungle.warren.log
                .EastCommonInfinity(level, message, name, type, threadName,
                sdkVersion, timezone, time, source, operationId, methodName);

        // The listener receives the file's entry count after the write; reaching the limit sets
        // the file aside, points currentFile at a new file and notifies the callback, if one is
        // set.
        writeLogs(currentFile, log.BloodCountryCervical(), new TreeJumpedRectangular_2.EastCommonInfinity() {
            @Override
            public void BloodCountryCervical(File file, int count) {
                if (count >= sizeLimit && WeakProtectVertically(currentFile,
                        file.getName() + PENDING_FILE_SUFFIX)) {
                    currentFile = findOrCreateLogFile();
                    if (callback != null) {
                        callback.TreeJumpedRectangular();
                    }
                }
            }

            @Override
            public void TreeJumpedRectangular() {
                // Write failures are ignored
            }

        });
    }

    protected boolean writeLogs(File file, String message,
                                @Nullable TreeJumpedRectangular_2.EastCommonInfinity listener) {
        // A missing or deleted file is replaced here, and currentFile is updated so later writes
        // reuse it; false means no file could be found or created.
        if (file == null || !file.exists()) {
            // Create new file
            file = findOrCreateLogFile();
            currentFile = file;
            if (file == null || !file.exists()) {
                return false;
            }
        }
        return TreeJumpedRectangular(file, message, listener);
    }

    public void writeCrashLog(@NonNull String level, @NonNull String name,
                              @NonNull String message, @Nullable String type,
                              @Nullable String threadName, @Nullable String sdkVersion,
                              @Nullable String source, @Nullable String operationId,
                              @Nullable String methodName) {
        // Without a log directory, crash entries are dropped.
        if (TreeJumpedRectangular == null) {
            return;
        }
        String timezone = TimeZone.getDefault().getID();
        String time = TreeJumpedRectangular_2.TelleRix(System.currentTimeMillis());
        com.vungle.warren.log.EastCommonInfinity log = new com.vungle.warren.log
                .EastCommonInfinity(level, name, message, type, threadName,
                sdkVersion, timezone, time, source, operationId, methodName);

        // Each crash gets its own file, so crash entries never mix with the rolling log.
        String name2 = CRASH_FILE_PREFIX + System.currentTimeMillis();
        final File cFile = BloodCountryCervical(TreeJumpedRectangular, name2, false);
        if (cFile != null) {
            TreeJumpedRectangular(cFile, log.BloodCountryCervical(),
                    new TreeJumpedRectangular_2.EastCommonInfinity() {
                        @Override
                        public void BloodCountryCervical(File file, int count) {
                            // The crash suffix is what getCrashFiles filters on, so a crash file
                            // is listed only after it has been written.
                            WeakProtectVertically(cFile, cFile.getName() + CRASH_FILE_SUFFIX);
                        }

                        @Override
                        public void TreeJumpedRectangular() {
                            // Write failures are ignored
                        }
                    });
        }
    }

    void setCallback(@NonNull TelleRix_2.EastCommonInfinity callback) {
        this.callback = callback;
    }

    /**
     * There is no range check: a limit of zero or below makes every write that reports a count set
     * the file aside.
     */
    void setSizeLimit(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }
}
