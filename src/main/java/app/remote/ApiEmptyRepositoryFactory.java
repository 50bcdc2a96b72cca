package app.remote;

import api.BankApi;

import at.a_2;

import vs.d_2;

public final class ApiEmptyRepositoryFactory implements d_2<ApiEmptyRepository> {
    private final a_2<BankApi> apiProvider;

    public ApiEmptyRepositoryFactory(a_2<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiEmptyRepositoryFactory create(a_2<BankApi> provider) {
        return new ApiEmptyRepositoryFactory(provider);
    }

    public static ApiEmptyRepository newInstance(BankApi bankApi) {
        return new ApiEmptyRepository(bankApi);
    }

    @Override
    public ApiEmptyRepository get() {
        // A new ApiEmptyRepository is created on every call from the BankApi apiProvider returns
        // at that time.
        return newInstance(this.apiProvider.get());
    }
}
