package app.documents6;

import api.response.DateResponse;
import java.util.Date;
import pt.Function1;
import qt.Intrinsics;
import qt.Lambda;

/**
 * Unwraps the date from a DateResponse. A null response is rejected before getDate is read.
 */
final class DateExtractor extends Lambda<Date> implements Function1<DateResponse, Date> {

    public static final DateExtractor INSTANCE = new DateExtractor();

    DateExtractor() {
        super(1);
    }

    @Override
    public final Date invoke(DateResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDate();
    }
}
