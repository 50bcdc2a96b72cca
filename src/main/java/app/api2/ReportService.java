/*
 * Loads monthly operation totals for an account over a date range; unlike the other services here,
 * it does not extend BaseService.
 */
package app.api2;

import app.model.OperationsTotalToMonthModel;
import io.reactivex.rxjava3.core.Single;

import java.util.Date;
import java.util.List;

public interface ReportService {
    Single<List<OperationsTotalToMonthModel>> getMonthlyTotals(String accountId, Date dateFrom, Date dateTo);

    /**
     * getMonthlyTotals under the name the operations presenter calls it.
     */
    default Single<List<OperationsTotalToMonthModel>> getOperationsTotals(String accountId, Date dateFrom, Date dateTo) {
        // All three arguments pass through in the same order.
        return getMonthlyTotals(accountId, dateFrom, dateTo);
    }
}
