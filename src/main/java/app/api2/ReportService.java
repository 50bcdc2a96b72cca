package app.api2;

import app.model.OperationsTotalToMonthModel;
import ws.z_2;

import java.util.Date;
import java.util.List;

/**
 * Does not extend BaseService, unlike the other services in this package.
 */
public interface ReportService {
    z_2<List<OperationsTotalToMonthModel>> getMonthlyTotals(String accountId, Date dateFrom, Date dateTo);
}
