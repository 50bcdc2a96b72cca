/*
 * Factory for JsonBody. get() reads the BankApi from the provider on every call, and provide
 * forwards it to ApiModule.provideArchiveApi, which returns a new, unregistered JsonBodyGateway.
 * checkNotNullFromProvides throws on a null result.
 */
package app.di3;

import api.BankApi;
import app.api.bindings.JsonBody;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JsonBodyProvider implements Factory<JsonBody> {
    private final ApiModule module;

    private final Provider<BankApi> provider;

    public JsonBodyProvider(ApiModule module, Provider<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static JsonBodyProvider create(ApiModule module, Provider<BankApi> provider) {
        return new JsonBodyProvider(module, provider);
    }

    public static JsonBody provide(ApiModule module, BankApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideArchiveApi(api));
    }

    @Override
    public JsonBody get() {
        return provide(module, provider.get());
    }
}
