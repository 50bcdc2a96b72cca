package app.documents6;

import api.response.DateResponse;

import java.util.Date;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Holds no state, so the single shared instance serves every call.
 */
final class DateExtractor extends Lambda<Date> implements Function1<DateResponse, Date> {
    public static final DateExtractor instance = new DateExtractor();

    DateExtractor() {
        super(1);
    }

    @Override
    public final Date invoke(DateResponse response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return response.getDate();
    }
}
