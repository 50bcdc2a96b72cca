/*
 * Error-translating function: any Throwable given to invoke is offered to ErrorMapper.mapError,
 * whose AppException is returned if present, else the Throwable itself is returned.
 */
package app.documents3;

import errormapping.ErrorMapper;
import app.errors.AppException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UploadErrorMapper
    extends Lambda<Throwable>
    implements Function1<Throwable, Throwable>
{
    public static final UploadErrorMapper INSTANCE = new UploadErrorMapper();

    UploadErrorMapper()
    {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it)
    {
        // A null argument is rejected before mapping.
        Intrinsics.checkNotNullParameter(it, "it");
        AppException mapped = ErrorMapper.INSTANCE.mapError(it);
        return mapped != null ? (Throwable) mapped : it;
    }
}
