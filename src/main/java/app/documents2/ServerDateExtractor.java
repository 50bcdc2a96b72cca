package app.documents2;

import api.response.DateResponse;

import java.util.Date;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Takes the date field of the response unchanged.
 */
final class ServerDateExtractor extends Lambda<Date> implements Function1<DateResponse, Date> {
    public static final ServerDateExtractor INSTANCE = new ServerDateExtractor();

    ServerDateExtractor() {
        super(1);
    }

    @Override
    public final Date invoke(DateResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDate();
    }
}
