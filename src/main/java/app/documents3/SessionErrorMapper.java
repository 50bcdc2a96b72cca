/*
 * Stateless error translator exposed as INSTANCE: ErrorMapper.mapError is tried first, and its
 * AppException is returned when present.
 */
package app.documents3;

import errormapping.ErrorMapper;
import app.errors.AppException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SessionErrorMapper
    extends Lambda<Throwable>
    implements Function1<Throwable, Throwable>
{
    public static final SessionErrorMapper INSTANCE = new SessionErrorMapper();

    SessionErrorMapper()
    {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it)
    {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException mapped = ErrorMapper.INSTANCE.mapError(it);
        // Otherwise the input error passes through, so a non-null input never yields null.
        return mapped != null ? (Throwable) mapped : it;
    }
}
