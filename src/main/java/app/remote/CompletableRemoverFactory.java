/*
 * Dagger factory that builds CompletableRemover instances from the BankApi its Provider supplies.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CompletableRemoverFactory implements Factory<CompletableRemover> {
    private final Provider<BankApi> provider;

    public CompletableRemoverFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static CompletableRemoverFactory create(Provider<BankApi> provider) {
        return new CompletableRemoverFactory(provider);
    }

    public static CompletableRemover newInstance(BankApi bankApi) {
        return new CompletableRemover(bankApi);
    }

    @Override
    public CompletableRemover get() {
        // Every call pulls a BankApi from the provider and returns a brand-new CompletableRemover
        // around it.
        return newInstance(this.provider.get());
    }
}
