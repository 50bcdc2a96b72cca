/*
 * Exposes one fetch of certificate issue settings under three names; execute and call pass the
 * request unchanged to fetchItem, so an implementation supplies only fetchItem.
 */
package app.api.bindings;

import api.payload.EmployeeCertIssueSettingsRequest;
import api.response.CertIssueSettings;
import io.reactivex.rxjava3.core.Single;

/**
 * fetchItem asks the bank for CertIssueSettings with an EmployeeCertIssueSettingsRequest.
 */
public interface CertIssueSettingsSource {
    Single<CertIssueSettings> fetchItem(EmployeeCertIssueSettingsRequest request);

    default Single<CertIssueSettings> execute(EmployeeCertIssueSettingsRequest request) {
        return fetchItem(request);
    }

    default Single<CertIssueSettings> call(EmployeeCertIssueSettingsRequest request) {
        return fetchItem(request);
    }
}
