package app.network;

import Cu.y_2;
import Ut.z_2;
import api.BankApi;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both hooks return the builders unchanged. Callers pass the host on each call.
 */
public final class SimpleApiFactory extends BaseApiFactory {

    @Override
    protected z_2.a_2 configureClient(z_2.a_2 clientBuilder) {
        Intrinsics.checkNotNullParameter(clientBuilder, "clientBuilder");

        return clientBuilder;
    }

    @Override
    protected y_2.b_2 configureRetrofit(y_2.b_2 retrofitBuilder) {
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");

        return retrofitBuilder;
    }

    /**
     * url "x" becomes base URL "x/api/".
     */
    public final BankApi getApi(String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        return createApi(BankApi.class, url + "/api/");
    }

}
