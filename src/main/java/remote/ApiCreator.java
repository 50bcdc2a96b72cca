package remote;

import app.api.ApiConfig;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the Retrofit services of the API client for its configured base URL. The client's
 * requests are wrapped with it, so it also stands for the API client's network setup.
 */
public final class ApiCreator {
    private final ApiConfig config;
    private final Retrofit retrofit;

    public ApiCreator(ApiConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        this.retrofit = new Retrofit.Builder()
                .baseUrl(config.getApiBaseUrl())
                .client(new OkHttpClient.Builder().build())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public final ApiConfig getConfig() {
        return this.config;
    }

    public final <T> T create(Class<T> service) {
        Intrinsics.checkNotNullParameter(service, "service");
        return this.retrofit.create(service);
    }
}
