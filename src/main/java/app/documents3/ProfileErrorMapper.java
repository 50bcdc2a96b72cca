/*
 * Maps a Throwable through ErrorMapper and returns the app's error type when one exists; a
 * stateless INSTANCE serves as the function.
 */
package app.documents3;

import errormapping.ErrorMapper;
import app.errors.AppException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileErrorMapper
    extends Lambda<Throwable>
    implements Function1<Throwable, Throwable>
{
    public static final ProfileErrorMapper INSTANCE = new ProfileErrorMapper();

    ProfileErrorMapper()
    {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it)
    {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException mapped = ErrorMapper.INSTANCE.mapError(it);
        // A null from mapError keeps the original error, so a non-null input never maps to null.
        return mapped != null ? (Throwable) mapped : it;
    }
}
