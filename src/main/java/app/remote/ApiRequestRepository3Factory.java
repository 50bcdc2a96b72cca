package app.remote;

import api.BankApi;

import at.a_2;

import vs.d_2;

public final class ApiRequestRepository3Factory implements d_2<ApiRequestRepository3> {
    private final a_2<BankApi> apiProvider;

    public ApiRequestRepository3Factory(a_2<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiRequestRepository3Factory create(a_2<BankApi> provider) {
        return new ApiRequestRepository3Factory(provider);
    }

    public static ApiRequestRepository3 newInstance(BankApi bankApi) {
        return new ApiRequestRepository3(bankApi);
    }

    /**
     * Builds a fresh ApiRequestRepository3 on every call. newInstance can be used directly when a
     * BankApi is already at hand.
     */
    @Override
    public ApiRequestRepository3 get() {
        return newInstance(this.apiProvider.get());
    }
}
