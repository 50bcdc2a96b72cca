package app.errors.mapper;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * The AppException for a failed access request (see ErrorMapper), or null when the failure is not one the app explains.
 */
public final class AccessErrorMapper {
    public static final AccessErrorMapper INSTANCE = new AccessErrorMapper();

    private AccessErrorMapper() {
    }

    public final AppException map(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return ErrorMapper.INSTANCE.toAppException(throwable);
    }
}
