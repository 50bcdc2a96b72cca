/*
 * Loads indicator rights: the license gateway is executed with a fresh IndicatorLicenseRequest,
 * and the response is combined with two boolean flags read from SystemProperties into an
 * IndicatorRights. The flags are read inside the mapper, so their values are those present when
 * the response arrives, not when createObservable is called.
 */
package app.documents6;

import api.payload.IndicatorLicenseRequest;
import api.response.LicenseIndicator;

import app.component.IndicatorRepository;
import app.model.IndicatorRights;
import app.model.client.SystemProperties;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;

public final class IndicatorLicenseUseCase extends ParamResultObservableUseCase<IndicatorRights, Unit> {
    private final IndicatorRepository indicatorRepository;
    private final SystemProperties systemProperties;

    public IndicatorLicenseUseCase(IndicatorRepository indicatorRepository, SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(indicatorRepository, "indicatorRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.indicatorRepository = indicatorRepository;
        this.systemProperties = systemProperties;
    }

    @Override
    protected Single<IndicatorRights> createObservable(Unit unit) {

        // The Unit parameter carries nothing, and the request takes no arguments.
        Single result = indicatorRepository.getLicenseGateway().execute(new IndicatorLicenseRequest());

        // Combines the license info with the indicator flags from the system properties.
        final class LicenseRightsMapper extends Lambda<IndicatorRights> implements Function1<LicenseIndicator, IndicatorRights> {
            LicenseRightsMapper() {
                super(1);
            }

            @Override
            public IndicatorRights invoke(LicenseIndicator indicatorLicenseInfo) {
                Intrinsics.checkNotNullParameter(indicatorLicenseInfo, "indicatorLicenseInfo");

                    // Boolean.parseBoolean yields true only for "true" in any letter case, so a
                    // missing property (null) or any other text gives false.
                    return new IndicatorRights(
                            indicatorLicenseInfo.getLicense(),
                            Boolean.parseBoolean(IndicatorLicenseUseCase.this.systemProperties.getProperty("ONLINE.INDICATOR.SERVICE_ENABLE")),
                            Boolean.parseBoolean(IndicatorLicenseUseCase.this.systemProperties.getProperty("ONLINE.INDICATOR.HIDE_RATING"))
                    );
            }
        }
        Function1 mapper = new LicenseRightsMapper();

        // map passes the emitted response through the mapper; an exception thrown inside it
        // becomes an error of the Single.
        result = result.map(o -> (IndicatorRights) mapper.invoke(o));

        Intrinsics.checkNotNullExpressionValue(result, "map(...)");

        return result;
    }
}
