package app.api2;

import java.util.List;

import app.model.BalanceChartEntry;
import base.BaseService;
import dates.DateRange;
import ws.z_2;

public interface ScheduleService2 extends BaseService {
    /**
     * Takes a DateRange after two positional Strings, type then id.
     */
    z_2<List<BalanceChartEntry>> listSchedules(String type, String id, DateRange range);
}
