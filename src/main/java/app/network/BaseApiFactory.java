/*
 * Shared base for the Retrofit factories. The constructor prepares one lenient Gson, one OkHttp
 * builder with 20-second connect, read and write timeouts, and one Retrofit builder with the
 * RxJava3 call adapter and the scalars and Gson converters. createApi lets the subclass adjust
 * both builders, applies TlsClientConfigurator to the client builder, then sets the base URL and
 * creates the API interface. Both builders are reused by every createApi call, so a subclass's
 * changes to them persist across calls.
 */
package app.network;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import okhttp3.OkHttpClient;
import app.network.tls.TlsClientConfigurator;
import com.google.gson.Gson;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseApiFactory {

    private final Gson gson;

    private final OkHttpClient.Builder httpClientBuilder;

    private final Retrofit.Builder retrofitBuilder;

    protected abstract OkHttpClient.Builder configureClient(OkHttpClient.Builder clientBuilder);

    protected abstract Retrofit.Builder configureRetrofit(Retrofit.Builder retrofitBuilder);

    public BaseApiFactory() {
        Gson create = new com.google.gson.GsonBuilder()
                .setLenient()
                .create();

        this.gson = create;
        this.httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);
        // The scalars converter is added before Gson. Retrofit tries converters in order, so
        // String and primitive bodies go to scalars and everything else to Gson.
        this.retrofitBuilder = new Retrofit.Builder()
                .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(this.gson));
    }

    protected final <A> A createApi(Class<A> cls, String baseUrl) {
        Intrinsics.checkNotNullParameter(cls, "api");
        Intrinsics.checkNotNullParameter(baseUrl, "url");

        OkHttpClient.Builder clientBuilder = this.configureClient(this.httpClientBuilder);

        // Runs after configureClient on every call, against the same shared builder.
        new TlsClientConfigurator().configureClient(clientBuilder);

        Retrofit.Builder retrofitBuilder = this.retrofitBuilder;
        Intrinsics.checkNotNullExpressionValue(retrofitBuilder, "retrofitBuilder");

        Retrofit.Builder configuredRetrofit = this.configureRetrofit(retrofitBuilder);

        // Retrofit rejects a base URL whose path does not end in "/", so callers must pass one
        // that does.
        return configuredRetrofit
                .baseUrl(baseUrl)
                .client(clientBuilder.build())
                .build()
                .create(cls);
    }
}
