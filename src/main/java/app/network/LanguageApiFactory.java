package app.network;

import Cu.y_2;
import Ut.z_2;
import api.AuthApi;
import app.graph.Labelled;
import app.interceptor.LocalStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds only the language interceptor. The label is used as the base URL as is, with no "/api/"
 * appended.
 */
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
    protected z_2.a_2 configureClient(z_2.a_2 clientBuilder) {
        Intrinsics.checkNotNullParameter(clientBuilder, "clientBuilder");

        return clientBuilder
                .a(this.languageInterceptor);
    }

    @Override
    protected y_2.b_2 configureRetrofit(y_2.b_2 retrofitBuilder) {
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");

        return retrofitBuilder;
    }

    /**
     * Reads the label on every call and hands it to createApi unchanged.
     */
    public final AuthApi getLanguageApi() {

        return createApi(AuthApi.class, urlProvider.getLabel());
    }
}
