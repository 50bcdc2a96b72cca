package app.remote;

import api.BankApi;

import at.a_2;

import vs.d_2;

public final class ApiServiceFactory5 implements d_2<LocaleListLoader> {
    private final a_2<BankApi> apiProvider;

    public ApiServiceFactory5(a_2<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiServiceFactory5 create(a_2<BankApi> provider) {
        return new ApiServiceFactory5(provider);
    }

    public static LocaleListLoader newInstance(BankApi bankApi) {
        return new LocaleListLoader(bankApi);
    }

    /**
     * A new LocaleListLoader is constructed on each call, using whatever BankApi apiProvider
     * supplies at that time.
     */
    @Override
    public LocaleListLoader get() {
        return newInstance(this.apiProvider.get());
    }
}
