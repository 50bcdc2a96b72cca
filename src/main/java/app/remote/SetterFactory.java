/*
 * Dagger factory that builds CompletableSetter instances from the BankApi its Provider supplies.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SetterFactory implements Factory<CompletableSetter> {
    private final Provider<BankApi> provider;

    public SetterFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static SetterFactory create(Provider<BankApi> provider) {
        return new SetterFactory(provider);
    }

    public static CompletableSetter newInstance(BankApi bankApi) {
        return new CompletableSetter(bankApi);
    }

    @Override
    public CompletableSetter get() {
        // Every call yields a new CompletableSetter holding the provider's current BankApi.
        return newInstance(this.provider.get());
    }
}
