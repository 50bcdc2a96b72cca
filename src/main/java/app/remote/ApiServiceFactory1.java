package app.remote;

import api.BankApi;

import at.a_2;

import vs.d_2;

public final class ApiServiceFactory1 implements d_2<TimestampLoader> {
    private final a_2<BankApi> apiProvider;

    public ApiServiceFactory1(a_2<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiServiceFactory1 create(a_2<BankApi> provider) {
        return new ApiServiceFactory1(provider);
    }

    public static TimestampLoader newInstance(BankApi bankApi) {
        return new TimestampLoader(bankApi);
    }

    /**
     * Each call builds a new TimestampLoader from the BankApi that apiProvider returns at that
     * moment, and nothing is reused.
     */
    @Override
    public TimestampLoader get() {
        return newInstance(this.apiProvider.get());
    }
}
