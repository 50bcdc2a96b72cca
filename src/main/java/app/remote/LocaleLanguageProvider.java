/*
 * Reports the app's current language as a Language value: EN when the locale's language equals
 * Language.EN's value, RU for every other locale. fetch wraps the lookup in Single.fromCallable,
 * so the locale is read on each subscription rather than when fetch is called. The request's
 * content is never used.
 */
package app.remote;

import android.os.Build;

import bindings.LanguageRepository;

import java.util.Locale;

import app.locale.Language;

import api.payload.GetLocaleRequest;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;
import androidx.appcompat.app.AppCompatDelegate;

public final class LocaleLanguageProvider implements LanguageRepository {
    private static final Language currentLanguage() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 (TIRAMISU) on, the default locale is used directly, with no appcompat
            // lookup.
            locale = Locale.getDefault();
        } else {
            // below API 33 the first application locale from appcompat is used, if any
            locale = AppCompatDelegate.getApplicationLocales().get(0);
            if (locale == null) {
                locale = Locale.getDefault();
            }
        }
        String language = locale.getLanguage();
        Language english = Language.EN;
        // The comparison is an exact string match on the language code, so, for example, a German
        // locale gives RU because only EN's own value maps to EN.
        return !Intrinsics.areEqual(language, english.getValue()) ? Language.RU : english;
    }

    @Override
    public Single<Language> fetch(GetLocaleRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // A failure inside currentLanguage reaches the subscriber as an error instead of being
        // thrown from fetch.
        Single<Language> languageSingle = Single.fromCallable(() -> currentLanguage());
        Intrinsics.checkNotNullExpressionValue(languageSingle, "fromCallable(...)");
        return languageSingle;
    }
}
