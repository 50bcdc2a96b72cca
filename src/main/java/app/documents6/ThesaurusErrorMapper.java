/*
 * Error translation function shared through INSTANCE: it converts a Throwable into an AppException
 * via ErrorMapper and returns the original Throwable when ErrorMapper gives null, so the result is
 * never null.
 */
package app.documents6;

import errormapping.ErrorMapper;
import app.errors.AppException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThesaurusErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ThesaurusErrorMapper INSTANCE = new ThesaurusErrorMapper();

    ThesaurusErrorMapper() {
        super(1);
    }

    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException mapped = ErrorMapper.INSTANCE.toAppException(it);
        return mapped != null ? mapped : it;
    }
}
