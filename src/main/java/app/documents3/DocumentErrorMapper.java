/*
 * Turns any Throwable into the app's error type when ErrorMapper can map it, and otherwise returns
 * the original Throwable unchanged; it holds no state, so the one INSTANCE can be reused.
 */
package app.documents3;

import errormapping.ErrorMapper;
import app.errors.AppException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocumentErrorMapper
    extends Lambda<Throwable>
    implements Function1<Throwable, Throwable>
{
    public static final DocumentErrorMapper INSTANCE = new DocumentErrorMapper();

    DocumentErrorMapper()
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
