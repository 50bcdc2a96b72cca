package app.di3;

import api.BankApi;
import app.api.bindings.SignedUpload;
import at.a_2;
import vs.d_2;
import vs.f_2;

/**
 * Supplies SignedUpload via ApiModule.provideSignedUploadApi. Each get() takes the current BankApi
 * from the provider and builds a new SignedUploadGateway.
 */
public final class SignedUploadProvider implements d_2<SignedUpload> {
    private final ApiModule module;

    private final a_2<BankApi> provider;

    public SignedUploadProvider(ApiModule module, a_2<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SignedUploadProvider create(ApiModule module, a_2<BankApi> provider) {
        return new SignedUploadProvider(module, provider);
    }

    public static SignedUpload provide(ApiModule module, BankApi api) {
        return f_2.d(module.provideSignedUploadApi(api));
    }

    @Override
    public SignedUpload get() {
        return provide(module, provider.get());
    }
}
