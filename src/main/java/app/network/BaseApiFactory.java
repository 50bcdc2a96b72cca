package app.network;

import Cu.y_2;
import Fu.k_2;
import Ut.z_2;
import app.network.tls.TlsClientConfigurator;
import com.google.gson.Gson;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses supply the two hooks. createApi always runs TlsClientConfigurator after
 * configureClient, so no subclass can leave it out.
 */
public abstract class BaseApiFactory {

    private final Gson gson;

    private final z_2.a_2 httpClientBuilder;

    private final y_2.b_2 retrofitBuilder;

    protected abstract z_2.a_2 configureClient(z_2.a_2 clientBuilder);

    protected abstract y_2.b_2 configureRetrofit(y_2.b_2 retrofitBuilder);

    public BaseApiFactory() {
        Gson create = new com.google.gson.e_2()
                .f()
                .b();

        this.gson = create;
        // All three timeouts start at 20 seconds for every API built through this class.
        this.httpClientBuilder = new z_2.a_2()
                .g(20, TimeUnit.SECONDS)
                .O(20, TimeUnit.SECONDS)
                .Q(20, TimeUnit.SECONDS);
        this.retrofitBuilder = new y_2.b_2()
                .a(Du.h_2.d())
                .b(k_2.f())
                .b(Eu.a_2.g(this.gson));
    }

    /**
     * Both cls and baseUrl must be non-null. Steps run in this order: client hook, TLS setup, then
     * Retrofit hook.
     */
    protected final <A> A createApi(Class<A> cls, String baseUrl) {
        Intrinsics.checkNotNullParameter(cls, "api");
        Intrinsics.checkNotNullParameter(baseUrl, "url");

        z_2.a_2 clientBuilder = this.configureClient(this.httpClientBuilder);

        // This comes after configureClient so the subclass hook cannot replace or skip it.
        new TlsClientConfigurator().configureClient(clientBuilder);

        y_2.b_2 retrofitBuilder = this.retrofitBuilder;
        Intrinsics.checkNotNullExpressionValue(retrofitBuilder, "retrofitBuilder");

        y_2.b_2 configuredRetrofit = this.configureRetrofit(retrofitBuilder);

        return configuredRetrofit
                .d(baseUrl)
                .g(clientBuilder.c())
                .e()
                .b(cls);
    }
}
