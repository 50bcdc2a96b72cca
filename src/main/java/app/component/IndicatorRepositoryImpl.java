/*
 * Implements ServiceGroup38 and IndicatorRepository over four injected sources and returns them
 * from getters without calling them. The indicator check source is returned under five names and
 * the company name source under four. Every caller therefore shares one instance of each source
 * and whatever it keeps between calls. The licence and INN search sources each have a single
 * getter.
 */
package app.component;

import api.payload.ContractorSearchRequest;
import api.payload.GetCompanyNameRequest;
import api.payload.GetIndicatorCheckRequest;
import api.response.IndicatorCheck;
import app.api.bindings.IndicatorBinding;
import app.api.bindings.LicenseBinding;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * The counterparty indicator repositories over the indicator sources.
 */
public final class IndicatorRepositoryImpl implements ServiceGroup38, IndicatorRepository {
    private final IndicatorBinding<GetIndicatorCheckRequest, Single<IndicatorCheck>> indicatorCheckDs;
    private final IndicatorBinding<GetCompanyNameRequest, Single<String>> companyNameDs;
    private final LicenseBinding licenseDs;
    /**
     * The INN search answers with a Single of Object, so the type of a found result is not fixed
     * here.
     */
    private final RequestExecutor<ContractorSearchRequest, Single<Object>> searchByInnDs;

    /**
     * A null source fails construction before any field is assigned.
     */
    public IndicatorRepositoryImpl(IndicatorBinding<GetIndicatorCheckRequest, Single<IndicatorCheck>> indicatorCheckDs, IndicatorBinding<GetCompanyNameRequest, Single<String>> companyNameDs, LicenseBinding licenseDs, RequestExecutor<ContractorSearchRequest, Single<Object>> searchByInnDs) {
        Intrinsics.checkNotNullParameter(indicatorCheckDs, "indicatorCheckDs");
        Intrinsics.checkNotNullParameter(companyNameDs, "companyNameDs");
        Intrinsics.checkNotNullParameter(licenseDs, "licenseDs");
        Intrinsics.checkNotNullParameter(searchByInnDs, "searchByInnDs");
        this.indicatorCheckDs = indicatorCheckDs;
        this.companyNameDs = companyNameDs;
        this.licenseDs = licenseDs;
        this.searchByInnDs = searchByInnDs;
    }

    /**
     * IndicatorRepository does not declare getProvider4, getIndicatorCheck or
     * getIndicatorCheckProvider, so these serve ServiceGroup38. checkIndicator and
     * getIndicatorProvider below give IndicatorRepository callers the same object.
     */
    @Override
    public IndicatorBinding<GetIndicatorCheckRequest, Single<IndicatorCheck>> getProvider4() {
        return this.indicatorCheckDs;
    }

    @Override
    public IndicatorBinding<GetIndicatorCheckRequest, Single<IndicatorCheck>> getIndicatorCheck() {
        return this.indicatorCheckDs;
    }

    @Override
    public IndicatorBinding<GetIndicatorCheckRequest, Single<IndicatorCheck>> getIndicatorCheckProvider() {
        return this.indicatorCheckDs;
    }

    @Override
    public IndicatorBinding<GetIndicatorCheckRequest, Single<IndicatorCheck>> checkIndicator() {
        return this.indicatorCheckDs;
    }

    @Override
    public IndicatorBinding<GetIndicatorCheckRequest, Single<IndicatorCheck>> getIndicatorProvider() {
        return this.indicatorCheckDs;
    }

    @Override
    public IndicatorBinding<GetCompanyNameRequest, Single<String>> getProvider3() {
        return this.companyNameDs;
    }

    @Override
    public IndicatorBinding<GetCompanyNameRequest, Single<String>> getCompanyName() {
        return this.companyNameDs;
    }

    @Override
    public IndicatorBinding<GetCompanyNameRequest, Single<String>> getCompanyNameProvider() {
        return this.companyNameDs;
    }

    /**
     * Returns the company name source itself, because no separate field exists for this getter.
     */
    @Override
    public IndicatorBinding<GetCompanyNameRequest, Single<String>> getIndicatorUrl() {
        return this.companyNameDs;
    }

    @Override
    public LicenseBinding getLicenseGateway() {
        return this.licenseDs;
    }

    @Override
    public RequestExecutor<ContractorSearchRequest, Single<Object>> searchByInn() {
        return this.searchByInnDs;
    }
}
