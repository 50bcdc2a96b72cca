/*
 * Pulls the Date out of a DateResponse, so EmployeeSyncUseCase can map the server time response to
 * a plain Date.
 */
package app.documents6;

import api.response.DateResponse;
import java.util.Date;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DateExtractor extends Lambda<Date> implements Function1<DateResponse, Date> {

    public static final DateExtractor INSTANCE = new DateExtractor();
    /**
     * This is a second name for the same shared object; both fields refer to one instance.
     */
    public static final DateExtractor instance = INSTANCE;

    DateExtractor() {
        super(1);
    }

    @Override
    public final Date invoke(DateResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDate();
    }
}
