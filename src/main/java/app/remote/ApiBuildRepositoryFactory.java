package app.remote;

import api.BankApi;

import at.a_2;

import vs.d_2;

public final class ApiBuildRepositoryFactory implements d_2<ApiBuildRepository> {
    private final a_2<BankApi> apiProvider;

    public ApiBuildRepositoryFactory(a_2<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiBuildRepositoryFactory create(a_2<BankApi> provider) {
        return new ApiBuildRepositoryFactory(provider);
    }

    public static ApiBuildRepository newInstance(BankApi bankApi) {
        return new ApiBuildRepository(bankApi);
    }

    /**
     * Each call builds a new ApiBuildRepository from the BankApi apiProvider currently returns. No
     * instance is kept.
     */
    @Override
    public ApiBuildRepository get() {
        return newInstance(this.apiProvider.get());
    }
}
