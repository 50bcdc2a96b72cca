package app.remote;

import api.BankApi;

import at.a_2;

import vs.d_2;

public final class ApiFactory4Factory implements d_2<ApiIdRepository> {
    private final a_2<BankApi> apiProvider;

    public ApiFactory4Factory(a_2<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiFactory4Factory create(a_2<BankApi> provider) {
        return new ApiFactory4Factory(provider);
    }

    public static ApiIdRepository newInstance(BankApi bankApi) {
        return new ApiIdRepository(bankApi);
    }

    /**
     * Every call returns a new ApiIdRepository built from the BankApi currently supplied by
     * apiProvider.
     */
    @Override
    public ApiIdRepository get() {
        return newInstance(this.apiProvider.get());
    }
}
