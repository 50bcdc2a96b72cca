/*
 * Replaces a Throwable with the AppException that ErrorMapper produces for it, returning the input
 * unchanged when mapError gives null; one shared INSTANCE holds no state.
 */
package app.documents3;

import errormapping.ErrorMapper;
import app.errors.AppException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SigningErrorMapper
    extends Lambda<Throwable>
    implements Function1<Throwable, Throwable>
{
    public static final SigningErrorMapper INSTANCE = new SigningErrorMapper();

    SigningErrorMapper()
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
