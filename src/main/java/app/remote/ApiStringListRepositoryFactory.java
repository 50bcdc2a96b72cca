package app.remote;

import api.BankApi;

import at.a_2;

import vs.d_2;

public final class ApiStringListRepositoryFactory implements d_2<ApiStringListRepository> {
    private final a_2<BankApi> apiProvider;

    public ApiStringListRepositoryFactory(a_2<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiStringListRepositoryFactory create(a_2<BankApi> provider) {
        return new ApiStringListRepositoryFactory(provider);
    }

    public static ApiStringListRepository newInstance(BankApi bankApi) {
        return new ApiStringListRepository(bankApi);
    }

    @Override
    public ApiStringListRepository get() {
        return newInstance(this.apiProvider.get());
    }
}
