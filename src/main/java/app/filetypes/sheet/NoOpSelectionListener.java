/*
 * This is the default FileTypeSheet selection callback. It throws on a null FileFormat, otherwise
 * ignores the choice and returns Unit, so the sheet can invoke onSelected before any real callback
 * is set.
 */
package app.filetypes.sheet;

import format.FileFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpSelectionListener extends Lambda implements Function1 {
    public static final NoOpSelectionListener INSTANCE = new NoOpSelectionListener();

    NoOpSelectionListener() {
        super(1);
    }

    public final void select(FileFormat it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        select((FileFormat) o);
        return Unit.INSTANCE;
    }
}
