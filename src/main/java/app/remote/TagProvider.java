/*
 * Dagger factory that builds an UploadService from a BankApi provider. The static create and
 * newInstance allow building one directly.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TagProvider implements Factory<UploadService> {
    private final Provider<BankApi> apiProvider;

    public TagProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static TagProvider create(Provider<BankApi> provider) {
        return new TagProvider(provider);
    }

    public static UploadService newInstance(BankApi bankApi) {
        return new UploadService(bankApi);
    }

    @Override
    public UploadService get() {
        // Each call asks the provider for the api and returns a new UploadService.
        return newInstance(this.apiProvider.get());
    }
}
