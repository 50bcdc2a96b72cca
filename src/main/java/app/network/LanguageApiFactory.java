/*
 * Builds the AuthApi client, whose requests get only the language interceptor. Unlike the other
 * factories, the base URL is the urlProvider label itself, with no "/api/" appended. createAuthApi
 * is an alias of getLanguageApi.
 */
package app.network;

import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import api.AuthApi;
import app.graph.Labelled;
import app.interceptor.LocalStore;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageApiFactory extends BaseApiFactory {

    private final Labelled urlProvider;

    private final LocalStore languageInterceptor;

    public LanguageApiFactory(Labelled urlProvider,
                              LocalStore languageInterceptor) {

        Intrinsics.checkNotNullParameter(urlProvider, "urlProvider");
        Intrinsics.checkNotNullParameter(languageInterceptor, "languageInterceptor");

        this.urlProvider = urlProvider;
        this.languageInterceptor = languageInterceptor;
    }

    @Override
    protected OkHttpClient.Builder configureClient(OkHttpClient.Builder clientBuilder) {
        Intrinsics.checkNotNullParameter(clientBuilder, "clientBuilder");

        // The builder is reused by each createApi call, so this check keeps later APIs from adding
        // the interceptor again.
        if (clientBuilder.interceptors().contains(this.languageInterceptor)) {
            return clientBuilder;
        }
        return clientBuilder
                .addInterceptor(this.languageInterceptor);
    }

    @Override
    protected Retrofit.Builder configureRetrofit(Retrofit.Builder retrofitBuilder) {
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");

        return retrofitBuilder;
    }

    public final AuthApi getLanguageApi() {

        // Nothing is appended, so the label's path must itself end in "/" for Retrofit to accept
        // it.
        return createApi(AuthApi.class, urlProvider.getLabel());
    }

    public final AuthApi createAuthApi() {
        return getLanguageApi();
    }
}
