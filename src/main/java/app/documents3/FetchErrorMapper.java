/*
 * Error-mapping function for reactive chains: ErrorMapper.mapError gets the failure, and a null
 * answer means no mapping, so the original Throwable is returned. Stateless, exposed as one
 * INSTANCE.
 */
package app.documents3;

import errormapping.ErrorMapper;
import app.errors.AppException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
        Intrinsics.checkNotNullParameter(it, "it");
        AppException mapped = ErrorMapper.INSTANCE.mapError(it);
        return mapped != null ? (Throwable) mapped : it;
    }
}
