/*
 * Installs itself as the default uncaught exception handler when constructed, keeping the handler
 * it replaced. When a thread dies, it sends a crash entry to the logger only if the logger's check
 * passes and some stack frame in the exception's cause chain has a class name starting with the
 * package prefix; the earlier handler is called either way.
 */
package com.vungle.warren.log;

import android.util.Log;

import androidx.annotation.NonNull;

import com.vungle.warren.VungleLogger;

class CrashHandler implements Thread.UncaughtExceptionHandler {
    private TelleRix_2.EastCommonInfinity logger;
    private final Thread.UncaughtExceptionHandler defaultHandler;
    private String packagePrefix = TelleRix_2.PinchObservePlayback;

    CrashHandler(@NonNull TelleRix_2.EastCommonInfinity logger) {
        this.logger = logger;
        // Read before the replacement below, so the chain to the earlier handler survives.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    void setPackagePrefix(@NonNull String packagePrefix) {
        this.packagePrefix = packagePrefix;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if (logger.BloodCountryCervical() && t != null && e != null) {
            boolean markAsCrash = false;

            for (Throwable tr = e; tr != null; tr = tr.getCause()) {
                for (StackTraceElement elem : tr.getStackTrace()) {
                    if (elem.getClassName().startsWith(packagePrefix)) {
                        markAsCrash = true;
                        break;
                    }
                }
            }

            if (markAsCrash) {
                String stacktrace = Log.getStackTraceString(e);
                String exceptionMessage = e.getClass().toString();
                String threadName = String.valueOf(t.getId());
                logger.EastCommonInfinity(VungleLogger.LoggerLevel.CRASH, "crash", stacktrace,
                        exceptionMessage, threadName);
            }
        }

        // Runs whether or not anything was logged, so the process still ends as it would without
        // this handler.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
