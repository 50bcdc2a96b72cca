/*
 * Stateless error mapper for the PIN login chain: each failure goes to ErrorTranslator, and its
 * result replaces the original throwable; the single INSTANCE is shared.
 */
package app.documents2;

import app.errors.ErrorTranslator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FingerprintErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final FingerprintErrorMapper INSTANCE = new FingerprintErrorMapper();

    FingerprintErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        return ErrorTranslator.instance.translate(th);
    }
}
