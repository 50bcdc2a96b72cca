/*
 * Builds the MobileClientsApi and EnvironmentApi clients at the urlProvider label plus "/api/".
 * Neither hook changes its builder, so no interceptor or authenticator is added here. Each create
 * method is an alias of the matching get method.
 */
package app.network;

import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import api.EnvironmentApi;
import api.MobileClientsApi;
import app.graph.Labelled;
import kotlin.jvm.internal.Intrinsics;

public final class PublicApiFactory extends BaseApiFactory {

    private final Labelled urlProvider;

    public PublicApiFactory(Labelled urlProvider) {

        Intrinsics.checkNotNullParameter(urlProvider, "urlProvider");

        this.urlProvider = urlProvider;
    }

    @Override
    protected OkHttpClient.Builder configureClient(OkHttpClient.Builder clientBuilder) {
        Intrinsics.checkNotNullParameter(clientBuilder, "clientBuilder");

        return clientBuilder;
    }

    @Override
    protected Retrofit.Builder configureRetrofit(Retrofit.Builder retrofitBuilder) {
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");

        return retrofitBuilder;
    }

    public final MobileClientsApi getPublicApi() {

        // Read on each call, so label "x" gives base URL "x/api/".
        String url = urlProvider.getLabel();

        return createApi(MobileClientsApi.class, url + "/api/");
    }

    public final EnvironmentApi getPublicAltApi() {

        String url = urlProvider.getLabel();

        return createApi(EnvironmentApi.class, url + "/api/");
    }

    public final MobileClientsApi createMobileClientsApi() {
        return getPublicApi();
    }

    public final EnvironmentApi createEnvironmentApi() {
        return getPublicAltApi();
    }
}
