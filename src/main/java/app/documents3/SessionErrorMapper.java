package app.documents3;

import app.errorhandling.ErrorMapper;
import app.errors.AppException;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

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
        Intrinsics.f(it, "it");
        AppException mapped = ErrorMapper.INSTANCE.mapError(it);
        // Use the AppException from ErrorMapper when present. When mapError returns null, the
        // given throwable passes through as is.
        return mapped != null ? (Throwable) mapped : it;
    }
}
