package app.api2;

import base.BaseService;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Single;

import java.util.Date;

public interface PeriodService extends BaseService {
    /**
     * Takes no arguments; the pair holds two Date values.
     */
    Single<Pair<Date, Date>> getAvailablePeriod();

    /**
     * The period filter's name for the same pair: today and the previous work day.
     */
    default Single<Pair<Date, Date>> loadDates() {
        return getAvailablePeriod();
    }
}
