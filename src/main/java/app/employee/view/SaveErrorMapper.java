/*
 * Translates failures of the create request in invokeSaveSuccess. An AppException from the shared
 * ErrorMapper replaces the throwable when the mapper returns one, and otherwise the original error
 * is returned, so the result is never null.
 */
package app.employee.view;

import app.errors.AppException;
import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SaveErrorMapper
extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final SaveErrorMapper INSTANCE = new SaveErrorMapper();

    SaveErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        AppException appException = ErrorMapper.INSTANCE.map(throwable);
        // A null mapping leaves the original error in place.
        if (appException != null) {
            throwable = appException;
        }
        return throwable;
    }
}
