/*
 * Declares two counterparty lookups, each offered under three getter names.
 */
package app.component;

import api.payload.GetCompanyNameRequest;
import api.payload.GetIndicatorCheckRequest;
import api.response.IndicatorCheck;
import app.api.bindings.IndicatorBinding;
import io.reactivex.rxjava3.core.Single;

/**
 * Counterparty indicators (checks and company names) as the payment screens see them.
 */
public interface ServiceGroup38 {
    /**
     * getProvider4, getIndicatorCheck and getIndicatorCheckProvider share one type, which maps a
     * GetIndicatorCheckRequest to a Single IndicatorCheck. getProvider3 and the two company-name
     * getters map a GetCompanyNameRequest to a Single String.
     */
    IndicatorBinding<GetIndicatorCheckRequest, Single<IndicatorCheck>> getProvider4();

    IndicatorBinding<GetIndicatorCheckRequest, Single<IndicatorCheck>> getIndicatorCheck();

    IndicatorBinding<GetIndicatorCheckRequest, Single<IndicatorCheck>> getIndicatorCheckProvider();

    IndicatorBinding<GetCompanyNameRequest, Single<String>> getProvider3();

    IndicatorBinding<GetCompanyNameRequest, Single<String>> getCompanyName();

    IndicatorBinding<GetCompanyNameRequest, Single<String>> getCompanyNameProvider();
}
