/*
 * Chooses the app language and applies it to resources, contexts and activities. The chosen code
 * is read from WeakProtectVertically_2 under KEY_SAVE_LANGUAGE. When nothing is saved, the code
 * from resolveDefaultLanguage is used. The code is turned into a Locale, with the two Chinese
 * codes mapped to fixed locales. createLocalizedContext and updateResources apply that Locale.
 * startActivityInLanguage saves a new code and restarts the task, and recreateIfLanguageChanged
 * recreates an activity when a code differs from the saved one.
 */
package com.bribeza.base.localization;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;

import com.bribeza.base.app.TelleRix_2;
import com.bribeza.networklibrary.common.util.DeviceInfo;

import java.util.Locale;

public class LocaleHelper {

    /**
     * True on API 17 and above, where layout-direction APIs and createConfigurationContext exist.
     */
    public static boolean supportsRtl() {
        final int sdkInt = Build.VERSION.SDK_INT;
        return sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void applyRtl(final Activity activity) {
        if (supportsRtl()) {
            final int directionFromResource = activity.getResources().getConfiguration()
                    .getLayoutDirection();
            final View window = activity.getWindow().getDecorView();
            final int directionFromView = window.getLayoutDirection();
            // Syncs the decor view only when it disagrees with the resources, e.g. an Arabic
            // configuration reporting RTL while the view is still LTR.
            if (directionFromResource != directionFromView) {
                window.setLayoutDirection(directionFromResource);
            }
        }
    }

    private static boolean isCurrentLanguage(final String language) {
        final String currentLanguage = getSavedLanguage();
        return TextUtils.equals(language, currentLanguage);
    }

    public static void recreateIfLanguageChanged(final Activity activity,
            final String language) {
        // Below API 17 nothing is ever recreated.
        if (supportsRtl()) {
            final boolean isCurrentLanguage = isCurrentLanguage(language);
            if (!isCurrentLanguage) {
                // new Handler() binds to the calling thread's looper, so this must run on a looper
                // thread; posting delays recreation until the current call has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        activity.recreate();
                    }
                });
            }
        }
    }

    private static String resolveDefaultLanguage() {
        TelleRix_2 application = TelleRix_2.INSTANCE;
        String language = DeviceInfo.getLanguage(application.NodeSensorTransformed());
        // Only "zh" is split further. A locale string of "TW_zh" selects traditional Chinese and
        // anything else selects simplified. Every other value passes through unchanged.
        if (language.equals("zh")) {
            String local = DeviceInfo.getLocaleString(application.NodeSensorTransformed());
            if (local.equals("TW_zh")) {
                language = LanguageConstants.LANG_TRADITIONAL_CHINESE;
            } else {
                language = LanguageConstants.LANG_SIMPLIFIED_CHINESE;
            }
        }
        return language;
    }

    public static String getSavedLanguage() {
        // The default is computed on every call, even when a saved code exists, because it is
        // evaluated before the lookup.
        return DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.NikeCosmicCollapsed(LanguageConstants.KEY_SAVE_LANGUAGE, resolveDefaultLanguage());
    }

    public static Resources updateResources(Context context) {
        Resources res = context.getResources();
        // Works on a copy, then pushes it into res with updateConfiguration, so the returned
        // Resources object is itself changed.
        Configuration configuration = new Configuration(res.getConfiguration());
        Locale locale = getLocale();
        configuration.locale = locale;
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return res;
    }

    private static void saveLanguage(String language) {
        DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.PinchObservePlayback(LanguageConstants.KEY_SAVE_LANGUAGE, language);
    }

    public static Locale getLocale() {
        String language = DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.NikeCosmicCollapsed(LanguageConstants.KEY_SAVE_LANGUAGE, resolveDefaultLanguage());
        // An empty saved code falls back to the system locale rather than building a Locale from
        // it.
        if (TextUtils.isEmpty(language)) {
            return Resources.getSystem().getConfiguration().locale;
        } else {
            //这边单独处理两种中文格式
            if (LanguageConstants.LANG_TRADITIONAL_CHINESE.equals(language)) {
                return Locale.TAIWAN;
            }

            if (LanguageConstants.LANG_SIMPLIFIED_CHINESE.equals(language)) {
                return Locale.CHINA;
            }
            // Any other code becomes a language-only locale, e.g. "es" gives Locale("es") with no
            // country.
            return new Locale(language);
        }
    }

    public static Context createLocalizedContext(Context context) {
        if (!supportsRtl()) {
            return context;
        }
        String language = getSavedLanguage();
        Locale locale = new Locale(language);
        if (LanguageConstants.LANG_TRADITIONAL_CHINESE.equals(language)) {
            locale = Locale.TAIWAN;
        }

        if (LanguageConstants.LANG_SIMPLIFIED_CHINESE.equals(language)) {
            locale = Locale.CHINA;
        }


        // Unlike updateResources, no copy is made, so setLocale acts on the object
        // getConfiguration returned before the new context is derived.
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Direction follows the locale, e.g. "ar" yields right-to-left.
        configuration.setLayoutDirection(configuration.locale);
        // Also sets the process default locale, so Locale-dependent formatting elsewhere follows
        // the choice.
        Locale.setDefault(locale);

        // LocaleList exists only from API 24; earlier devices rely on Locale.setDefault alone.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList locales = new LocaleList(locale);
            LocaleList.setDefault(locales);
        }
        return context.createConfigurationContext(configuration);
    }

    public static void startActivityInLanguage(Activity activity, String language, Intent intent) {
        if (TextUtils.isEmpty(language)) {
            language = resolveDefaultLanguage();
        }

        boolean isCurrentLanguage = isCurrentLanguage(language);

        // Does nothing when the code equals the saved one; otherwise it saves first, so the
        // restarted activities read the new code when they build their contexts.
        if (!isCurrentLanguage) {
            saveLanguage(language);
            // These flags clear the whole task, so every activity is rebuilt in the new language
            // rather than only the started one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }
}
