package app.remote;

import api.BankApi;

public final class ResourceProvider implements vs.Factory<DownloadUrlService> {
    private final at.Provider<BankApi> apiProvider;

    public ResourceProvider(at.Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ResourceProvider create(at.Provider<BankApi> provider) {
        return new ResourceProvider(provider);
    }

    /**
     * get() delegates here, so changing how DownloadUrlService is built only needs this method.
     */
    public static DownloadUrlService newInstance(BankApi bankApi) {
        return new DownloadUrlService(bankApi);
    }

    @Override
    public DownloadUrlService get() {
        return newInstance(this.apiProvider.get());
    }
}
