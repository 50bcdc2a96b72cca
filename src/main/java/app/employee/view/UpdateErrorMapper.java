/*
 * Translates failures of updateContact in updateContractor. When ErrorMapper produces an
 * AppException, it is returned instead of the raw error, and a null mapping leaves the throwable
 * as it was.
 */
package app.employee.view;

import app.errors.AppException;
import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UpdateErrorMapper
extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final UpdateErrorMapper INSTANCE = new UpdateErrorMapper();

    UpdateErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        AppException appException = ErrorMapper.INSTANCE.map(throwable);
        // Only a non-null mapping replaces the error.
        if (appException != null) {
            throwable = appException;
        }
        return throwable;
    }
}
