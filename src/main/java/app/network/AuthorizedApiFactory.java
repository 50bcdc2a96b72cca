/*
 * Creates Retrofit clients for the authorized endpoints, each rooted at the urlProvider label plus
 * "/api/". configureClient adds the language interceptor, then the access-token interceptor, and
 * sets the authenticator. BaseApiFactory calls it from createApi for every API made. Each create
 * method is an alias of a get method, except createOperationsApi, which has no get counterpart.
 */
package app.network;

import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import api.AuthenticatorInterceptor;
import api.BankApi;
import api.OperationsApi;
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

    @Override
    protected OkHttpClient.Builder configureClient(OkHttpClient.Builder clientBuilder) {
        Intrinsics.checkNotNullParameter(clientBuilder, "clientBuilder");

        // The builder is shared by every createApi call of this instance, so without this check
        // each new API would add the interceptors again. Only the token interceptor is looked for;
        // finding it is taken to mean that all three were set.
        if (clientBuilder.interceptors().contains(this.accessTokenInterceptor)) {
            return clientBuilder;
        }
        // The language interceptor is added first, so OkHttp runs it before the access-token
        // interceptor on each request.
        return clientBuilder
                .addInterceptor(languageInterceptor)
                .addInterceptor(this.accessTokenInterceptor)
                .authenticator(this.authenticator);
    }

    @Override
    protected Retrofit.Builder configureRetrofit(Retrofit.Builder retrofitBuilder) {
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");

        return retrofitBuilder;
    }

    public final BankApi getMainApi() {
        // The label is read on every call, so a changed label takes effect for the next API
        // created. For example, label "x" gives base URL "x/api/", which ends in "/" as Retrofit
        // requires.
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


    public final BankApi createBankApi() {
        return getMainApi();
    }

    public final PushApi createPushApi() {
        return getSecondaryApi();
    }

    public final OperationsApi createOperationsApi() {
        String url = urlProvider.getLabel();

        return createApi(OperationsApi.class, url + "/api/");
    }
}
