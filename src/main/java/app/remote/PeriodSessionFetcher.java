/*
 * Loads contractor events by flattening the request into the positional arguments of
 * BankApi.getContractorEvents, converting the category enum and the optional dates to strings
 * first.
 */
package app.remote;

import api.BankApi;
import api.payload.ContractorEventsRequest;
import api.response.ContractorEventsResponse;
import app.api.bindings.ContractorEventsSource;
import app.util.DateUtils;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class PeriodSessionFetcher implements ContractorEventsSource {
    private final BankApi api;

    public PeriodSessionFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.ContractorEventsSource
    public Single<List<ContractorEventsResponse>> fetchPeriod(ContractorEventsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        BankApi bankApi = this.api;
        long contractorId = request.getContractorId();
        // name() gives the enum constant's declared name, so a constant X is sent as "X".
        String category = request.getCategory().name();
        List<String> types = request.getType();
        int firstIndex = request.getFirstIndex();
        String searchQuery = request.getSearchQuery();
        Date beginDate = request.getBeginDate();
        // Mask 1 leaves the second format argument at its default; a null begin or end date is
        // sent as null instead of being formatted.
        String begin = beginDate != null ? DateUtils.format$default(beginDate, null, 1, null) : null;
        Date endDate = request.getEndDate();
        return bankApi.getContractorEvents(contractorId, category, types, firstIndex, searchQuery, begin, endDate != null ? DateUtils.format$default(endDate, null, 1, null) : null);
    }
}
