package app.errors.mapping;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * The AppException for a failed signing request (see ErrorMapper), or null when the failure is not one the app explains.
 */
public final class SignErrorMapper {
    public static final SignErrorMapper INSTANCE = new SignErrorMapper();

    private SignErrorMapper() {
    }

    public final AppException map(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return ErrorMapper.INSTANCE.toAppException(throwable);
    }
}
