package app.network;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * The AppException for a failed API call (see ErrorMapper), or null when the failure is not one the app explains.
 */
public final class ApiErrorParser {
    public static final ApiErrorParser INSTANCE = new ApiErrorParser();

    private ApiErrorParser() {
    }

    public final AppException parse(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return ErrorMapper.INSTANCE.toAppException(throwable);
    }
}
