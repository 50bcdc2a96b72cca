/*
 * Translates failures of the bank text search in searchBankInfo before bindBicSearch shows them.
 * ErrorMapper's AppException is returned when it is non-null, and otherwise the original throwable
 * is.
 */
package app.employee.view;

import app.errors.AppException;
import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SearchErrorMapper
extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final SearchErrorMapper INSTANCE = new SearchErrorMapper();

    SearchErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        AppException appException = ErrorMapper.INSTANCE.map(throwable);
        // Without a mapping, the raw throwable is returned, so no error is lost.
        if (appException != null) {
            throwable = appException;
        }
        return throwable;
    }
}
