/*
 * Connects contractor and indicator lookups to their repositories. It counts matching contractor
 * records, loads an indicator check or company name by tax number, and returns indicator rights.
 * The count is returned by the repository as text; it is stripped of quote characters, parsed to a
 * `Long`, and a successful result clears the contractor repository's cache. Other methods pass
 * results through, or map them with `SummaryMapper`.
 */
package app.documents2;

import api.payload.GetCompanyNameRequest;
import api.payload.GetIndicatorCheckRequest;
import api.payload.LocaleStringsRequest;
import api.response.IndicatorCheck;

import app.api2.LocaleApi;
import app.component.ServiceGroup24;
import app.component.ServiceGroup38;
import app.documents6.IndicatorLicenseUseCase;
import app.mapper4.SummaryMapper;
import app.model.IndicatorCheckModel;
import app.model.IndicatorRights;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

public final class ContractorIndicatorGateway implements LocaleApi {

    private final ServiceGroup24 contractorsRepository;
    private final IndicatorLicenseUseCase getIndicatorRightCaseUseCase;
    private final ServiceGroup38 indicatorRepository;

    public ContractorIndicatorGateway(
        ServiceGroup24 contractorsRepository,
        IndicatorLicenseUseCase getIndicatorRightCaseUseCase,
        ServiceGroup38 indicatorRepository
    ) {
        Intrinsics.checkNotNullParameter(contractorsRepository, "contractorsRepository");
        Intrinsics.checkNotNullParameter(getIndicatorRightCaseUseCase, "getIndicatorRightCaseUseCase");
        Intrinsics.checkNotNullParameter(indicatorRepository, "indicatorRepository");
        this.contractorsRepository = contractorsRepository;
        this.getIndicatorRightCaseUseCase = getIndicatorRightCaseUseCase;
        this.indicatorRepository = indicatorRepository;
    }

    @Override
    public Single<Long> countLocaleStrings(
        String approach,
        String name,
        String subSectorId,
        String workerGroupId,
        List<String> strKodPodrList
    ) {
        Intrinsics.checkNotNullParameter(name, "name");
        Single<String> rawCountResult = contractorsRepository.getLocaleStrings().execute(
            new LocaleStringsRequest(approach, name, subSectorId, workerGroupId, strKodPodrList)
        );
        // The raw text is parsed by the shared parser instance, which throws
        // `NumberFormatException` on non-numeric content and so fails the `Single`.
        Function1<String, Long> parseIndicatorNumber = IndicatorNumberParser.INSTANCE;
        Single<Long> mappedCount = rawCountResult.map(parseIndicatorNumber::invoke);
        Function1 clearContractorsCacheOnResult = new ClearCacheOnSuccess();
        // The cache is cleared only after a count is parsed successfully. If the request or the
        // parsing fails, the cache is left as it was.
        Single<Long> countWithCacheClear = mappedCount.doOnSuccess(clearContractorsCacheOnResult::invoke);
        Intrinsics.checkNotNullExpressionValue(countWithCacheClear, "doOnSuccess(...)");
        return countWithCacheClear;
    }

    @Override
    public Single<IndicatorCheckModel> loadLocale(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        Single<IndicatorCheck> indicatorCheckResult = indicatorRepository.getIndicatorCheck().execute(
            new GetIndicatorCheckRequest(inn)
        );
        Function1<IndicatorCheck, IndicatorCheckModel> indicatorCheckMapper = new IndicatorCheckMapping(SummaryMapper.instance);
        Single<IndicatorCheckModel> indicatorModel = indicatorCheckResult.map(indicatorCheckMapper::invoke);
        Intrinsics.checkNotNullExpressionValue(indicatorModel, "map(...)");
        return indicatorModel;
    }

    @Override
    public Single<IndicatorRights> localeSettings() {
        // Calls the rights use case with its default parameter and returns its `Single` unchanged.
        return ParamResultObservableUseCase.invoke$default(getIndicatorRightCaseUseCase, null, 1, null);
    }

    @Override
    public Single<String> localeName(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        return indicatorRepository.getCompanyName().execute(new GetCompanyNameRequest(inn));
    }

    /**
     * Success hook for `countLocaleStrings`. It ignores the emitted count and clears the whole
     * contractor cache on every success.
     */
    private final class ClearCacheOnSuccess extends Lambda implements Function1 {

        ClearCacheOnSuccess() {
            super(1);
        }

        public final void clearCache(Long count) {
            contractorsRepository.getCache().clear();
        }

        @Override
        public Object invoke(Object o) {
            clearCache((Long) o);
            return Unit.INSTANCE;
        }
    }
}
