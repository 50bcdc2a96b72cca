/*
 * Dagger factory that produces CompletableDeleter instances backed by the BankApi from its
 * Provider.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CompletableDeleterFactory implements Factory<CompletableDeleter> {
    private final Provider<BankApi> provider;

    public CompletableDeleterFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static CompletableDeleterFactory create(Provider<BankApi> provider) {
        return new CompletableDeleterFactory(provider);
    }

    public static CompletableDeleter newInstance(BankApi bankApi) {
        return new CompletableDeleter(bankApi);
    }

    @Override
    public CompletableDeleter get() {
        // Each get() resolves the provider anew and wraps the result in a new CompletableDeleter;
        // nothing is cached here.
        return newInstance(this.provider.get());
    }
}
