/*
 * Error transformer for the SWIFT query. It replaces a throwable with its ErrorMapper form and
 * keeps the original when the mapper returns null, so the failed Result built from it never
 * carries a null error.
 */
package app.ui.bankform;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SwiftErrorUnwrapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final SwiftErrorUnwrapper INSTANCE = new SwiftErrorUnwrapper();

    SwiftErrorUnwrapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException mapped = ErrorMapper.INSTANCE.map(it);
        return mapped != null ? mapped : it;
    }
}
