/*
 * Declares the indicator check, company name, licence and INN search sources. The check and
 * company name sources are each declared under two getters with identical types, so callers may
 * reach one object by either name.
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

/**
 * Counterparty indicators and the indicator licence as the INN field and gateways see them.
 */
public interface IndicatorRepository {
    IndicatorBinding<GetIndicatorCheckRequest, Single<IndicatorCheck>> checkIndicator();

    IndicatorBinding<GetIndicatorCheckRequest, Single<IndicatorCheck>> getIndicatorProvider();

    /**
     * getIndicatorUrl takes a company name request and yields text, exactly as
     * getCompanyNameProvider does.
     */
    IndicatorBinding<GetCompanyNameRequest, Single<String>> getIndicatorUrl();

    IndicatorBinding<GetCompanyNameRequest, Single<String>> getCompanyNameProvider();

    LicenseBinding getLicenseGateway();

    RequestExecutor<ContractorSearchRequest, Single<Object>> searchByInn();
}
