/*
 * Applies a new app language. setLocale returns a Completable whose action runs only on
 * subscription. The action first updates LocaleHelper with the context and the requested language.
 * It then sets that same language as the AppCompat application locale list.
 */
package app.remote;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import api.payload.SetLocaleRequest;

import app.api.bindings.LocaleBinding;

import app.util2.LocaleHelper;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

public final class LocaleRepository implements LocaleBinding {
    private final Context context;

    public LocaleRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    private static final void applyLocale(LocaleRepository repository, SetLocaleRequest request) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(request, "$request");
        // Compares the current looper with the main looper. Off the main thread the action throws
        // IllegalStateException, which fromAction delivers as onError, so the Completable must be
        // subscribed on the main thread.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            throw new IllegalStateException("Смена локали должна производиться на UI потоке!".toString());
        }
        LocaleHelper.INSTANCE.setLocale(repository.context, request.getLanguage());
        // The language value is read as a BCP 47 tag. For example, a value "en" gives a one-entry
        // list holding Locale "en".
        LocaleListCompat locales = LocaleListCompat.create(Locale.forLanguageTag(request.getLanguage().getValue()));
        Intrinsics.checkNotNullExpressionValue(locales, "create(...)");
        AppCompatDelegate.setApplicationLocales(locales);
    }

    @Override // app.api.bindings.LocaleBinding
    public Completable setLocale(SetLocaleRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        final LocaleRepository self = this;
        Completable result = Completable.fromAction(() -> applyLocale(self, request));
        Intrinsics.checkNotNullExpressionValue(result, "fromAction(...)");
        return result;
    }
}
