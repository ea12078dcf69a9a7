/*
 * Finds the running Application without a Context. It first calls the platform's static
 * currentApplication on ActivityThread by reflection, and if that yields nothing,
 * getInitialApplication on AppGlobals. getApplication caches the result in a SoftReference and
 * repeats the lookup only when the reference is absent or has been cleared. The shared instance
 * comes from the nested Holder class.
 */
package n;

import android.app.Application;

import java.lang.ref.SoftReference;
import java.lang.reflect.Method;

/**
 * 持有 {@link Application}的实例
 */
public class ApplicationHolder {

    /**
     * Null until the first getApplication call; a reference cleared by the garbage collector also
     * triggers a fresh lookup.
     */
    public SoftReference<Application> applicationRef;

    public ApplicationHolder() {
        applicationRef = null;
    }

    public static ApplicationHolder getInstance() {
        return Holder.getInstance();
    }

    /**
     * 获取 Application 实例
     *
     * @return Application
     */
    public Application getApplication() {
        if (applicationRef == null || applicationRef.get() == null) {
            Application application = this.currentApplication();
            application = (application == null) ?
                    this.getInitialApplication() : application;
            // Even a null result is wrapped, so get() returns null and the lookup is retried on
            // the next call.
            applicationRef = new SoftReference<>(application);
        }

        return applicationRef.get();
    }

    /**
     * 内部类维护一个实例
     */
    public static final class Holder {
        public static final ApplicationHolder INSTANCE = new ApplicationHolder();

        public static ApplicationHolder getInstance() {
            return INSTANCE;
        }
    }

    public final Application getInitialApplication() {
        Application application = null;
        try {
            Class<?> clazz = Class.forName("android.app.AppGlobals");
            Method method = clazz.getMethod("getInitialApplication");
            application = (Application) method.invoke(null);
        } catch (Throwable err) {
        }

        return application;
    }

    public final Application currentApplication() {
        Application application = null;
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method method = activityThreadClass.getMethod("currentApplication");
            application = (Application) method.invoke(null);
        } catch (Throwable err) {
        }
        return application;
    }
}
