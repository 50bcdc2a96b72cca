/*
 * Factory for ItemRepository. get() resolves the BankApi and calls ApiModule.provideContactApi
 * through provide. That method builds a CachedItemRepository with its own MemoryCache and
 * registers it, so each get() adds one more entry to the module's list.
 */
package app.di3;

import api.BankApi;
import app.api.bindings.ItemRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemRepositoryProvider implements Factory<ItemRepository> {
    private final ApiModule module;

    private final Provider<BankApi> provider;

    public ItemRepositoryProvider(ApiModule module, Provider<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ItemRepository provide(ApiModule module, BankApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideContactApi(api));
    }

    public static ItemRepositoryProvider create(ApiModule module, Provider<BankApi> provider) {
        return new ItemRepositoryProvider(module, provider);
    }

    @Override
    public ItemRepository get() {
        return provide(module, provider.get());
    }
}
