/*
 * Singleton Kotlin Function1 of arity 1 used as a subscriber callback: invoke casts its argument
 * to Boolean, does nothing with it, and returns Unit.INSTANCE.
 */
package app.login2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Ignores the result of a permission request.
final class BooleanIgnorer extends Lambda implements Function1 {
    public static final BooleanIgnorer INSTANCE = new BooleanIgnorer();

    BooleanIgnorer() {
        super(1);
    }

    public final void ignore(Boolean granted) {
    }

    @Override
    public Object invoke(Object obj) {
        ignore((Boolean) obj);
        return Unit.INSTANCE;
    }
}
