/*
 * Supplies client details and INN-keyed company checks to DetailService callers. Client info comes
 * from ClientInfoLoader, while the company name and the indicator check come from two providers of
 * IndicatorRepository. Only the indicator check has a local fallback when the call fails.
 */
package app.documents2;

import api.payload.GetCompanyNameRequest;
import api.payload.GetIndicatorCheckRequest;
import app.api2.DetailService;
import app.base.BaseViewModel;
import app.component.IndicatorRepository;
import app.documents6.ClientInfoLoader;
import app.mapper4.SummaryMapper;
import app.model.ClientInfo;
import app.model.IndicatorCheckModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ClientIndicatorGateway extends BaseViewModel implements DetailService {

    private final ClientInfoLoader clientInfoUseCase;
    private final IndicatorRepository indicatorRepository;

    public ClientIndicatorGateway(
            ClientInfoLoader getClientInfoUseCase,
            IndicatorRepository indicatorRepository) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(indicatorRepository, "indicatorRepository");
        
        this.clientInfoUseCase = getClientInfoUseCase;
        this.indicatorRepository = indicatorRepository;
    }

    @Override
    public Single<ClientInfo> getClientInfo() {
        Single<ClientInfo> result = clientInfoUseCase.observable(Boolean.TRUE);
        return result;
    }

    @Override
    public Single<String> getText(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        
        GetCompanyNameRequest request = new GetCompanyNameRequest(inn);
        // Unlike checkIndicator, errors are not caught here; the raw Single cast only retypes the
        // provider's result to Single<String>.
        Single<String> result = 
                (Single) indicatorRepository.getCompanyNameProvider().request(request);
        
        return result;
    }

    @Override
    public Single<IndicatorCheckModel> checkIndicator(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        
        GetIndicatorCheckRequest request = new GetIndicatorCheckRequest(inn);
        
        // Any error, whether from the request or from SummaryMapper, is replaced by the
        // placeholder from fallbackIndicatorCheck, so errors never reach the caller of this
        // Single.
        Single<IndicatorCheckModel> indicators = 
                indicatorRepository.getIndicatorProvider().request(request)
                        .map(response -> new IndicatorCheckMapper(SummaryMapper.instance).invoke(response))
                        .onErrorReturn(error -> fallbackIndicatorCheck(error));
        
        return indicators;
    }

    /**
     * Ignores the error and returns a model whose first field is an empty string and whose other
     * fields are left null or zero. Callers cannot tell a failed check from an empty result by
     * type alone.
     */
    private IndicatorCheckModel fallbackIndicatorCheck(Throwable error) {
        return new IndicatorCheckModel(
            "", null, null, null, null, null, null, null,
            null, null, null, 0, null, null, 16382, null);
    }
}
