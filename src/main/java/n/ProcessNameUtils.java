/*
 * Determines the name of the current Android process. It tries in turn Application.getProcessName
 * on API 28 and later, the hidden ActivityThread.currentProcessName via reflection, and finally a
 * search of the ActivityManager's running processes for this pid. The first non-empty answer is
 * cached in the static processName field, and isMainProcess compares it with the package name.
 */
package n;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessNameUtils {
    /**
     * Shared cache. The assignments inside the conditions below store each attempt, so a null from
     * the last step leaves it empty and the whole chain reruns on the next call.
     */
    public static String processName;
    @Nullable
    public static String getProcessName(@NonNull Context context) {

        //cached result
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        //android 9.0 +
        if (!TextUtils.isEmpty(processName = getCurrentProcessName())) {
            return processName;
        }

        if (!TextUtils.isEmpty(processName = currentProcessNameByReflection())) {
            return processName;
        }

        processName = getProcessNameFromActivityManager(context);
        return processName;

    }

    public static String getCurrentProcessName() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
    }

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        // A null name compares unequal, so an unknown process is reported as not the main one.
        return context.getPackageName().equals(processName);
    }

    public static String getProcessNameFromActivityManager(@NonNull Context context) {

        if (context == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (mActivityManager == null) {
            return null;
        }

        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                mActivityManager.getRunningAppProcesses();

        if (runningAppProcesses == null) {
            return null;
        }

        // Linear search for the entry whose pid matches; null if none matches.
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }

        return null;
    }

    public static String currentProcessNameByReflection() {
        String processName = null;
        try {
            @SuppressLint("PrivateApi") final Class<?> activityThread =
                    Class.forName(
                            "android.app.ActivityThread",
                            false,
                            Application.class.getClassLoader());
            final Method getProcessName =
                    activityThread.getDeclaredMethod("currentProcessName");
            // setAccessible allows the hidden static method to be invoked; any failure is logged
            // and yields null.
            getProcessName.setAccessible(true);
            final Object o = getProcessName.invoke(null);
            if (o instanceof String) {
                processName = (String) o;
            }
        } catch (Throwable thr) {
            thr.printStackTrace();
        }
        return processName;
    }
}
