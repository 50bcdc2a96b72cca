package app.remote;

import api.BankApi;

public final class InfoProvider implements vs.Factory<DownloadInfoService> {
    private final at.Provider<BankApi> apiProvider;

    public InfoProvider(at.Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static InfoProvider create(at.Provider<BankApi> provider) {
        return new InfoProvider(provider);
    }

    public static DownloadInfoService newInstance(BankApi bankApi) {
        return new DownloadInfoService(bankApi);
    }

    /**
     * Creates a new DownloadInfoService for each get(), reading the API from the provider at call
     * time.
     */
    @Override
    public DownloadInfoService get() {
        return newInstance(this.apiProvider.get());
    }
}
