/*
 * Dagger factory that builds a ProfileHandler from a BankApi provider, with the static create and
 * newInstance as direct ways in.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentProvider implements Factory<ProfileHandler> {
    private final Provider<BankApi> apiProvider;

    public CommentProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static CommentProvider create(Provider<BankApi> provider) {
        return new CommentProvider(provider);
    }

    public static ProfileHandler newInstance(BankApi bankApi) {
        return new ProfileHandler(bankApi);
    }

    @Override
    public ProfileHandler get() {
        // The api is asked for on every call, so each get yields a new ProfileHandler.
        return newInstance(this.apiProvider.get());
    }
}
