package app.util2;

import android.content.Context;

import app.locale.Language;

/**
 * Makes a language the app's language (see LocaleHelper).
 */
public final class LocaleApplier {
    public static final LocaleApplier INSTANCE = new LocaleApplier();

    private LocaleApplier() {
    }

    public final void applyLocale(Context context, Language language) {
        LocaleHelper.INSTANCE.setLocale(context, language);
    }
}
