package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds FileInfoRepository.
 */
public final class FileInfoRepositoryProvider implements Factory<FileInfoRepository> {
    private final Provider<BankApi> apiProvider;

    public FileInfoRepositoryProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static FileInfoRepositoryProvider of(Provider<BankApi> provider) {
        return new FileInfoRepositoryProvider(provider);
    }

    public static FileInfoRepository create(BankApi bankApi) {
        return new FileInfoRepository(bankApi);
    }

    @Override // javax.inject.Provider
    public FileInfoRepository get() {
        return create(this.apiProvider.get());
    }
}
