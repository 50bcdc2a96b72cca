/*
 * Copies a LicenseIndicator's service id and its two licence flags straight into an
 * IndicatorLicenseModel. It has no shared instance, so callers construct it themselves.
 */
package app.mapper4;

import api.response.LicenseIndicator;
import app.mapper2.Mapper;
import app.model.IndicatorLicenseModel;

public final class ReferenceMapper implements Mapper<LicenseIndicator, IndicatorLicenseModel> {

    @Override
    public IndicatorLicenseModel map(LicenseIndicator from) {
        return new IndicatorLicenseModel(
                from.getServiceId(),
                from.getEnableAllowed(),
                from.getHasLicense()
        );
    }
}
