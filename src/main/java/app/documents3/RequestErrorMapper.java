/*
 * Maps a failure from a reactive chain to the app's error type when ErrorMapper.mapError
 * recognizes it; a null from mapError means no mapping, and the original Throwable is returned
 * instead.
 */
package app.documents3;

import errormapping.ErrorMapper;
import app.errors.AppException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RequestErrorMapper
    extends Lambda<Throwable>
    implements Function1<Throwable, Throwable>
{
    public static final RequestErrorMapper INSTANCE = new RequestErrorMapper();

    RequestErrorMapper()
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
