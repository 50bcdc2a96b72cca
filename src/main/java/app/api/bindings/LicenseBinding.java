package app.api.bindings;

import api.payload.IndicatorLicenseRequest;
import api.payload.LicenseRequest;
import api.response.LicenseIndicator;
import io.reactivex.rxjava3.core.Single;

/**
 * execute asks the bank for LicenseIndicator with a LicenseRequest.
 */
public interface LicenseBinding {
    Single<LicenseIndicator> execute(LicenseRequest request);

    default Single<LicenseIndicator> execute(IndicatorLicenseRequest request) {
        return execute(new LicenseRequest());
    }
}
