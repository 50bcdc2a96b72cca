/*
 * Serves loadVersion by returning BankApi.getConfirmSessionId unchanged. The request is only
 * null-checked, none of its fields are read, and the reply string is not parsed.
 */
package app.remote;

import api.BankApi;
import api.payload.VersionRequest;
import app.api.bindings.VersionBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class VersionProvider implements VersionBinding {
    private final BankApi api;

    public VersionProvider(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.VersionBinding
    public Single<String> loadVersion(VersionRequest versionRequest) {
        Intrinsics.checkNotNullParameter(versionRequest, "request");
        return this.api.getConfirmSessionId();
    }
}
