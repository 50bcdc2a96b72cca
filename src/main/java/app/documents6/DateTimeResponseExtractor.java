/*
 * Stateless function, shared through INSTANCE, that takes a DateResponse and returns its date; the
 * constructor passes arity 1 to Lambda, and DateTimeUseCase applies it to each gateway response.
 */
package app.documents6;

import api.response.DateResponse;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DateTimeResponseExtractor extends Lambda<Date> implements Function1<DateResponse, Date> {
    public static final DateTimeResponseExtractor INSTANCE = new DateTimeResponseExtractor();

    DateTimeResponseExtractor() {
        super(1);
    }

    public final Date invoke(DateResponse dateTimeResponse) {
        Intrinsics.checkNotNullParameter(dateTimeResponse, "dateTimeResponse");
        return dateTimeResponse.getDate();
    }
}
