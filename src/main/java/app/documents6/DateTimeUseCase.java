/*
 * Fetches a date from the date-time gateway as a Single: each createObservable call sends a new
 * DateTimeRequest through the repository's gateway and maps the response to its Date with
 * DateTimeResponseExtractor.
 */
package app.documents6;

import api.payload.DateTimeRequest;

import app.component.DateTimeRepository;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;

public final class DateTimeUseCase extends ParamResultObservableUseCase<Date, Object> {
    private final DateTimeRepository dateTimeRepository;

    public DateTimeUseCase(DateTimeRepository dateTimeRepository) {
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        this.dateTimeRepository = dateTimeRepository;
    }

    @Override
    protected Single<Date> createObservable(Object p0) {
        // The parameter is ignored; every call builds the same argument-free request.
        Single result =  dateTimeRepository.getDateTimeGateway().execute(new DateTimeRequest());

        Function1 extractor = DateTimeResponseExtractor.INSTANCE;
        result = result.map( o -> applyDateMapper(extractor, o));

        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Adapter for map: checks that the function and the value are non-null, then casts the
     * function's result to Date.
     */
    private static final Date applyDateMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Date) function.invoke(p0);
    }
}
