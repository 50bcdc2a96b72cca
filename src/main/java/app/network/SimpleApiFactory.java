/*
 * Builds a BankApi for whatever URL the caller passes, appending "/api/", so getApi("x") targets
 * "x/api/". Neither hook changes its builder, so no interceptors are added.
 */
package app.network;

import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import api.BankApi;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleApiFactory extends BaseApiFactory {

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

    public final BankApi getApi(String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        return createApi(BankApi.class, url + "/api/");
    }

}
