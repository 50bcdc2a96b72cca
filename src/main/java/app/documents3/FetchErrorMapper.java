package app.documents3;

import app.errorhandling.ErrorMapper;
import app.errors.AppException;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

final class FetchErrorMapper
    extends Lambda<Throwable>
    implements Function1<Throwable, Throwable>
{
    public static final FetchErrorMapper INSTANCE = new FetchErrorMapper();

    FetchErrorMapper()
    {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it)
    {
        Intrinsics.f(it, "it");
        AppException mapped = ErrorMapper.INSTANCE.mapError(it);
        // Prefer ErrorMapper's AppException. When mapError returns null, the throwable that came
        // in is returned unchanged.
        return mapped != null ? (Throwable) mapped : it;
    }
}
