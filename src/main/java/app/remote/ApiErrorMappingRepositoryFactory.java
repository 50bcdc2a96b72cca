package app.remote;

import api.BankApi;

import at.a_2;

import vs.d_2;

public final class ApiErrorMappingRepositoryFactory implements d_2<ApiErrorMappingRepository> {
    private final a_2<BankApi> apiProvider;

    public ApiErrorMappingRepositoryFactory(a_2<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiErrorMappingRepositoryFactory create(a_2<BankApi> provider) {
        return new ApiErrorMappingRepositoryFactory(provider);
    }

    public static ApiErrorMappingRepository newInstance(BankApi bankApi) {
        return new ApiErrorMappingRepository(bankApi);
    }

    /**
     * Constructs a new ApiErrorMappingRepository per call, using the BankApi apiProvider returns
     * then. newInstance serves callers that already hold one.
     */
    @Override
    public ApiErrorMappingRepository get() {
        return newInstance(this.apiProvider.get());
    }
}
