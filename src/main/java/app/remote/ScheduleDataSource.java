/*
 * Loads the total amount for a card over a date range from the server.
 */
package app.remote;

import api.BankApi;
import api.payload.ObdeDexTotalRequest;
import api.response.ObdeDexTotal;
import app.api.bindings.ObdeDexTotalBinding;
import app.util.DateUtils;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public final class ScheduleDataSource implements ObdeDexTotalBinding {

    private final BankApi api;

    @Inject
    public ScheduleDataSource(BankApi api) {
        this.api = api;
    }

    @Override
    public Single<ObdeDexTotal> execute(ObdeDexTotalRequest request) {
        // Each bound is formatted with DateUtils only when present, and an absent bound is sent as
        // null, so either or both sides may be missing.
        return api.getObdeDexTotalAmount(
                request.getCardId(),
               request.getDateFrom() != null ? DateUtils.formatDate(request.getDateFrom(), null, 1, null) : null,
               request.getDateTo() != null ? DateUtils.formatDate(request.getDateTo(), null, 1, null) : null);
    }
}
