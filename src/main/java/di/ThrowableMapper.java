/*
 * Error mapper for the rate request stream. It hands each throwable to ErrorMapper and returns the
 * mapped one, or the original when the result is null.
 */
package di;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ThrowableMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ThrowableMapper instance = new ThrowableMapper();

    ThrowableMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Throwable mapped = ErrorMapper.INSTANCE.map(it);
        return mapped != null ? mapped : it;
    }
}
