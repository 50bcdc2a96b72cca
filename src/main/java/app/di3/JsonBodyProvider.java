package app.di3;

import api.BankApi;
import app.api.bindings.JsonBody;
import at.a_2;
import vs.d_2;
import vs.f_2;

/**
 * Supplies JsonBody through ApiModule.provideArchiveApi, which builds a new JsonBodyGateway per
 * call. get() keeps no reference to earlier results.
 */
public final class JsonBodyProvider implements d_2<JsonBody> {
    private final ApiModule module;

    private final a_2<BankApi> provider;

    public JsonBodyProvider(ApiModule module, a_2<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static JsonBodyProvider create(ApiModule module, a_2<BankApi> provider) {
        return new JsonBodyProvider(module, provider);
    }

    public static JsonBody provide(ApiModule module, BankApi api) {
        return f_2.d(module.provideArchiveApi(api));
    }

    @Override
    public JsonBody get() {
        return provide(module, provider.get());
    }
}
