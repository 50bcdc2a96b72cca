package app.settings.sign;

import bt.z_2;

import pt.l_2;

import qt.o_2;
import qt.p;

/**
 * onValueChange for the read-only policy field; beyond the null check on its argument it does
 * nothing.
 */
final class EmptyStringConsumer extends p implements l_2 {
    public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer();

    EmptyStringConsumer() {
        super(1);
    }

    public final void consume(String it) {
        o_2.f(it, "it");
    }

    @Override
    public Object i(Object value) {
        consume((String) value);
        return z_2.a;
    }
}
