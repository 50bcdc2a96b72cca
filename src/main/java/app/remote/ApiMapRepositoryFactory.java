package app.remote;

import api.BankApi;

import at.a_2;

import vs.d_2;

public final class ApiMapRepositoryFactory implements d_2<ApiMapRepository> {
    private final a_2<BankApi> apiProvider;

    public ApiMapRepositoryFactory(a_2<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiMapRepositoryFactory create(a_2<BankApi> provider) {
        return new ApiMapRepositoryFactory(provider);
    }

    public static ApiMapRepository newInstance(BankApi bankApi) {
        return new ApiMapRepository(bankApi);
    }

    /**
     * Each call yields a new ApiMapRepository bound to the BankApi that apiProvider returns at
     * that moment.
     */
    @Override
    public ApiMapRepository get() {
        return newInstance(this.apiProvider.get());
    }
}
