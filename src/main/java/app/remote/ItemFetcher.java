/*
 * Sends the request's body to BankApi.saveCertIssueSettings and returns the CertIssueSettings that
 * call emits.
 */
package app.remote;

import api.BankApi;
import api.payload.EmployeeCertIssueSettingsRequest;
import api.response.CertIssueSettings;
import app.api.bindings.CertIssueSettingsSource;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ItemFetcher implements CertIssueSettingsSource {
    private final BankApi api;

    public ItemFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.CertIssueSettingsSource
    public Single<CertIssueSettings> fetchItem(EmployeeCertIssueSettingsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The interface method is fetchItem, but the API call made is saveCertIssueSettings, with
        // the body forwarded unchanged.
        return this.api.saveCertIssueSettings(request.getBody());
    }
}
