/*
 * Error mapper for the settings stream. It passes each throwable to ErrorMapper and keeps the
 * original when the mapper returns null.
 */
package di;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorMessageMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMessageMapper instance = new ErrorMessageMapper();

    ErrorMessageMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Throwable mapped = ErrorMapper.INSTANCE.map(it);
        return mapped != null ? mapped : it;
    }
}
