/*
 * Persists the language choice under one key; setLocale also applies it to the JVM default locale
 * and to the given context's resources.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import app.locale.Language;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's language: kept in the app's preferences, and applied to the default locale and the
 * context's resources.
 */
public final class LocaleHelper {
    public static final LocaleHelper INSTANCE = new LocaleHelper();
    private static final String PREFERENCES_NAME = "com.melrinia.mobile.locale";
    private static final String LANGUAGE_KEY = "LANGUAGE";

    private LocaleHelper() {
    }

    /**
     * Goes through the application context, so every caller reaches the same preferences file
     * whatever context it passes.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The chosen language; Russian until one is chosen.
     */
    public final Language getLanguage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A missing key gives null; when no Language value equals the stored string, the loop ends
        // and RU is returned.
        String value = preferences(context).getString(LANGUAGE_KEY, null);
        for (Language language : Language.values()) {
            if (Intrinsics.areEqual(language.getValue(), value)) {
                return language;
            }
        }
        return Language.RU;
    }

    public final void setLocale(Context context, Language language) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(language, "language");
        // apply() writes to disk later, but the in-memory preferences change at once, so an
        // immediate getLanguage sees the new choice.
        preferences(context).edit().putString(LANGUAGE_KEY, language.getValue()).apply();
        Locale locale = Locale.forLanguageTag(language.getValue());
        Locale.setDefault(locale);
        // The copy keeps every other setting of the current configuration; only its locale is
        // replaced.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}
