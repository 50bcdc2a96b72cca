package errormapping;

import app.errors.AppException;
import app.errors.ErrorInfo;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import errors.ApiError;
import errors.ErrorBody;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;
import okio.BufferedSource;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Turns a failure into the AppException the screens show. An AppException stays as it is; an HTTP
 * failure whose body carries the server's error (code and message) becomes an ErrorInfo; anything
 * else gives null, and callers then keep the original throwable. The methods are static, so
 * Kotlin callers reach them through the class and Java callers through INSTANCE.
 */
public final class ErrorMapper {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    private static final Gson GSON = new Gson();

    private ErrorMapper() {
    }

    public static final ErrorInfo map(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof ErrorInfo) {
            return (ErrorInfo) throwable;
        }
        ErrorBody body = getErrorBody(throwable);
        if (body == null || body.getMessage() == null) {
            return null;
        }
        return new ErrorInfo(body, throwable);
    }

    /**
     * Like map, but an AppException that is not a server error is returned as it is too.
     */
    public static final AppException toAppException(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof AppException) {
            return (AppException) throwable;
        }
        return map(throwable);
    }

    public static final AppException mapError(Throwable throwable) {
        return toAppException(throwable);
    }

    public static final AppException fromThrowable(Throwable throwable) {
        return toAppException(throwable);
    }

    public static final AppException mapCommonErrors(Throwable throwable) {
        return toAppException(throwable);
    }

    public static final AppException toAppError(Throwable throwable) {
        return toAppException(throwable);
    }

    public static final ApiError getApiError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof ApiError) {
            return (ApiError) throwable;
        }
        return map(throwable);
    }

    /**
     * Reads the error body of an HTTP failure without consuming it, so it can be read again.
     * Returns null for other failures and for bodies that are not the server's error JSON.
     */
    public static final ErrorBody getErrorBody(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof ApiError) {
            return ((ApiError) throwable).getBody();
        }
        if (!(throwable instanceof HttpException)) {
            return null;
        }
        Response<?> response = ((HttpException) throwable).response();
        ResponseBody errorBody = response != null ? response.errorBody() : null;
        if (errorBody == null) {
            return null;
        }
        try {
            BufferedSource source = errorBody.source();
            source.request(Long.MAX_VALUE);
            String json = source.getBuffer().clone().readString(StandardCharsets.UTF_8);
            return GSON.fromJson(json, ErrorBody.class);
        } catch (IOException | JsonParseException | IllegalStateException e) {
            return null;
        }
    }
}
