/*
 * Provides the shared no-op menu visibility callback that TextMessageDelegate starts with.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Default menu visibility listener that ignores every call.
final class TextNoOpToggle extends Lambda implements Function1 {
    public static final TextNoOpToggle INSTANCE = new TextNoOpToggle();

    TextNoOpToggle() {
        super(1);
    }

    public final void accept(boolean value) {
    }

    @Override
    public Object invoke(Object arg) {
        // A null argument fails on unboxing with NullPointerException.
        accept(((Boolean) arg).booleanValue());
        return Unit.INSTANCE;
    }
}
