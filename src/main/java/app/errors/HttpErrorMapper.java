package app.errors;

import errormapping.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * The AppException for a failed HTTP call (see ErrorMapper), or null when the failure is not one
 * the app explains.
 */
public final class HttpErrorMapper {

    private HttpErrorMapper() {
    }

    public static final AppException map(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return ErrorMapper.INSTANCE.toAppException(throwable);
    }
}
