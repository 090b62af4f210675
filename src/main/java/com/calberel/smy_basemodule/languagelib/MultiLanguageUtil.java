/*
 * Both entry points read the saved choice through getSavedLocale and do nothing when it maps to no
 * locale, so the system language stays in effect. init rewrites the configuration of the given
 * context's own resources in place. attachBaseContext leaves the passed context untouched and
 * returns a new context built from a copy of its configuration with the locale set.
 */
package com.calberel.smy_basemodule.languagelib;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.calberel.smy_basemodule.mmkv.LanguageMMKV;

import java.util.Locale;

/**
 * Applies the language saved in LanguageMMKV (0 follows the system, 1 English, 2 Chinese, as
 * BaseViewModel.getCommonParams reads it) to the application and to each screen's context.
 */
public class MultiLanguageUtil {

    private MultiLanguageUtil() {
    }

    public static void init(Context context) {
        Locale locale = getSavedLocale();
        if (locale == null) {
            return;
        }
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public static Context attachBaseContext(Context context) {
        Locale locale = getSavedLocale();
        if (locale == null) {
            return context;
        }
        // Copying the configuration keeps the source context's resources unchanged, so only the
        // returned context shows the saved language.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    private static Locale getSavedLocale() {
        switch (LanguageMMKV.get().getLanguageType()) {
            case 1:
                return Locale.ENGLISH;
            case 2:
                return Locale.SIMPLIFIED_CHINESE;
            // Any value other than 1 or 2, including 0, gives null, which both callers treat as
            // keeping the system language.
            default:
                return null;
        }
    }
}
