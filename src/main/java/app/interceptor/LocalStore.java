package app.interceptor;

import api.payload.GetLocaleRequest;

import app.api.bindings.GetAppLocaleDs;
import app.locale.Language;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the bank's server the app's language: every request gets an Accept-Language header with the
 * language currently applied to the app.
 */
public final class LocalStore implements Interceptor {
    private final GetAppLocaleDs languageRepository;

    public LocalStore(GetAppLocaleDs languageRepository) {
        Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
        this.languageRepository = languageRepository;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Language language = this.languageRepository.fetch(new GetLocaleRequest()).blockingGet();
        return chain.proceed(chain.request().newBuilder().header("Accept-Language", language.getValue()).build());
    }
}
