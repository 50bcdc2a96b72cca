package app.network;

import Cu.y_2;
import Ut.z_2;
import api.AuthenticatorInterceptor;
import api.BankApi;
import api.PushApi;
import api.VskApi;
import app.graph.Labelled;
import app.interceptor.AuthResolver;
import app.interceptor.LocalStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Фабрика для создания различных клиентов Retrofit
 */
public final class AuthorizedApiFactory extends BaseApiFactory {

    private final Labelled urlProvider;

    private final AuthResolver accessTokenInterceptor;

    private final AuthenticatorInterceptor authenticator;

    private final LocalStore languageInterceptor;

    public AuthorizedApiFactory(Labelled urlProvider,
                                      AuthResolver accessTokenInterceptor,
                                      AuthenticatorInterceptor authenticator,
                                      LocalStore languageInterceptor) {

        Intrinsics.checkNotNullParameter(urlProvider, "urlProvider");
        Intrinsics.checkNotNullParameter(accessTokenInterceptor, "accessTokenInterceptor");
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        Intrinsics.checkNotNullParameter(languageInterceptor, "languageInterceptor");

        this.urlProvider = urlProvider;
        this.accessTokenInterceptor = accessTokenInterceptor;
        this.authenticator = authenticator;
        this.languageInterceptor = languageInterceptor;
    }

    /**
     * Interceptors are added in this order: language first, then access token. The authenticator
     * is set last.
     */
    @Override
    protected z_2.a_2 configureClient(z_2.a_2 clientBuilder) {
        Intrinsics.checkNotNullParameter(clientBuilder, "clientBuilder");

        return clientBuilder
                .a(languageInterceptor)
                .a(this.accessTokenInterceptor)
                .b(this.authenticator);
    }

    @Override
    protected y_2.b_2 configureRetrofit(y_2.b_2 retrofitBuilder) {
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");

        return retrofitBuilder;
    }

    /**
     * All three getters read the label on each call and append "/api/", so label "x" yields
     * "x/api/". A changed label is seen by the next getter call.
     */
    public final BankApi getMainApi() {
        String url = urlProvider.getLabel();

        return createApi(BankApi.class, url + "/api/");
    }

    public final PushApi getSecondaryApi() {
        String url = urlProvider.getLabel();

        return createApi(PushApi.class, url + "/api/");
    }

    public final VskApi getTertiaryApi() {
        String url = urlProvider.getLabel();

        return createApi(VskApi.class, url + "/api/");
    }

}
