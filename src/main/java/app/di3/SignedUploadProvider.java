/*
 * Factory for SignedUpload. Every get() resolves a BankApi and, through provide, calls
 * ApiModule.provideSignedUploadApi, which returns a new SignedUploadGateway that is not
 * registered. A null result throws in checkNotNullFromProvides.
 */
package app.di3;

import api.BankApi;
import app.api.bindings.SignedUpload;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignedUploadProvider implements Factory<SignedUpload> {
    private final ApiModule module;

    private final Provider<BankApi> provider;

    public SignedUploadProvider(ApiModule module, Provider<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SignedUploadProvider create(ApiModule module, Provider<BankApi> provider) {
        return new SignedUploadProvider(module, provider);
    }

    public static SignedUpload provide(ApiModule module, BankApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideSignedUploadApi(api));
    }

    @Override
    public SignedUpload get() {
        return provide(module, provider.get());
    }
}
