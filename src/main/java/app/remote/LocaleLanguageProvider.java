package app.remote;

import android.os.Build;

import bindings.LanguageRepository;

import java.util.Locale;

import app.locale.Language;

import api.payload.GetLocaleRequest;

import qt.o_2;

import ws.z_2;

public final class LocaleLanguageProvider implements LanguageRepository {
    /**
     * Only English is kept. Every other language maps to RU; for example, "de" yields RU.
     */
    private static final Language currentLanguage() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= 33) {
            locale = Locale.getDefault();
        } else {
            // below API 33 the first application locale from appcompat is used, if any
            locale = androidx.appcompat.app.g_2.o().c(0);
            if (locale == null) {
                locale = Locale.getDefault();
            }
        }
        String language = locale.getLanguage();
        Language english = Language.EN;
        return !o_2.a(language, english.getValue()) ? Language.RU : english;
    }

    @Override
    public z_2<Language> fetch(GetLocaleRequest request) {
        o_2.f(request, "request");
        // currentLanguage is handed over as a callable rather than called here, so the locale is
        // read only when that callable runs.
        z_2<Language> languageSingle = z_2.x(() -> currentLanguage());
        o_2.e(languageSingle, "fromCallable(...)");
        return languageSingle;
    }
}
