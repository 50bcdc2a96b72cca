package app.remote;

import api.BankApi;

public final class TagProvider implements vs.Factory<UploadService> {
    private final at.Provider<BankApi> apiProvider;

    public TagProvider(at.Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static TagProvider create(at.Provider<BankApi> provider) {
        return new TagProvider(provider);
    }

    public static UploadService newInstance(BankApi bankApi) {
        return new UploadService(bankApi);
    }

    /**
     * Every call wraps the provider's current API in a new UploadService; nothing is cached.
     */
    @Override
    public UploadService get() {
        return newInstance(this.apiProvider.get());
    }
}
