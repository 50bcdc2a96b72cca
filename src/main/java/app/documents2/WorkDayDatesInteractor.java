/*
 * Provides a period as a Pair of two dates: the first from DateTimeUseCase and the second from
 * CurrentDateUseCase, both invoked with their default parameter. Each Single is subscribed on an
 * io thread, and the two are zipped. The Pair arrives once both have succeeded, and the result
 * fails if either fails.
 */
package app.documents2;

import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.api2.PeriodService;
import app.documents6.CurrentDateUseCase;
import app.documents6.DateTimeUseCase;
import kotlin.Pair;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;

public final class WorkDayDatesInteractor implements PeriodService {
    private final DateTimeUseCase getDateTimeUseCase;
    private final CurrentDateUseCase getPreviousWorkDayUseCase;

    public WorkDayDatesInteractor(DateTimeUseCase getDateTimeUseCase, CurrentDateUseCase getPreviousWorkDayUseCase) {
        Intrinsics.checkNotNullParameter(getDateTimeUseCase, "getDateTimeUseCase");
        Intrinsics.checkNotNullParameter(getPreviousWorkDayUseCase, "getPreviousWorkDayUseCase");
        this.getDateTimeUseCase = getDateTimeUseCase;
        this.getPreviousWorkDayUseCase = getPreviousWorkDayUseCase;
    }

    @Override
    public Single<Pair<Date, Date>> getAvailablePeriod() {
        Singles singles = Singles.INSTANCE;
        // The casts assume that each use case produces a Single of Date.
        Single<Date> dateTime = (Single<Date>) ParamResultObservableUseCase.invoke$default(this.getDateTimeUseCase, null, 1, null);
        Single<Date> previousDate = (Single<Date>) ParamResultObservableUseCase.invoke$default(this.getPreviousWorkDayUseCase, null, 1, null);

        // Moving each source to Schedulers.io() separately lets the two requests run at the same
        // time instead of one after the other.
        Single<Date> dateTimeIo = dateTime.subscribeOn(Schedulers.io());

        Intrinsics.checkNotNullExpressionValue(dateTimeIo, "subscribeOn(...)");

        Single<Date> previousDateIo = previousDate.subscribeOn(Schedulers.io());

        Intrinsics.checkNotNullExpressionValue(previousDateIo, "subscribeOn(...)");
        // The Pair order follows the zip arguments, first the date-time value and then the
        // previous-work-day value. Callers reading first and second depend on this order.
        Single<Pair<Date, Date>> result = singles.zip(dateTimeIo, previousDateIo);

        return result;
    }
}
