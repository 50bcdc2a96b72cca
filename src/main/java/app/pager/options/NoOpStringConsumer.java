/*
 * Shared do-nothing handler that OptionPagerAdapter starts with as onOptionClick, so a menu choice
 * is ignored until a real handler is set.
 */
package app.pager.options;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpStringConsumer extends Lambda<Unit> implements Function1<String, Unit> {
    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

    NoOpStringConsumer() {
        super(1);
    }

    public final void accept(String it) {
        // Rejects a null string by throwing; any other string is ignored.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Unit invoke(String str) {
        accept(str);
        return Unit.INSTANCE;
    }
}
