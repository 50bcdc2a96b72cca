/*
 * Gives the app's display language as an RxJava Single read from LocaleHelper.
 */
package app.interactor;

import android.content.Context;

import app.locale.Language;
import app.util2.LocaleHelper;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * The language the app is shown in (see LocaleHelper), for requests that must follow it.
 */
public final class AppLocaleInteractor {
    private final Context context;

    public AppLocaleInteractor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Single<Language> getAppLocale() {
        // fromCallable defers the read to subscription time, so each subscriber gets the language
        // current at that moment.
        Single<Language> single = Single.fromCallable(() -> LocaleHelper.INSTANCE.getLanguage(this.context));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable(...)");
        return single;
    }

    public final Single<Language> observeLanguage() {
        // Returns the same one-shot Single, which emits once rather than following later changes.
        return getAppLocale();
    }
}
