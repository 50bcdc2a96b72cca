/*
 * Dagger factory for TagRepository. get pulls a BankApi from the wrapped provider on each call and
 * builds a new repository through create; of only wraps the provider.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TagRepositoryProvider implements Factory<TagRepository> {
    private final Provider<BankApi> apiProvider;

    public TagRepositoryProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static TagRepositoryProvider of(Provider<BankApi> provider) {
        return new TagRepositoryProvider(provider);
    }

    public static TagRepository create(BankApi bankApi) {
        return new TagRepository(bankApi);
    }

    @Override // javax.inject.Provider
    public TagRepository get() {
        return create(this.apiProvider.get());
    }
}
