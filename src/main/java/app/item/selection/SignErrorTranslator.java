/*
 * Maps errors from signLetter's save chain through SignErrorMapper before the failure handler sees
 * them. A null mapping leaves the original Throwable in place.
 */
package app.item.selection;

import app.errors.AppException;
import app.errors.mapping.SignErrorMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SignErrorTranslator extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final SignErrorTranslator INSTANCE = new SignErrorTranslator();

    SignErrorTranslator() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        AppException mapped = SignErrorMapper.INSTANCE.map(it);
        return mapped != null ? mapped : it;
    }
}
