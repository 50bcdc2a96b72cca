package api.response;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * A server date, parsed from the server time answer.
 */
public final class DateResponse {
    private final Date date;

    public DateResponse(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    public final Date getDate() {
        return this.date;
    }
}
