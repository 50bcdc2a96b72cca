/*
 * Shared error transform for the sign-key login. It returns AccessErrorMapper's mapped exception,
 * or the original throwable when that mapping yields null, so an error it does not map passes
 * through unchanged.
 */
package app.employee.list;

import app.errors.AppException;
import app.errors.mapper.AccessErrorMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        AppException mapped = AccessErrorMapper.INSTANCE.map(it);
        return mapped == null ? it : mapped;
    }
}
