/*
 * Passes errors from the letter settings load through ErrorMapper. When the mapper returns null
 * the original Throwable is kept, so loadLetter's error dialog gets either a mapped AppException
 * or the raw error.
 */
package app.item.selection;

import app.errors.AppException;
import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LetterErrorTranslator extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final LetterErrorTranslator INSTANCE = new LetterErrorTranslator();

    LetterErrorTranslator() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        AppException mapped = ErrorMapper.INSTANCE.map(it);
        return mapped != null ? mapped : it;
    }
}
