/*
 * A shared callback that takes one index and ignores it. invoke casts the argument to Number
 * before unboxing, so a non-number argument fails the cast.
 */
package field.account.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoopIndexCallback extends Lambda implements Function1 {

    public static final NoopIndexCallback NOOP = new NoopIndexCallback();

    NoopIndexCallback() { super(1); }

    public final void onItem(int index) {}

    @Override
    public Object invoke(Object value) {
        this.onItem(((Number) value).intValue());
        return Unit.INSTANCE;
    }
}
