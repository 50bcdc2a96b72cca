package app.documents2;

import Ws.Singles;
import Xs.Schedulers;
import app.api2.PeriodService;
import app.documents6.CurrentDateUseCase;
import app.documents6.DateTimeUseCase;
import bt.Pair;
import java.util.Date;
import qt.Intrinsics;
import usecase.ParamResultObservableUseCase;
import ws.Single;

/**
 * Provides the current date-time and the previous work day together.
 */
public final class WorkDayDatesInteractor implements PeriodService {
    private final DateTimeUseCase getDateTimeUseCase;
    private final CurrentDateUseCase getPreviousWorkDayUseCase;

    public WorkDayDatesInteractor(DateTimeUseCase getDateTimeUseCase, CurrentDateUseCase getPreviousWorkDayUseCase) {
        Intrinsics.f(getDateTimeUseCase, "getDateTimeUseCase");
        Intrinsics.f(getPreviousWorkDayUseCase, "getPreviousWorkDayUseCase");
        this.getDateTimeUseCase = getDateTimeUseCase;
        this.getPreviousWorkDayUseCase = getPreviousWorkDayUseCase;
    }

    @Override
    public Single<Pair<Date, Date>> getWorkDayDates() {
        Singles singles = Singles.INSTANCE;
        Single<Date> dateTime = (Single<Date>) ParamResultObservableUseCase.invoke$default(this.getDateTimeUseCase, null, 1, null);
        Single<Date> previousDate = (Single<Date>) ParamResultObservableUseCase.invoke$default(this.getPreviousWorkDayUseCase, null, 1, null);

        Single<Date> dateTimeIo = dateTime.M(Schedulers.b());

        Intrinsics.e(dateTimeIo, "subscribeOn(...)");

        Single<Date> previousDateIo = previousDate.M(Schedulers.b());

        Intrinsics.e(previousDateIo, "subscribeOn(...)");
        Single<Pair<Date, Date>> result = singles.a(dateTimeIo, previousDateIo);

        return result;
    }
}
