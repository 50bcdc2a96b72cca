package app.remote;

import api.BankApi;

import at.a_2;

import vs.d_2;

public final class ApiCountFactory implements d_2<ApiCountRepository> {
    private final a_2<BankApi> apiProvider;

    public ApiCountFactory(a_2<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiCountFactory create(a_2<BankApi> provider) {
        return new ApiCountFactory(provider);
    }

    public static ApiCountRepository newInstance(BankApi bankApi) {
        return new ApiCountRepository(bankApi);
    }

    /**
     * Creates a separate ApiCountRepository on each call from apiProvider's BankApi at that
     * moment. Instances are not cached.
     */
    @Override
    public ApiCountRepository get() {
        return newInstance(this.apiProvider.get());
    }
}
