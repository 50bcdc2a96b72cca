package app.api2;

import base.BaseService;
import bt.o_2;
import ws.z_2;

import java.util.Date;

public interface PeriodService extends BaseService {
    /**
     * Takes no arguments; the pair holds two Date values.
     */
    z_2<o_2<Date, Date>> getAvailablePeriod();
}
