/*
 * Error transform for contact creation; ContactPresenter applies it through mapErrors to the
 * create request.
 */
package contact;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CreateErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    public static final CreateErrorMapper INSTANCE = new CreateErrorMapper();

    CreateErrorMapper() {
        super(1);
    }

    /**
     * Returns ErrorMapper's AppException for the error when it yields one, and otherwise the
     * original throwable unchanged.
     */
    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");

        AppException exception = ErrorMapper.INSTANCE.map(it);
        if (exception != null) {
            return exception;
        }
        return it;
    }
}
