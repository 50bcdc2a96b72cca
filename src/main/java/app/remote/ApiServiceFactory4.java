package app.remote;

import api.BankApi;

import at.a_2;

import vs.d_2;

public final class ApiServiceFactory4 implements d_2<ReportLoader> {
    private final a_2<BankApi> apiProvider;

    public ApiServiceFactory4(a_2<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiServiceFactory4 create(a_2<BankApi> provider) {
        return new ApiServiceFactory4(provider);
    }

    public static ReportLoader newInstance(BankApi bankApi) {
        return new ReportLoader(bankApi);
    }

    /**
     * Every call creates a fresh ReportLoader around the BankApi currently returned by
     * apiProvider. No instance is kept between calls.
     */
    @Override
    public ReportLoader get() {
        return newInstance(this.apiProvider.get());
    }
}
