/*
 * Lets callers holding a turnover report request reuse the balance call, so an implementation only
 * has to supply fetch.
 */
package app.api.bindings;

import api.payload.GetTurnoverReportRequest;
import api.response.OverturnBalance;
import io.reactivex.rxjava3.core.Single;
import payload.OverturnBalanceRequest;

/**
 * fetch asks the bank for OverturnBalance with an OverturnBalanceRequest.
 */
public interface DateRangeRepository {
    Single<OverturnBalance> fetch(OverturnBalanceRequest request);

    default Single<OverturnBalance> send(GetTurnoverReportRequest request) {
        // Only the account id and the two dates pass on to fetch, in that order.
        return fetch(new OverturnBalanceRequest(request.getAccountId(), request.getDateFrom(), request.getDateTo()));
    }
}
