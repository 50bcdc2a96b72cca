/*
 * Lists BalanceChartEntry values for a type and id within a DateRange through Single.
 */
package app.api2;

import java.util.List;

import app.model.BalanceChartEntry;
import base.BaseService;
import dates.DateRange;
import io.reactivex.rxjava3.core.Single;

public interface ScheduleService2 extends BaseService {
    Single<List<BalanceChartEntry>> listSchedules(String type, String id, DateRange range);
}
