package app.di3;

import api.BankApi;
import app.api.bindings.ItemRepository;
import at.a_2;
import vs.d_2;
import vs.f_2;

/**
 * Each get() makes ApiModule.provideContactApi build and register another CachedItemRepository.
 * The module's clearable list grows with every call.
 */
public final class ItemRepositoryProvider implements d_2<ItemRepository> {
    private final ApiModule module;

    private final a_2<BankApi> provider;

    public ItemRepositoryProvider(ApiModule module, a_2<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ItemRepository provide(ApiModule module, BankApi api) {
        return f_2.d(module.provideContactApi(api));
    }

    public static ItemRepositoryProvider create(ApiModule module, a_2<BankApi> provider) {
        return new ItemRepositoryProvider(module, provider);
    }

    @Override
    public ItemRepository get() {
        return provide(module, provider.get());
    }
}
