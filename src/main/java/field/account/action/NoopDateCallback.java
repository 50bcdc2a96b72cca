/*
 * A shared callback that takes one Date and does nothing but return Unit. invoke casts its
 * argument to Date, and a null date fails the not-null check in onDate.
 */
package field.account.action;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoopDateCallback extends Lambda implements Function1 {

    public static final NoopDateCallback NOOP = new NoopDateCallback();

    NoopDateCallback() {
        super(1);
    }

    public final void onDate(Date it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        this.onDate((Date) value);
        return Unit.INSTANCE;
    }
}
