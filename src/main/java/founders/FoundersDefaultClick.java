/*
 * Default click callback for FoundersAdapter. It only checks that the tapped item is non-null and
 * otherwise does nothing, so taps are ignored until a real callback is set. One shared instance is
 * used.
 */
package founders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nf.NamedItem;

final class FoundersDefaultClick extends Lambda implements Function1 {
    public static final FoundersDefaultClick instance = new FoundersDefaultClick();

    FoundersDefaultClick() {
        super(1);
    }

    public final void onClick(NamedItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onClick((NamedItem) obj);
        return Unit.INSTANCE;
    }
}
