/*
 * Fetches the current date through the date-time repository's API. createObservable ignores its
 * Unit param, sends a DateRequest, and turns the response into a Date with DateExtractor.instance.
 */
package app.documents6;

import api.payload.DateRequest;

import app.component.DateTimeRepository;

import kotlin.Unit;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class CurrentDateUseCase extends ParamResultObservableUseCase<Date, Unit> {
    private final DateTimeRepository dateTimeRepository;

    public CurrentDateUseCase(DateTimeRepository dateTimeRepository) {
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        this.dateTimeRepository = dateTimeRepository;
    }

    @Override
    protected Single<Date> createObservable(Unit params) {
        Single single = this.dateTimeRepository.getDateTimeApi().execute(new DateRequest());
        final Function1 function1 = DateExtractor.instance;
        Single map = single.map(it -> CurrentDateUseCase.mapToDate(function1, it));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Forwards the response to the extractor and casts the result to Date. A non-Date result would
     * throw ClassCastException inside map, which becomes an error of the Single.
     */
    private static final Date mapToDate(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Date) $tmp0.invoke(p0);
    }
}
